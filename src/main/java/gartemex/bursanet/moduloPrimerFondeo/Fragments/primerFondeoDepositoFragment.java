/*
 * Shows a help screen for making a first deposit, reached from the main first-funding screen. The
 * contract shown comes from the shared PrimerFondeo instance, and the same instance handles going
 * back to the main screen and placing the phone call. The email button opens a chooser for a
 * mailto address. Each time the fragment resumes it logs a Firebase screen view, which relies on
 * the analytics instance set up earlier in onCreateView.
 */
package gartemex.bursanet.moduloPrimerFondeo.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class primerFondeoDepositoFragment extends Fragment {
    public primerFondeoDepositoFragment() {
    }

    /**
     * Set in onCreateView and read in recordScreenView; onResume runs after the view is created,
     * so the field is already set when the screen view is logged.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_primer_fondeo_deposito, container, false);
        TextView tvContract = rootView.findViewById(R.id.tvContract);
        // The contract number is inserted as the format argument of the title string resource.
        tvContract.setText(getString(R.string.primer_fondeo_titulo_ayuda,
                PrimerFondeo.getInstancePrimerFondeo().contract));

        // The main screen comes back as a new instance, so its onCreateView runs again, including
        // its bank-data request.
        rootView.findViewById(R.id.btnCloseHelp).setOnClickListener(view ->
                PrimerFondeo.getInstancePrimerFondeo()
                        .changeFragment(new primerFondeoFragment()));

        rootView.findViewById(R.id.btn_call_cdmx).setOnClickListener(v ->
                PrimerFondeo.getInstancePrimerFondeo()
                        .callGartemex(getResources().getString(R.string.txt_tel_gartemex_1_1),
                        getResources().getString(R.string.tags_login_call_cdmx)));

        rootView.findViewById(R.id.btn_mail).setOnClickListener(v -> {
            Intent email = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mailto links.
            email.setData(Uri.fromParts("mailto", getResources().getString(R.string.correo_bursanet), null));
            startActivity(Intent.createChooser(email, "Enviar correo..."));
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,
                "Bursanet | Portafolio | Primer Fondeo | Deposito");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "primerFondeoDepositoFragment");
        // Runs on every resume, so coming back to this screen logs another view.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
