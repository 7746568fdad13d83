/*
 * Presents help contact options and routes each tap to one action. The actions are closing the
 * full-screen host, asking the navigation singleton for help mode 1 or 2, dialling the number held
 * in a string resource, or opening an email chooser addressed to the configured mailbox. A screen
 * view is logged to analytics on every resume.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentAyudaBinding;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AyudaFragment extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;


    public AyudaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        FragmentAyudaBinding fragmentAyudaBinding = FragmentAyudaBinding.inflate(inflater,container,false);

        fragmentAyudaBinding.btnCloseAyuda.setOnClickListener(view -> {
            FullScreenShow.getInstanceFullScreenShow().closeActivity();
        });

        //LLamada Plataforma
        fragmentAyudaBinding.llPlataformaLlamada.setOnClickListener(view -> {
            // callHelp takes a numeric mode: 1 is wired to the call row and 2 to the video-call
            // row below.
            BottomNavigation.getInstanceBottomNavigation().callHelp(1);
        });

        //Videollamada Plataforma
        fragmentAyudaBinding.llPlataformaVideollamada.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().callHelp(2);
        });

        //Llamada Aclaración CDMX
        fragmentAyudaBinding.llAclaracionLlamadaCdmx.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().callGartemex(getResources().getString(R.string.txt_tel_gartemex_1_1));
        });

        //Correo aclaración
        fragmentAyudaBinding.llAclaracionEmail.setOnClickListener(view -> {
            // ACTION_SENDTO with a mailto URI limits handlers to email apps; the recipient comes
            // from resources, and no subject or body is set.
            Intent send = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getActivity().getResources().getString(R.string.correo_bursanet), null));
            // The chooser asks the user to pick an email app each time instead of falling back to
            // a default handler.
            startActivity(Intent.createChooser(send, "Enviar correo..."));
        });

        return fragmentAyudaBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Cuenta | Ayuda");
        params.putString("screen_class", "AyudaFragment");
        mFirebaseAnalytics.logEvent("screen_view", params);
    }

}
