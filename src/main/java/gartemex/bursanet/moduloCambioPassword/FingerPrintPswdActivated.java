/*
 * Confirmation screen shown after a successful fingerprint enrollment; its only job is to report
 * back to the caller. Tapping continue and pressing back both finish with RESULT_OK, which
 * TerminosPswdFingerPrint forwards as its own result. Code 106 from a hosted fragment closes the
 * screen without setting a result.
 */
package gartemex.bursanet.moduloCambioPassword;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.ActivityBase;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FingerPrintPswdActivated extends ActivityBase implements OnListenerFragment {
    Button btnContinuar;
    private static FingerPrintPswdActivated self;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static FingerPrintPswdActivated getSelf() {
        return self;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_finger_print_activated);

        btnContinuar = (Button) findViewById(R.id.btnFingerPrintContinuar);
        btnContinuar.setOnClickListener(view -> continuar());
    }

    private void continuar() {
        // RESULT_OK must be set before finish for the caller's onActivityResult to receive it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Set before super, because super.onBackPressed finishes the activity, and a result must
        // be in place when it does.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onInteractionFragment(int codigo, String data) {
        Log.d("CambioPassword","onInteractionFragment");
        // Any other code is only logged and ignored.
        if (codigo == 106) {
            finish();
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
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cambio de Password | FingerPrintPswd Activated");
        // Nombre del layout que se muestra
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "fragment_finger_print_activated");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
    //endregion
}
