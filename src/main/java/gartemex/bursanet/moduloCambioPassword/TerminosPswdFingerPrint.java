/*
 * Terms screen that enrolls fingerprint login. Accepting sends an encrypted
 * biometricLogRegistration request with the remembered user name and the device id. A successful
 * answer leads to a permission check and a BiometricPrompt, and a successful scan stores "1",
 * saves the in-memory password and opens FingerPrintPswdActivated. Refusal, an authentication
 * error or a denied permission store "0" and finish with RESULT_CANCELED. Request code 1000
 * carries the confirmation screen's result back through onActivityResult to this activity's own
 * caller.
 */
package gartemex.bursanet.moduloCambioPassword;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.dialogs.MessageDialog;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WSUserNameClient;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TerminosPswdFingerPrint extends ActivityBase implements OnListenerFragment {
    private Button btnActivar;
    private ImageView btnRechazar;
    private TextView tvTerminos;

    /**
     * Both fields hold this activity. They are set in onCreate and used by the service client and
     * the preference writes, so those paths must not run before onCreate.
     */
    Context context;
    Activity activity;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_terminos_finger_print);

        context = this;
        activity = this;

        btnActivar = (Button) findViewById(R.id.btnFingerPrintTerminosAceptar);
        btnRechazar = (ImageView) findViewById(R.id.btnFingerPrintTerminosRechazar);
        tvTerminos = (TextView) findViewById(R.id.tvTerminos);
        btnActivar.setOnClickListener(view -> aceptar());
        btnRechazar.setOnClickListener(view -> rechazar());

        tvTerminos.setText(Html.fromHtml(getString(R.string.terminosYCondicionesFingerPrint)));
    }

    private void aceptar() {
        // Below Android M the tap does nothing: no request is sent and the screen stays open.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            termsAndConditionsAdvisor(true);
        }
    }

    private void validateBiometrics() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The prompt opens only once USE_FINGERPRINT is granted. Otherwise the system answers
            // in onRequestPermissionsResult, which on a grant calls aceptar and so sends the
            // registration request again before prompting.
            if (checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permissions","Permissions Granted");
                FuncionesMovil.askForBiometrics(this, new BiometricPrompt.AuthenticationCallback() {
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
                    }
                });
            } else {
                Log.d("Permissions","Not Granted");
                requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_FINGERPRINT}, 1);
            }
        }
    }

    private void termsAndConditionsAdvisor(boolean accepted) {
        // The service path plus the terms method form the URL; the method name is passed to
        // RequestService separately.
        String addres = ConfiguracionWebService.WS_PATH + ConfiguracionWebService.METODO_WSSECURITY_TERMS_CONDITION_ADVISOR;
        String nombreMetodo = "biometricLogRegistration";

        String userName = FuncionesMovil.getSecureSharedPreferences(TerminosPswdFingerPrint.this, getString(R.string.preferenceNameRememberMeUserName));
        // The acceptance flag is sent as the text "true" or "false".
        final String output = String.valueOf(accepted);

        WSUserNameClient wsUserNameClient = new WSUserNameClient(context);
        RequestService requestService = new RequestService(activity, nombreMetodo, addres);
        requestService.addHeader("DeviceID", StartActivity.deviceId);
        // The response is decrypted with Security._decrypt and converted to UTF-8 below before it
        // is parsed as JSON.
        requestService.setCrypt(true);
        requestService.addParam("clientID", userName);
        requestService.addParam("biometricFlag", output);
        // The device id is sent both as the DeviceID header and as the description parameter.
        requestService.addParam("description", StartActivity.deviceId);


        requestService.execute((response) -> {
            // A refusal closes the screen at once, so its answer has no screen to show on.
            if (isFinishing() || isDestroyed()) return;
            response = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            Log.d("biometricLogRegistratin", response);
            UserValidation userValidation;
            try {
                userValidation = wsUserNameClient.jsonParserUserValidation(response);
                // The prompt opens only for an acceptance answered with CODIGO_EXITOSO; any
                // other answer shows the service message.
                if (accepted && userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {
                    validateBiometrics();
                } else {
                    // A null message throws inside replaceError's contains call and lands in the
                    // catch, which shows the general error dialog.
                    FuncionesMovil.alertMessageDialogError(this, replaceError(userValidation.getMensaje()));
                }
            } catch (Exception ex) {
                // A parse failure is recorded with CODIGO_ERROR and the exception text before the
                // general error dialog is shown.
                wsUserNameClient.ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR, ex.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(this);
            }
        }, (error) -> {
            if (isFinishing() || isDestroyed()) return;
            Log.e("biometricLogRegistratin",error.getMessage(), error);
            // Network failures go to the client's Volley handler and then to the same general
            // error dialog as parse failures.
            wsUserNameClient.VolleyErrorUserValidation(error);
            FuncionesMovil.alertMessageDialogErrorGeneral(this);
        });
    }

    private String replaceError(String message) {
        // Example: "ERROR DE INFRAESTRUCTURA" becomes "Sistema no disponible", while "Usuario
        // bloqueado" is returned unchanged; the match is case-sensitive.
        return (message.contains("INFRAESTRUCTURA")) ? "Sistema no disponible" : message;
    }


    private void fingerPrintSuceeded() {
        Log.d("fingerPrint","fingerPrintSuceeded");
        // Stored before the confirmation screen opens, so the preference is "1" whatever result
        // that screen returns.
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint), "1");
        // The fingerprint login needs the password, which a login without "remember" keeps only in
        // memory; after a fingerprint login it is stored already.
        if (StartActivity.word != null)
            FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberMePswd), StartActivity.word);
        // Request code 1000 makes onActivityResult pass the confirmation's result up and close
        // this screen.
        startActivityForResult(new Intent(context, FingerPrintPswdActivated.class), 1000);
    }

    private void fingerPrintAuthenticationError(int errorCode, String errString) {
        Log.d("fingerPrint","onAuthenticationError: " + errorCode);
        // Any authentication error, including the user dismissing the prompt, resets the
        // preference to "0".
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint), "0");
        // runOnUiThread builds the dialog on the main thread whatever thread delivered the
        // callback; accepting the dialog ends the screen as cancelled.
        runOnUiThread(() -> {
            MessageDialog messageDialog = new MessageDialog(TerminosPswdFingerPrint.this, "", errString, true);
            messageDialog.setOnShowListener(dialogInterface -> {
                messageDialog.accept.setOnClickListener(view -> {
                    messageDialog.dismiss();
                    terminar();
                });
            });
            messageDialog.show();
        });

    }

    private void rechazar() {
        // The refusal request is sent but the screen finishes right away, so its callbacks return
        // early on the isFinishing check.
        termsAndConditionsAdvisor(false);
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint), "0");
        terminar();
    }

    private void terminar() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back leaves without contacting the service or changing the stored preference.
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onInteractionFragment(int codigo, String data) {
        Log.d("CambioPassword","onInteractionFragment");
        if (codigo == 106) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as a denial, which stores "0" and ends the screen as
        // cancelled.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            aceptar();
        } else {
            FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint), "0");
            terminar();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // The confirmation screen returns RESULT_OK from both of its exits, and that code
                // is passed to this activity's caller unchanged; other request codes are ignored.
                setResult(resultCode);
                finish();
                break;
        }
    }

    /**
     * Registro en Firebase Analytics
     */
    //region ***Firebase Analytics***
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Registra la vista de la pantalla en Firebase Analytics
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        // Nombre de la pantalla
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cambio de Password | Términos");
        // Nombre del layout que se muestra
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "fragment_terminos_finger_print");
        // Logged on every onResume, including the return from the confirmation screen just before
        // this one finishes.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
    //endregion
}
