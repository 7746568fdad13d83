/*
 * Shows a welcome screen that signs a remembered user in with a biometric prompt, checks the
 * stored credentials against the security web service and, on success, reads an account flag to
 * pick the next activity. onResume drives the flow: when StartActivity's typeView is 0 it may open
 * the prompt on its own and starts a location lookup whose text is later sent as the "geo" header;
 * when typeView is 1 it swaps in login2Pasos instead. A successful prompt reads the saved user
 * name and password and calls iniciarSesionValidarUsuario, which on success calls flagFirst to set
 * the session alarm and open PrimerFondeo or BottomNavigation. Each failure of these two web calls
 * goes through serviceError, which hides the loader and restarts the animation.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.databinding.FragmentFingerPrintLogin2Binding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsUserValidation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerPrintLogin extends Fragment {
    FragmentFingerPrintLogin2Binding binding;
    private BiometricPrompt biometricPrompt;
    /**
     * Counts failed fingerprint matches starting at 1, so the third failed match is the one that
     * reaches the check in onAuthenticationFailed.
     */
    private int countErrorFingerPrint = 1;
    /**
     * Holds "latitude_longitude_timestamp" text filled in later by initLocation; it stays null
     * until a last known location arrives, and is sent as the "geo" header as it is.
     */
    private String locationService;
    /**
     * Parsed reply of the validation call, kept so flagFirst can read the remaining session time
     * and hand the whole object on as a parcelable.
     */
    private UserValidation userValidation;

    public FingerPrintLogin() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFingerPrintLogin2Binding.inflate(inflater, container, false);

        // The greeting uses the remembered customer name, a different secure-preferences key from
        // the remembered user name that the sign-in request sends.
        String userName = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberCustomerName));
        String nombreUsuario = getString(R.string.fragmentFingerPrintLoginBienvenido, userName);
        binding.tvBienvenidaUsuario.setText(nombreUsuario);

        binding.btnHamburguesa.setOnClickListener(view -> {
            Intent I = new Intent(requireActivity(), MenuHamburguesa.class);
            // InitAppFragment opens the same menu with typeMenu 1, so this value is the only
            // difference between the two entries.
            I.putExtra("typeMenu", 2);
            startActivity(I);
        });

        binding.btnLogin.setOnClickListener(view -> this.fingerPrintLogin());

        // Reset on every view creation so a recreated screen starts with a fresh count of three
        // attempts.
        this.countErrorFingerPrint = 1;

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StartActivity.getInstance().typeView == 0) {
            if (getArguments() != null) {
                // A session-timeout broadcast shows the session-ended notice instead of the
                // prompt; with closeSesion true, or with no arguments at all, nothing opens by
                // itself and the user must tap btnLogin.
                if (getArguments().getBoolean("BroadCastTiempoSesionApp", false)) {
                    //Avisar al usuario que su tiempo de sessión a terminado.
                    FuncionesMovil.alertMessageDialogBS(getContext(), requireActivity(), getResources().getString(R.string.avisoSesionFinalizadaLblLaSesionTermino));
                } else if (!getArguments().getBoolean("closeSesion", false)) {
                    fingerPrintLogin();
                }
            }

            // Location is requested on every resume in the typeView 0 case, whatever the
            // arguments, so the geo value can arrive before the user taps login.
            initLocation();
            return;
        }

        if (StartActivity.getInstance().typeView == 1) {
            // typeView 1 replaces this fragment with the two-step login screen in the start
            // activity's container; any other value leaves the screen as it is.
            StartActivity.getInstance().getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, new login2Pasos()).commit();
        }
    }

    private void initLocation() {
        // Either fine or coarse permission is enough; with neither, no request is made and
        // StartActivity.noLocation(true) takes over.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            // The intervals are 10 s normal and 5 s fastest.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // The settings check runs first; the fused provider's last known location is read only
            // after the settings satisfy this high-accuracy request.
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build());
            task.addOnSuccessListener(requireActivity(), locationSettingsResponse -> LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation().addOnSuccessListener(requireActivity(), location -> {
                if (location != null) {
                    // Example: latitude 10.5 and longitude -20.25 give "10.5_-20.25_" followed by
                    // the device time in dd/MM/yyyy HH:mm:ss:SSS form.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
                    Calendar c = Calendar.getInstance();
                    this.locationService = location.getLatitude() + "_" + location.getLongitude() + "_" + sdf.format(c.getTime());
                }
            }));
            task.addOnFailureListener(requireActivity(), e -> {
                // Only a resolvable failure has a settings dialog to show.
                if (!(e instanceof ResolvableApiException))
                    return;
                try {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    // Request code 100 brings the settings dialog's answer back to
                    // onActivityResult, which runs initLocation again.
                    startIntentSenderForResult(rae.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e1) {
                }
            });
            return;
        }
        StartActivity.getInstance().noLocation(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A result of 0 (RESULT_CANCELED) repeats the check at once, which can show the
            // settings dialog again. Any other result waits two seconds on a new thread before
            // checking again on the main thread, and only while this screen is still added.
            if (resultCode == Activity.RESULT_CANCELED) {
                initLocation();
            } else {
                new Thread(){
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (isAdded()) initLocation();
                            });
                        }
                    }

                }.start();
            }
        }
    }

    private void fingerPrintLogin() {
        // The prompt is built only when USE_FINGERPRINT is granted; otherwise permission is
        // requested with code 1 and no prompt opens.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            BiometricPrompt.AuthenticationCallback authenticationCallback;

            authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Errors, including a tap on the negative button, are only logged: the counter
                    // is not changed and the screen stays.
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
                    // Trace: the counter starts at 1 and grows after each failed match, so the
                    // first two failures see 1 and 2 and the third sees 3, which cancels the
                    // prompt, deletes the stored biometric credentials, writes "0" to the
                    // use-fingerprint preference and shows login2Pasos. Later failures see 4 or
                    // more and only raise the count.
                    if (countErrorFingerPrint == 3) {
                        biometricPrompt.cancelAuthentication();
                        FuncionesMovil.deleteBiometricCredentials(requireActivity());
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameUseFingerPrint), "0");
                        StartActivity.getInstance().getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, new login2Pasos()).commit();
                    }
                    countErrorFingerPrint++;
                }
            };

            Executor executor = ContextCompat.getMainExecutor(requireActivity());
            // Built with this fragment and the main executor, so callbacks run on the main thread
            // and may touch views; the field is kept so onAuthenticationFailed can cancel the
            // prompt.
            this.biometricPrompt = new BiometricPrompt(this, executor, authenticationCallback);
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("Bursanet")
                    .setDescription("Esperando para activar").setNegativeButtonText("Cancelar").build();
            this.biometricPrompt.authenticate(promptInfo);
        } else {
            requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_FINGERPRINT}, 1);
        }
    }


    private void fingerPrintSuceeded() {
        // Stopping the animation and showing the loader mark the request as running; serviceError
        // reverses both.
        binding.lottieAnimation.cancelAnimation();
        StartActivity.getInstance().loaderShow(true);
        // The credentials come from secure preferences saved earlier; the prompt itself only gates
        // access to them.
        String userName = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberMeUserName));
        String userPasw = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberMePswd));
        iniciarSesionValidarUsuario(userName, userPasw);
    }


    private void fingerPrintAuthenticationError(int errorCode, String errString) {
        Log.d("fingerPrint", "onAuthenticationError: " + errorCode);
    }

    private void iniciarSesionValidarUsuario(final String clientID, final String word) {
        String link = ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_USERVALIDATION;
        WsUserValidation wsUserValidation = new WsUserValidation(requireActivity());
        RequestService service = new RequestService(getActivity(), "iniciarSesionValidarUsuario", link);
        service.addHeader("DeviceID", StartActivity.deviceId);
        // locationService can still be null here when no location has arrived yet.
        service.addHeader("geo", locationService);
        service.setCrypt(true);
        service.addParam("clientID", clientID);
        service.addParam("word", word);

        service.execute(response -> {

            // The reply is decrypted and turned to UTF-8 before parsing; any exception from
            // parsing or the checks below falls to the catch and shows the general error.
            response = FuncionesMovil.StringToUTF8(Security._decrypt(response));

            try {
                userValidation = wsUserValidation.jsonParserUserValidation(response);

                // Success needs both the success code and a non-empty client ID; the token and
                // name are then stored and the token and client ID copied to StartActivity's
                // static fields for later calls.
                if ((userValidation.getResult()) == ConfiguracionWebService.CODIGO_EXITOSO) {
                    if (!userValidation.getClientID().isEmpty()) {
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameTk), userValidation.getToken());
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getString(R.string.preferenceName), userValidation.getName());
                        StartActivity.token = userValidation.getToken();
                        StartActivity.clientId = userValidation.getClientID();
                        FuncionesMovil.getNombreCiudadPorZonaHoraria(requireActivity(), userValidation);
                        // A zero remaining time or a zero delay time (read statically from
                        // UserValidation) ends as a system error instead of going on to flagFirst.
                        if (userValidation.getRemainingTime() != 0) {
                            if (UserValidation.getDelayTime() != 0) {
                                flagFirst(userValidation.getToken(), clientID);
                            } else {
                                //Tiempo de sesion en 0.
                                serviceError();
                                FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                            }
                        } else {
                            //Tiempo de sesion en 0.
                            serviceError();
                            FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                        }
                    } else {
                        serviceError();
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                } else {
                    serviceError();
                    // Non-success replies are routed by message text: the exact max-attempts text
                    // opens password recovery with typeRecoverPass 1, either active-session text
                    // opens RecuperarSesion and finishes this activity, and any other text shows
                    // the general error.
                    if (userValidation.getMensaje().equals("Ha excedido el m\u00e1ximo n\u00famero de intentos fallidos.")) {
                        Intent intent = new Intent(requireActivity(), RecoverPasswordActivity.class);
                        intent.putExtra("clientID", clientID);
                        intent.putExtra("typeRecoverPass", 1);
                        startActivity(intent);
                    } else if (userValidation.getMensaje().contains("Actualmente ya tienes una sesion iniciada en otro dispositivo,")
                            || userValidation.getMensaje().contains("Para poder acceder a Bursanet es necesario que finalices tu sesi\u00f3n activa")) {
                        Intent intent = new Intent(getContext(), RecuperarSesion.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", clientID);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    } else {
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                }
            } catch (Exception e) {
                serviceError();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

        }, error -> {
            serviceError();
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });

    }

    private void flagFirst(final String tk, final String clientNumber) {
        // Second call, authorized with the token just returned, reads the operation flag for the
        // same client number.
        String link = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;
        RequestService service = new RequestService(getActivity(), "primerFondeo", link);
        service.setToken(tk);
        service.addParam("clientNumber", clientNumber);

        service.execute(response -> {

            response = FuncionesMovil.StringToUTF8(Security._decrypt(response));

            try {

                JSONObject obj = new JSONObject(response);

                // Only result 1 counts as success; it marks the app as logged in and schedules the
                // session alarm from the remaining time given by the validation call.
                if (obj.optInt("result") == 1) {
                    StartActivity.getInstance().isLogged = true;
                    boolean clientOperationFlag = obj.getJSONObject("out_UserOperationBrkgHouseValidation").getBoolean("clientOperationFlag");
                    AlarmManagerTiempoSesionApp.init(getContext());
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(userValidation.getRemainingTime());
                    Intent intent;
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("userValidation", userValidation);

                    // A false clientOperationFlag sends the user to PrimerFondeo and true sends
                    // them to BottomNavigation; both receive userValidation under
                    // "userValidation", and the host activity finishes.
                    if (!clientOperationFlag) {
                        intent = new Intent(getContext(), PrimerFondeo.class);
                    } else {
                        intent = new Intent(getContext(), BottomNavigation.class);
                    }

                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    getActivity().finish();

                } else {
                    String mensaje = obj.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
                }
                // Runs after both the success and the non-success branch, so the loader is hidden
                // and the animation restarted either way.
                serviceError();
            } catch (JSONException e) {
                serviceError();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

        }, error -> {
            serviceError();
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Returns the screen to its idle look set before a request: loader hidden and animation
     * playing again.
     */
    private void serviceError(){
        StartActivity.getInstance().loaderShow(false);
        binding.lottieAnimation.playAnimation();
    }
}
