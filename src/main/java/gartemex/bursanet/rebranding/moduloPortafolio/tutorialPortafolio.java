/*
 * Shows a two-page tutorial in a ViewPager. The skip button closes it at once. The continue button
 * moves from the first page to the second, or closes the screen from the second page. Each
 * continue tap logs a select-content event, and every resume logs a screen view.
 */
package gartemex.bursanet.rebranding.moduloPortafolio;

import gartemex.bursanet.databinding.ActivityTutorialPortafolioBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.TutorialFragment;
import gartemex.bursanet.rebranding.moduloPortafolio.adapter.ViewPagerAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class tutorialPortafolio extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fetched before the listeners are wired, so both the click handler and onResume have the
        // handle.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        ActivityTutorialPortafolioBinding myViewBinding = ActivityTutorialPortafolioBinding.inflate(getLayoutInflater());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Pages are added in order, so TutorialFragment(0) is item 0 and TutorialFragment(1) is
        // item 1, which is what the continue logic checks.
        adapter.addFragment(new TutorialFragment(0), "x");
        adapter.addFragment(new TutorialFragment(1), "x2");
        myViewBinding.viewPager.setAdapter(adapter);

        myViewBinding.omitirTuto.setOnClickListener(v -> finish());
        myViewBinding.btnContinue.setOnClickListener(v -> {
            // On page 0 a tap moves to page 1; on page 1 it calls finish. The event below is
            // logged in both cases, because finish does not stop the rest of the lambda.
            if(myViewBinding.viewPager.getCurrentItem()==0){
                myViewBinding.viewPager.setCurrentItem(1);

            }else{
                finish();
            }
            Bundle paramsTarjLiga = new Bundle();
            paramsTarjLiga.putString(FirebaseAnalytics.Param.ITEM_NAME, "Btn Continuar Tutorial");
            paramsTarjLiga.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, paramsTarjLiga);
        });

        // The content view is set after wiring, which works because the listeners were already
        // attached to the inflated views.
        setContentView(myViewBinding.getRoot());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view every time the activity comes to the foreground.
        recordScreenView();
    }

    private void recordScreenView(){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | Tutorial");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "tutorialPortafolio");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }

}
