/*
 * Lets the user pick passport or INE as the identification type and opens the instruction screen
 * with a numeric code for that choice. It also logs an analytics event when the view is built and
 * records a screen view on resume.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF19TipoIdentificacionBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class f19_tipo_identificacion extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF19TipoIdentificacionBinding binding = FragmentF19TipoIdentificacionBinding.inflate(inflater, container, false);

        // Logged every time the view is created, apart from the screen view recorded in onResume,
        // so returning to this screen logs the event again.
        BursanetPronto.getInstanceBursanetPronto().mFirebaseAnalytics.logEvent("Identificación",null);

        // Close opens a new f18_requisitos_2 instead of popping the back stack.
        binding.tvClose.setOnClickListener(v->{
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f18_requisitos_2());
        });

        binding.btnPasaporte.setOnClickListener(v->{
            // Passport passes 1 and INE passes 2 as the constructor argument of
            // f20_instrucciones_identificacion.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f20_instrucciones_identificacion(1));
        });

        binding.btnIne.setOnClickListener(v->{
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f20_instrucciones_identificacion(2));
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|TipoID","f19_tipo_identificacion");
    }
}
