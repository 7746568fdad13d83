/*
 * Hosts the privacy-notice fragment under a custom toolbar and sets that toolbar's back icon and
 * title. The fragment calls onInteractionFragment to show or hide a shared progress overlay. While
 * the overlay is visible, onBackPressed ignores back requests from both the system and the toolbar
 * icon. The fragment is added only on first creation, and each resume logs a screen_view event to
 * Firebase Analytics.
 */
package gartemex.bursanet;

import gartemex.bursanet.fragments.AvisoPrivacidadFragment;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.ActivityBase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AvisoPrivacidadActivity extends ActivityBase implements OnListenerFragment {

    public Toolbar toolbar;
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    RelativeLayout rlProgressBarGenerico;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_aviso_privacidad);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        imgvInclActionBarCustomIosIconBack = (ImageView)findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending the icon through onBackPressed applies the same progress-overlay guard
                // as the system back button.
                onBackPressed();
            }
        });
        tvInclActionBarCustionIosTitulo  = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);
        tvInclActionBarCustionIosTitulo.setText(R.string.fragmentLoginLblAvisoPrivacidad);

        rlProgressBarGenerico = (RelativeLayout)findViewById(R.id.rlProgressBarGenerico);

        // On recreation the FragmentManager restores the fragment it already holds, so adding only
        // when savedInstanceState is null keeps a second copy out of the container.
        if (savedInstanceState == null) {
            AvisoPrivacidadFragment fragment = new AvisoPrivacidadFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag is the fragment's canonical class name, so the fragment can later be found
            // with findFragmentByTag.
            transaction.add(R.id.configuracion_container, fragment, AvisoPrivacidadFragment.class.getCanonicalName());
            transaction.commit();
        }

    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible (the fragment sent 1210 and not yet 1211), back does
        // nothing; both INVISIBLE and GONE let it through.
        if(rlProgressBarGenerico.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public void onInteractionFragment(int opcion, String texto) {

        // El fragmento pide mostrar (1210) u ocultar (1211) el indicador de progreso
        switch(opcion) {

            // Any other option code does nothing, and the texto argument is not read.
            case 1210:
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                break;
            case 1211:
                rlProgressBarGenerico.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Called from onResume, so every return to the foreground logs another screen view.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Aviso de Privacidad");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_aviso_privacidad");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
