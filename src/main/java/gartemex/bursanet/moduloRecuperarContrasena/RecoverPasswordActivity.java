/*
 * Hosts the password recovery flow in one fragment container and picks the first fragment from the
 * intent extras. It publishes itself through a static field so its fragments can call back for
 * client data, navigation and the PIN request. sendPinService posts the client ID to the PIN
 * endpoint and decrypts the reply. On result 1 it stores the returned number and then either opens
 * the SMS fragment with the pending password or flashes a green banner. The pending password and
 * number survive recreation through the saved state, and the success overlay's button logs an
 * event and closes the activity.
 */
package gartemex.bursanet.moduloRecuperarContrasena;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloRecuperarContrasena.Fragments.newPasswordFragment;
import gartemex.bursanet.moduloRecuperarContrasena.Fragments.smsFragment;
import gartemex.bursanet.moduloRecuperarContrasena.Fragments.userFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class RecoverPasswordActivity extends ActivityBase implements View.OnClickListener {
    FragmentManager fragmentManager = getSupportFragmentManager();
    ConstraintLayout viewSuccessful, viewGreen;
    int fragmentView = 0;
    /**
     * A value of 1 starts the flow at userFragment and any other value at newPasswordFragment.
     * That fragment's back button closes the activity for 0 and returns to userFragment for 1.
     */
    public int typeRecoverPass = 0;
    public String clientID = "", clientName = "";
    String clientNumber = "";
    /**
     * Set only by a successful first send (isSendSmsOrResend true), and kept across recreation by
     * onSaveInstanceState.
     */
    public String clientNewPassword = "";
    Button successful;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the most recently created instance. Fragments reach the activity only through the
     * getter below.
     */
    public static RecoverPasswordActivity instanceRecoverPasswordActivity = null;

    public static RecoverPasswordActivity getInstanceRecoverPasswordActivity() {
        return instanceRecoverPasswordActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuperar);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        instanceRecoverPasswordActivity = this;

        viewSuccessful = findViewById(R.id.constraintSuccefful);
        viewGreen = findViewById(R.id.constraintGreen);

        successful = findViewById(R.id.btnRecoverSuccessful);
        successful.setOnClickListener(this);

        // Runs before the saved fields are restored. dataClient adds a fragment only if the
        // container is empty, so a fragment restored after recreation is not replaced.
        dataClient();
        if (savedInstanceState != null) {
            clientNewPassword = savedInstanceState.getString("clientNewPassword", "");
            clientNumber = savedInstanceState.getString("clientNumber", "");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("clientNewPassword", clientNewPassword);
        outState.putString("clientNumber", clientNumber);
    }

    private void dataClient() {
        Bundle bundle = getIntent().getExtras();
        // Expects the launching intent to carry extras with clientID, name and typeRecoverPass. A
        // missing typeRecoverPass reads as 0.
        clientID = bundle.getString("clientID");
        clientName = bundle.getString("name");
        typeRecoverPass = bundle.getInt("typeRecoverPass");

        if (fragmentManager.findFragmentById(R.id.containerRecoverPass) == null) {
            if (typeRecoverPass == 1) {
                changeFragment(new userFragment(), 1);
            } else {
                changeFragment(new newPasswordFragment(), 2);
            }
        }
    }

    /**
     * Replaces whatever the container holds. commitAllowingStateLoss lets this run from a network
     * callback after state has been saved, at the cost that such a change is not kept if the
     * activity is then recreated.
     */
    public void changeFragment(Fragment frag, int fragment) {
        fragmentManager.beginTransaction().replace(R.id.containerRecoverPass, frag).commitAllowingStateLoss();
    }

    public int getTypeRecoverPass() {
        return typeRecoverPass;
    }

    public void showChangePasswordSuccessful() {
        viewSuccessful.setVisibility(View.VISIBLE);
    }

    /**
     * true fades the banner out over 300 ms and then removes it from layout. false shows it and
     * fades it in. setListener(null) drops the hide listener from an earlier fade-out so it cannot
     * hide the banner at the end of the fade-in.
     */
    public void showGreenView(boolean isHide) {
        if (isHide) {
            viewGreen.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    viewGreen.setVisibility(View.GONE);
                }
            });
        } else {
            viewGreen.setVisibility(View.VISIBLE);
            viewGreen.animate().alpha(1.0f).setDuration(300).setListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRecoverSuccessful) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "NuevaContrase\u00f1aAplicada/Aceptar");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NuevaContrase\u00f1aAplicada/Aceptar");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contrase\u00f1a");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            finish();
        }
    }

    public void setName(String newName) {
        this.clientName = newName;
    }

    public void setId(String newId) {
        this.clientID = newId;
    }

    public String getName() {
        return this.clientName;
    }

    public String getNumber() {
        return this.clientNumber;
    }

    /**
     * SMS
     */
    public void sendPinService(boolean isSendSmsOrResend, String newPasswordString) {
        // The loader is hidden again in both the success and the error callbacks.
        loaderShow(true);

        String URL = ConfiguracionWebService.URL_ENVIO_PIN;
        RequestService requestService = new RequestService(this, "sendSmsPass", URL);
        requestService.addParam("clientID", clientID);
        requestService.execute(resultData -> {
            loaderShow(false);
            // The response body is encrypted, so it is decrypted and converted to UTF-8 before it
            // is parsed as JSON.
            String splitMsg = Security._decrypt(resultData);
            try {
                JSONObject objJSON = new JSONObject(FuncionesMovil.StringToUTF8(splitMsg));
                int result = objJSON.optInt("result");
                // On result 1, "data" holds the number the PIN was sent to. Any other result shows
                // the server's "mensaje" in an error dialog.
                if (result == 1) {
                    clientNumber = objJSON.optString("data");
                    // true is the first send from newPasswordFragment. false is a resend, which
                    // only flashes the green banner and keeps the current screen.
                    if (isSendSmsOrResend) {
                        clientNewPassword = newPasswordString;
                        changeFragment(new smsFragment(), 3);
                    } else {
                        showGreenView(false);

                        // The duration (3000 ms) is not a whole number of 1000 ms ticks apart from
                        // the end, and the ticks are ignored, so this only hides the banner after
                        // 3 seconds.
                        new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                showGreenView(true);
                            }
                        }.start();
                    }
                } else {
                    String msgErrorDialog = objJSON.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(this, msgErrorDialog);
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON only prints a stack trace. The loader is already
                // hidden and no dialog is shown.
                e.printStackTrace();
            }
        }, error -> {
            // On a request error the loader is hidden, the error is logged and the general error
            // is shown.
            loaderShow(false);
            Log.e("ErrorPIN", error.toString());
            FuncionesMovil.alertMessageDialogErrorGeneral(this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from the background.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Recuperar Password");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_recuperar");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
