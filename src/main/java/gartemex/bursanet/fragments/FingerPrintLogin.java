/*
 * Shows a welcome screen for a remembered customer and logs them in with a biometric prompt, with
 * buttons to log in by password or to switch account. When the fingerprint matches, the remembered
 * client id and password are read from secure preferences and sent, encrypted, to the
 * user-validation service with the device id and the last known location. A second request then
 * decides whether to open the first-funding screen or the main navigation. Failures lead to error
 * dialogs, the session-recovery activity, or back to the login fragment. onResume may start the
 * prompt, depending on its arguments, and refreshes the location used as the geo header.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.EnrollmentStatusQueryModification;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsUserValidation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerPrintLogin extends FragmentBase {
    private View view; //Vista Fragment.
    private EnrollmentStatusQueryModification enrollmentStatusQueryModification; //Almacena Respuesta Servicio Modification.
    private UserValidation userValidation;
    private ConstraintLayout tv_aviso_privacidad; //Label Aviso Privacidad Fragment Login.
    private ConstraintLayout tv_term_y_cond; //Label Termino y Condiciones Fragment Login.
    private ConstraintLayout tv_help; //Boton Ayuda.
    private TextView tvNombreUsuario; //Label Mensaje Bienvenido.
    private TextView btnFingerPrintPswd; //Boton Ingresar Con Contraseña.
    private TextView btnFingerPrintChngUser; //Boton Usar Otra Cuenta.
    private Button ivFingerPrint; //Boton Fingerprint.
    private BiometricPrompt biometricPrompt; //Dialog Biometrico.
    private StartActivity activity; //Activity Fragment.
    private Context context;
    /**
     * Holds latitude, longitude and a timestamp joined by underscores. It stays null until a last
     * location is found, and null is then what iniciarSesionValidarUsuario sends as the geo
     * header.
     */
    private String locationService; //Almacena La Posicion Actual Del Dispositivo.
    private OnListenerFragment listenerFragment; //Cominicacion Fragments.
    /**
     * Counts rejected fingerprints, starting at 1. It is reset only when the view is built, not
     * each time the prompt reopens.
     */
    private int countErrorFingerPrint = 1;

    public FingerPrintLogin() {
        setViewId(R.id.fmlContentStartActivity);
        setTagName(getClass().getCanonicalName());
        setCheckLogin(false);
        setCheckAlarm(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_finger_print_login, container, false);

        if (view == null) {
            getActivityBase().setBackPress(() -> SplashScreen.killApp());

            activity = (StartActivity) getActivity();

            if (activity != null)
                context = activity.getWindow().getContext();

            view = inflater.inflate(R.layout.fragment_login, container, false);

            setView(view);
        }
        // Back presses on this screen go to SplashScreen.killApp instead of returning to a
        // previous fragment.
        getActivityBase().setBackPress(() -> SplashScreen.killApp());

        tv_aviso_privacidad = view.findViewById(R.id.cl_privacity);
        tv_term_y_cond = view.findViewById(R.id.cl_laws);
        tv_help = view.findViewById(R.id.cl_help);

        btnFingerPrintPswd = view.findViewById(R.id.btnFingerPrintPswd);
        btnFingerPrintChngUser = view.findViewById(R.id.btnFingerPrintChngUser);
        ivFingerPrint = view.findViewById(R.id.ivFingerPrint);
        tvNombreUsuario = view.findViewById(R.id.tvNombreUsuario);

        btnFingerPrintPswd.setOnClickListener(view -> pswdLogin());
        btnFingerPrintChngUser.setOnClickListener(view -> chngUser());
        ivFingerPrint.setOnClickListener(view -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_biometric_login));
            fingerPrintLogin();
        });

        // The stored name is passed through getLowercaseName and written back, so later reads get
        // the same form. It is shown followed by a period in the welcome text.
        String nombreUsuario = FuncionesMovil.getLowercaseName(FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameRememberCustomerName)));

        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberCustomerName), nombreUsuario);

        tvNombreUsuario.setText(getString(R.string.fragmentFingerPrintLoginBienvenido, (nombreUsuario + ".")));

        // Opens the PDF address from string resources in whatever app handles ACTION_VIEW. The
        // terms button below does the same with its own address.
        tv_aviso_privacidad.setOnClickListener(view -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_login_privacidad));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad)));
            startActivity(intent);
        });

        tv_term_y_cond.setOnClickListener(view -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_login_tyc));

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.url_pdf_terminos_y_condiciones)));
            startActivity(intent);
        });

        // Help is shown as a bottom sheet owned by the hosting StartActivity.
        tv_help.setOnClickListener(view -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_login_help));
            ((StartActivity) getActivity()).showBottomSheetDialog();
        });

        // A freshly built screen again allows three rejected fingerprints before falling back to
        // password login.
        countErrorFingerPrint = 1;

        return view;
    }

    /**
     * Dialog Login Biometrico.
     */
    private void fingerPrintLogin() {
        // Without the fingerprint permission the prompt is not shown; the permission is requested
        // with code 1, and onRequestPermissionsResult reopens the prompt if it is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Errors, including the user pressing the negative button, are only logged, so
                    // the user stays on this screen.
                    fingerPrintAuthenticationError(errorCode, errString.toString());
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    fingerPrintSuceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();

                    // Trace: the counter starts at 1, the first rejection raises it to 2 and the
                    // second to 3. The third rejection matches, so the prompt is cancelled, the
                    // saved biometric credentials and the use-fingerprint flag ("0") are cleared,
                    // and the password login replaces this screen.
                    if (countErrorFingerPrint == 3) {
                        biometricPrompt.cancelAuthentication();

                        FuncionesMovil.deleteBiometricCredentials(context);
                        FuncionesMovil.writeSecureSharedPreferences(context,
                                getString(R.string.preferenceNameUseFingerPrint),
                                "0");

                        new LoginFragment().transaction(getFragment());
                    }

                    countErrorFingerPrint++;
                }
            };

            // Callbacks run on the main thread, so they can show dialogs and start fragment
            // transactions directly.
            Executor mainExecutor = ContextCompat.getMainExecutor(requireActivity());

            // Kept in a field so onAuthenticationFailed can cancel the prompt that is showing.
            biometricPrompt = new BiometricPrompt(this, mainExecutor, authenticationCallback);

            // The androidx PromptInfo builder requires negative button text when device
            // credentials are not allowed; build() fails without it.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Bursanet")
                    .setDescription("Esperando para activar")
                    .setNegativeButtonText("Cancelar")
                    .build();

            biometricPrompt.authenticate(promptInfo);
        } else {
            requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_FINGERPRINT}, 1);
        }
    }

    /**
     * Login Con Biometrico Exitoso.
     */
    private void fingerPrintSuceeded() {
        Log.d("fingerPrint", "fingerPrintSuceeded");
        // The loader stays visible through both network calls; it is hidden on their error paths
        // or at the end of flagFirst.
        loaderSAShow(true);

        // The remembered user name serves as the client id, together with the remembered password.
        iniciarSesionValidarUsuario(
                FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameRememberMeUserName)),
                FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameRememberMePswd)));
    }

    /**
     * Error En Login Con Biometrico.
     * @param errorCode Codigo de error.
     * @param errString Mensaje de error.
     */
    private void fingerPrintAuthenticationError(int errorCode, String errString) {
        Log.d("fingerPrint", "onAuthenticationError: " + errorCode);
    }

    /**
     * Error En Login Con Biometrico.
     */
    private void fingerPrintAuthenticationFailed() {
        Log.d("fingerPrint", "onAuthenticationFailed");
    }

    /**
     * Login Con Contraseña.
     */
    private void pswdLogin() {
        tagsAnalytics(context.getResources().getString(R.string.tags_biometric_withpass));

        // Passes the remembered client id so the password login can start with it filled in.
        String clientIdRecordado = FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameRememberMeUserName));
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setClientId(clientIdRecordado);
        loginFragment.transaction(getFragment());
    }

    /**
     * Elimina Los Biometricos Guardados Y Regresa Al Login Para Usar Otra Cuenta.
     */
    private void chngUser() {
        tagsAnalytics(context.getResources().getString(R.string.tags_biometric_other_account));

        // Unlike reingresoUsuario, this also sets the use-fingerprint preference to "0", so
        // biometric login stays off until it is enrolled again.
        FuncionesMovil.deleteBiometricCredentials(context);
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint), "0");

        new LoginFragment().transaction(getFragment());
    }

    /**
     * Login Una Vez Validado Por Contraseña O Biometricos.
     * @param clientID Id Cliente.
     * @param word Contraseña.
     */
    private void iniciarSesionValidarUsuario(final String clientID, final String word) {
        // Sends the client id and password with encryption turned on, plus the device id and
        // location headers. The reply is decrypted with Security._decrypt, converted to UTF-8 and
        // parsed into a UserValidation before branching.
        final String url = ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_USERVALIDATION;

        final WsUserValidation wsUserValidation = new WsUserValidation(context);
        RequestService requestService = new RequestService(getActivity(), "iniciarSesionValidarUsuario", url);
        requestService.addHeader("DeviceID", StartActivity.deviceId);
        requestService.addHeader("geo", locationService);
        requestService.setCrypt(true);
        requestService.addParam("clientID", clientID);
        requestService.addParam("word", word);

        requestService.execute(response -> {
            String json = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                userValidation = wsUserValidation.jsonParserUserValidation(json);

                // Success needs CODIGO_EXITOSO, a non-empty client id and both times non-zero. The
                // token and name are then stored in secure preferences and in StartActivity's
                // static fields, and flagFirst continues the login.
                if (userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {
                    // compareTo("") != 0 means a non-empty id. A null id throws here and ends in
                    // the catch block with the general error dialog.
                    if (userValidation.getClientID().compareTo("") != 0) {
                        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameTk), userValidation.getToken());
                        FuncionesMovil.writeSecureSharedPreferences(context, getString(R.string.preferenceName), userValidation.getName());
                        StartActivity.token = userValidation.getToken();
                        StartActivity.clientId = userValidation.getClientID();
                        FuncionesMovil.getNombreCiudadPorZonaHoraria(context, userValidation);

                        // getDelayTime is static on UserValidation, not read from this reply. If
                        // either value is zero, the login stops with "Error de sistema."
                        if (userValidation.getRemainingTime() != 0 && UserValidation.getDelayTime() != 0) {
                            // Stored in the fragment data so flagFirst can read the remaining time
                            // and pass the same object to the next activity.
                            setFragmentData(FragmentBase.dataBuilder().setUserValidation(userValidation));
                            flagFirst(userValidation.getToken(), clientID);

                        } else {
                            loaderSAShow(false);
                            FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                        }

                    } else {
                        loaderSAShow(false);
                        FuncionesMovil.alertMessageDialogError(getActivity(), replaceError(userValidation.getMensaje()));
                        // An empty client id on a success code is treated like bad credentials:
                        // the saved biometrics are removed and the password login is shown.
                        reingresoUsuario();
                    }

                } else {
                    // The comparison ignores case. Messages that say a session is active on
                    // another device open RecuperarSesion with the client id as "userId" and
                    // finish this activity, so Back cannot return here.
                    if ("Datos incorrectos".equalsIgnoreCase(userValidation.getMensaje())) {
                        FuncionesMovil.alertMessageDialogError(getActivity(), replaceError(userValidation.getMensaje()));
                        reingresoUsuario();
                    } else if (userValidation.getMensaje().contains("Actualmente ya tienes una sesion iniciada en otro dispositivo,") ||
                            userValidation.getMensaje().contains("Para poder acceder a Bursanet es necesario que finalices tu sesión activa")) {

                        Intent moduloRecuperar = new Intent(getContext(), RecuperarSesion.class);
                        Bundle extras = new Bundle();
                        extras.putString("userId", clientID);
                        moduloRecuperar.putExtras(extras);
                        getActivity().startActivity(moduloRecuperar);
                        getActivity().finish();
                    } else {
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                    loaderSAShow(false);
                }

            } catch (Exception e) {
                loaderSAShow(false);
                userValidation = wsUserValidation.ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

        }, error -> {
            // Network failures are turned into a UserValidation through VolleyErrorUserValidation,
            // and the general dialog is shown.
            Log.e("errorLogin", "" + error.getMessage());
            loaderSAShow(false);
            userValidation = wsUserValidation.VolleyErrorUserValidation(error);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

     /**
     * Consulta La Bandera De Operacion Del Cliente Para Abrir Primer Fondeo O La Pantalla Principal.
     * @param token Token De Sesion.
     * @param clientId Id Cliente.
     */
    private void flagFirst(String token, String clientId) {
        // Sends the session token and client number to the operation-flag service. A result of 1
        // marks the user as logged in, starts the session-time alarm and opens the next activity.
        // Any other result shows the service's "mensaje".
        final String url = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;

        RequestService requestService = new RequestService(getActivity(), "primerFondeo", url);
        requestService.setToken(token);
        requestService.addParam("clientNumber", clientId);
        requestService.execute(response -> {
            String json = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                JSONObject respuestaJSONFlag = new JSONObject(json);

                // optInt returns 0 when "result" is missing, so a reply without it takes the
                // error-message branch.
                if (respuestaJSONFlag.optInt("result") == 1) {
                    StartActivity.getInstance().isLogged = true;

                    JSONObject out_UserOperationBrkgHouseValidation = respuestaJSONFlag.getJSONObject("out_UserOperationBrkgHouseValidation");
                    // A missing object or flag throws JSONException, which is handled below with
                    // the general error dialog.
                    boolean flagPrimerFondeo = out_UserOperationBrkgHouseValidation.getBoolean("clientOperationFlag");

                    //Se inicializa y se dispara la alarma de tiempo restante de la sesión.
                    AlarmManagerTiempoSesionApp.init(getContext());
                    // The remaining time comes from the UserValidation saved in the fragment data
                    // before this request.
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(getFragmentData().getUserValidation().getRemainingTime());

                    Intent i;
                    Bundle extras = new Bundle();
                    extras.putParcelable("userValidation", getFragmentData().getUserValidation());
                    // False sends the user to PrimerFondeo, true to BottomNavigation. Either one
                    // gets the UserValidation as the "userValidation" parcelable, and this
                    // activity is finished.
                    if (!flagPrimerFondeo) {
                        i = new Intent(getContext(), PrimerFondeo.class);
                    } else {
                        i = new Intent(getContext(), BottomNavigation.class);
                    }
                    i.putExtras(extras);
                    getActivity().startActivity(i);
                    getActivity().finish();
                } else {
                    String mensaje = respuestaJSONFlag.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
                }

                loaderSAShow(false);
            } catch (JSONException e) {
                loaderSAShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            loaderSAShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Elimina Los Biometricos Del Usuario Y Regresa Al Login.
     */
    private void reingresoUsuario() {
        // Removes the saved biometric credentials but leaves the use-fingerprint preference as it
        // is, then shows the password login.
        FuncionesMovil.deleteBiometricCredentials(context);

        new LoginFragment().transaction(getFragment());
    }

    /**
     * Sustituye Los Errores De Infraestructura Por Un Mensaje Generico.
     * @param mensaje Mensaje Error.
     * @return Mensaje Error.
     */
    private String replaceError(String mensaje) {
        // The check is case-sensitive. For example, "Falla INFRAESTRUCTURA" becomes "Sistema no
        // disponible", and "Datos incorrectos" is returned unchanged.
        return mensaje.contains("INFRAESTRUCTURA") ? "Sistema no disponible" : mensaje;
    }

    /**
     * The context is saved here before onCreateView uses it. A host that does not implement
     * OnListenerFragment makes attach fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (context instanceof OnListenerFragment)
            listenerFragment = (OnListenerFragment) context;
        else
            throw new RuntimeException(context.toString() + " debes implementar OnListenerFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listenerFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setHasOptionsMenu(false);

        // With no arguments the prompt is not opened. A session-timeout broadcast shows the
        // session-ended notice instead, and "closeSesion" set to true also suppresses the prompt.
        if (getArguments() != null) {
            if (getArguments().getBoolean("BroadCastTiempoSesionApp", false)) {
                FuncionesMovil.alertMessageDialogBS(getContext(), getActivity(), getResources().getString(R.string.avisoSesionFinalizadaLblLaSesionTermino));
            } else {
                if (!getArguments().getBoolean("closeSesion", false)) {
                    fingerPrintLogin();
                }
            }
        }
        initLocation();
    }

    /**
     * Obtiene La Ultima Ubicacion Del Dispositivo Si Hay Permisos De Ubicacion.
     */
    private void initLocation() {
        // Location is skipped only when both fine and coarse permissions are missing; either one
        // is enough to continue.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            StartActivity.getInstance().noLocation(true);

        } else {
            // This high-accuracy request is used only to check the device's location settings. The
            // value kept is the single last known location, which may be null and leaves
            // locationService unchanged.
            LocationRequest request = LocationRequest.create();
            request.setInterval(10000);
            request.setFastestInterval(5000);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);

            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(getActivity()).checkLocationSettings(builder.build());

            task.addOnSuccessListener(getActivity(), response -> {
                FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
                locationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
                        Calendar calendar = Calendar.getInstance();

                        locationService = location.getLatitude() + "_" + location.getLongitude() + "_" + simpleDateFormat.format(calendar.getTime());
                    }
                });
            });

            task.addOnFailureListener(getActivity(), e -> {
                try {
                    // Shows the system dialog to enable location settings. Request code 100 must
                    // match the one checked in onActivityResult. Other failures have no dialog to
                    // show, and the location stays empty.
                    if (e instanceof ResolvableApiException)
                    startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException ignored) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // A cancel checks the settings again at once. Any other result waits 2000 ms on a
            // separate thread before checking again on the main thread, and only while this
            // screen is still added.
            if (resultCode == Activity.RESULT_CANCELED) {
                initLocation();
            } else {
                // The wait runs off the main thread so the screen is not blocked. Because the post
                // sits in finally, the recheck is still queued if the sleep is interrupted.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (isAdded()) initLocation();
                            });
                        }
                    }
                };
                thread.start();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked, and the request code is not, so any granted
        // request reopens the biometric prompt.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fingerPrintLogin();
        }
    }

    private void tagsAnalytics(String text) {
        // Logs a SELECT_CONTENT event with the given text as both item id and item name, under
        // content type "Login".
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, text);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, text);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Login");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
