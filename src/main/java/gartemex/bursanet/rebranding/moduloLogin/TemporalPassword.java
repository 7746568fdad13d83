/*
 * Hosts the temporary-password flow and stores itself in a static field so that its fragments can
 * reach it. It reads the client number from the launching intent, opens the SMS validation step,
 * and offers fragment swapping and screen-view analytics to the steps.
 */
package gartemex.bursanet.rebranding.moduloLogin;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityTemporalPasswordBinding;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloLogin.fragment.definirContrasena.f1_validacion_sms;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TemporalPassword extends ActivityBaseSecondary {

    /**
     * Points at the most recently created instance; it is set in onCreate.
     */
    public static TemporalPassword instanceTemporalPassword;
    public String clientNumber;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static TemporalPassword getInstanceTemporalPassword() {
        return instanceTemporalPassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTemporalPasswordBinding binding = ActivityTemporalPasswordBinding.inflate(getLayoutInflater());

        instanceTemporalPassword = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Starts empty; when extras exist it is replaced by the extra, which is null if the
        // "clientNumber" key is absent.
        clientNumber = "";

        if(getIntent().getExtras() != null){
            clientNumber = getIntent().getExtras().getString("clientNumber");
        }

        // commit is asynchronous, so the replace runs after setContentView has attached the layout
        // that holds nav_host_fragment.
        changeFragment(new f1_validacion_sms());

        setContentView(binding.getRoot());
    }

    public void changeFragment(Fragment fragment) {
        // Replaces without adding to the back stack, so back leaves the activity instead of
        // returning to the previous step.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }

    /**
     * Logs a screen_view event with the given screen name and uses the title as the screen class.
     */
    public void recordScreenView(String screenName, String title) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, title);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
