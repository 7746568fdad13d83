/*
 * Presents the terms for fingerprint login and stores the user's choice in the secure preference
 * named by preferenceNameUseFingerPrint: "1" after a successful scan, "0" on rejection, denied
 * permission or a prompt error. Accepting logs an analytics tag and posts an encrypted consent
 * request, and only a success code for that request leads to the biometric prompt, after a runtime
 * permission request if needed. A successful scan swaps in FingerPrintActivated with this
 * fragment's arguments. Rejecting, or denying the permission, runs flagFirst, which uses the
 * passed UserValidation to query an access flag, starts the session alarm and opens either the
 * first funding screen or the main navigation.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.fragments.FingerPrintAuth;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WSUserNameClient;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be attached to a host implementing OnListenerFragment, and its arguments must carry a
 * UserValidation under "userValidation" for the reject path to work.
 */
public class TerminosFingerPrint extends Fragment {
    /**
     * Host callback cast in onAttach and cleared again in onDetach.
     */
    private OnListenerFragment listenerFragment;
    /**
     * Set in onCreateView; recordScreenView relies on it, which holds because onCreateView runs
     * before onResume in the fragment lifecycle.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Captured in onAttach and used for preference and resource lookups in the handlers and
     * request callbacks.
     */
    private Context context;

    public TerminosFingerPrint() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Any host that does not implement OnListenerFragment makes attachment fail with a
        // RuntimeException.
        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString() + " debes implementar OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listenerFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs a new screen view each time.
        recordScreenView();
        setHasOptionsMenu(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; an empty array, which Android delivers when the
        // request is interrupted, is handled like a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Granting restarts the whole accept path, so the consent request is sent again before
            // the prompt appears.
            aceptar();
        } else {
            // Denial turns fingerprint login off and continues exactly as if the user had rejected
            // the terms.
            FuncionesMovil.writeSecureSharedPreferences(context, this.context.getResources().getString(R.string.preferenceNameUseFingerPrint),
                    "0");
            flagFirst();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_terminos_finger_print, container, false);
        // If inflation yields null, the login layout is used and the context is taken from
        // StartActivity's window; that layout must still contain the views looked up below.
        if (view == null) {
            StartActivity activity = (StartActivity) getActivity();
            if (activity != null)
                context = activity.getWindow().getContext();
            view = inflater.inflate(R.layout.fragment_login, container, false);
        }

        TextView tvTerminos = (TextView) view.findViewById(R.id.tvTerminos);

        view.findViewById(R.id.btnFingerPrintTerminosAceptar).setOnClickListener(v -> {
            aceptar();
        });

        view.findViewById(R.id.btnFingerPrintTerminosRechazar).setOnClickListener(v -> {
            flagFirst();
        });

        // The terms string holds HTML markup, so it is rendered to styled text rather than shown
        // raw.
        tvTerminos.setText(Html.fromHtml(getString(R.string.terminosYCondicionesFingerPrint)));
        return view;
    }

    private void aceptar() {
        // The analytics tag is logged before the request, so it is recorded even when the consent
        // call later fails.
        tagsAnalytics(context.getResources().getString(R.string.tags_biometric_tyc_accept));
        termsAndConditionsAdvisor(true);
    }

    /**
     * Shows the biometric prompt only when USE_FINGERPRINT is granted; otherwise it requests the
     * permission with code 1, and onRequestPermissionsResult either re-enters aceptar or falls
     * back to flagFirst.
     */
    private void validateBiometrics() {
        if (getContext() != null
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            Log.d("Permissions", "Permissions Granted");
            BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    fingerPrintAuthenticationError(errorCode, String.valueOf(errString));
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    fingerPrintSuceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    fingerPrintAuthenticationFailed();
                }
            };

            // Each prompt outcome is routed to one of the three handlers below, which hold the
            // preference and navigation logic.
            FuncionesMovil.askForBiometrics(requireActivity(), authenticationCallback);
        } else {
            Log.d("Permissions", "Not Granted");
            // Below API 23 the permission is granted at install time, so no request is made and
            // nothing further happens here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_FINGERPRINT}, 1);
            }
        }
    }

    /**
     * Stores "1", then replaces the content of StartActivity's container with
     * FingerPrintActivated, forwarding the same arguments, including the UserValidation that
     * flagFirst would otherwise read.
     */
    private void fingerPrintSuceeded() {
        Log.d("fingerPrint", "fingerPrintSuceeded");
        FuncionesMovil.writeSecureSharedPreferences(context, this.context.getResources().getString(R.string.preferenceNameUseFingerPrint),
                "1");
        FingerPrintActivated FingerPrintActivated = new FingerPrintActivated();
        if (getArguments() != null) {
            FingerPrintActivated.setArguments(getArguments());
        }
        StartActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fmlContentStartActivity, FingerPrintActivated).commit();
    }

    /**
     * Any prompt error, including the user cancelling, turns fingerprint login off and shows the
     * generic error dialog.
     */
    private void fingerPrintAuthenticationError(int errorCode, String errString) {
        Log.d("fingerPrint", "onAuthenticationError: " + errorCode);
        FuncionesMovil.writeSecureSharedPreferences(context, getString(R.string.preferenceNameUseFingerPrint),
                "0");
        FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
    }

    /**
     * A non-matching finger is only logged; the prompt itself stays open for another try.
     */
    private void fingerPrintAuthenticationFailed() {
        Log.d("fingerPrint", "onAuthenticationFailed");
    }

    /**
     * On API 23 and above, builds a platform FingerprintManager callback that routes its outcomes
     * to the same three handlers as the BiometricPrompt callback.
     */
    private void fingerPrintFallBack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager.AuthenticationCallback fingerPrintFallBackDeviceFallBack = new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    fingerPrintAuthenticationError(errorCode, errString.toString());
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    fingerPrintSuceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    fingerPrintAuthenticationFailed();
                }
            };
        }

    }

    /**
     * Registers the user's decision on the terms with the security service and, for an accepted
     * decision with a success code, continues to validateBiometrics.
     */
    private void termsAndConditionsAdvisor(boolean biometricFlag) {
        StartActivity.getInstance().loaderShow(true);
        String url = ConfiguracionWebService.WS_PATH + ConfiguracionWebService.METODO_WSSECURITY_TERMS_CONDITION_ADVISOR;
        WSUserNameClient mWSUserNameClient = new WSUserNameClient(context);
        RequestService mRequestService = new RequestService(getActivity(), "biometricLogRegistration", url);
        // The device ID is sent both as a header and as the description parameter.
        mRequestService.addHeader("DeviceID", StartActivity.deviceId);
        // The request is marked for encryption, and the response is decrypted with
        // Security._decrypt before parsing.
        mRequestService.setCrypt(true);
        // clientID is the remembered user name read from secure preferences.
        mRequestService.addParam("clientID", FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameRememberMeUserName)));
        mRequestService.addParam("biometricFlag", String.valueOf(biometricFlag));
        mRequestService.addParam("description", StartActivity.deviceId);
        mRequestService.execute(response -> {
            response = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            Log.d("biometricLogRegistratin", response);
            try {
                UserValidation userValidation = mWSUserNameClient.jsonParserUserValidation(response);
                StartActivity.getInstance().loaderShow(false);
                // Only biometricFlag true together with CODIGO_EXITOSO continues; a false flag or
                // any other code shows the server message after replaceError.
                if (biometricFlag && userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {
                    validateBiometrics();
                } else {
                    FuncionesMovil.alertMessageDialogError(getActivity(), replaceError(userValidation.getMensaje()));
                }

            } catch (Exception ex) {
                // Parsing failures are reported through the web service client and end in the
                // generic dialog, with the loader hidden first.
                StartActivity.getInstance().loaderShow(false);
                mWSUserNameClient.ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR, ex.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

        }, error -> {
            // Network errors follow the same path: loader hidden, error passed to the client,
            // generic dialog.
            Log.e("biometricLogRegistratin", error.getMessage(), error);
            StartActivity.getInstance().loaderShow(false);
            mWSUserNameClient.VolleyErrorUserValidation(error);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    private void returnFrafment() {
        FingerPrintAuth FingerPrint;
        FingerPrint = new FingerPrintAuth();
    }

    /**
     * Turns fingerprint off, reports the refusal to the service, starts the session alarm and
     * opens the main navigation with an empty bundle, finishing the host activity.
     */
    private void rechazar() {
        FuncionesMovil.writeSecureSharedPreferences(context, this.context.getResources().getString(R.string.preferenceNameUseFingerPrint),
                "0");
        termsAndConditionsAdvisor(false);
        AlarmManagerTiempoSesionApp.init(getContext());
        Intent mainIntent = new Intent(getContext(), BottomNavigation.class);
        Bundle bundle = new Bundle();
        mainIntent.putExtras(bundle);
        getActivity().startActivity(mainIntent);
        getActivity().finish();
    }

    /**
     * Replaces infrastructure errors with a generic text: "Error INFRAESTRUCTURA 500" becomes
     * "Sistema no disponible", while any other message is returned unchanged.
     */
    private String replaceError(String mensaje) {
        if (mensaje.contains("INFRAESTRUCTURA")) {
            return "Sistema no disponible";
        }
        return mensaje;
    }

    /**
     * Stores "0" first, so the preference is off even if the flag request below fails.
     */
    private void flagFirst() {
        FuncionesMovil.writeSecureSharedPreferences(context, this.context.getResources().getString(R.string.preferenceNameUseFingerPrint), "0");
        StartActivity.getInstance().loaderShow(true);
        UserValidation userValidation = null;
        if (getArguments() != null) {
            // Token and client number for the flag request come from this UserValidation, which
            // the caller passes in the arguments.
            userValidation = getArguments().getParcelable("userValidation");
            String clientID = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberMeUserName));
        }
        UserValidation finalUserValidation = userValidation;
        String url = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;
        RequestService mRequestService = new RequestService(getActivity(), "primerFondeo", url);
        mRequestService.setToken(finalUserValidation.getToken());
        mRequestService.addParam("clientNumber", finalUserValidation.getClientID());
        mRequestService.execute(result -> {
            // If the fragment is no longer attached when the response arrives, only the loader is
            // hidden and nothing is shown.
            if (getActivity() == null) {
                StartActivity.getInstance().loaderShow(false);
                return;
            }
            String outputResponse = FuncionesMovil.StringToUTF8(Security._decrypt(result));
            try {
                JSONObject jsonObject = new JSONObject(outputResponse);
                // optInt gives 0 when "result" is missing, which lands in the error branch, as
                // does any value other than 1.
                int answer = jsonObject.optInt("result");
                if (answer == 1) {
                    JSONObject outUserOperationBrkgHouseValidation = jsonObject.getJSONObject("out_UserOperationBrkgHouseValidation");
                    boolean clientOperationFlag = outUserOperationBrkgHouseValidation.getBoolean("clientOperationFlag");
                    // The session alarm is initialised and set from the remaining time in the
                    // UserValidation before leaving this screen.
                    AlarmManagerTiempoSesionApp.init(getContext());
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(finalUserValidation.getRemainingTime());
                    Intent mainIntent;
                    Bundle bundle = new Bundle();
                    // The UserValidation is forwarded so the next activity keeps the session data.
                    bundle.putParcelable("userValidation", finalUserValidation);
                    // Clients without operations yet go to the first funding flow
                    if (!clientOperationFlag) {
                        mainIntent = new Intent(getContext(), PrimerFondeo.class);
                    } else {
                        mainIntent = new Intent(getContext(), BottomNavigation.class);
                    }
                    mainIntent.putExtras(bundle);
                    getActivity().startActivity(mainIntent);
                    // Finishing the host activity removes the login screens from the back stack.
                    getActivity().finish();
                } else {
                    String mensaje = jsonObject.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
                }
                StartActivity.getInstance().loaderShow(false);
            } catch (JSONException e) {
                // A malformed body or a missing out_UserOperationBrkgHouseValidation object or
                // clientOperationFlag ends here with the generic dialog.
                StartActivity.getInstance().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, result -> {
            // Request failures hide the loader and show the generic dialog without inspecting the
            // error.
            StartActivity.getInstance().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Logs a SELECT_CONTENT event with the item as both ID and name under content type "Login".
     */
    private void tagsAnalytics(String item) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Login");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Logs a SCREEN_VIEW event for this terms screen using the instance created in onCreateView.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Términos FingerPrint");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "smsFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
