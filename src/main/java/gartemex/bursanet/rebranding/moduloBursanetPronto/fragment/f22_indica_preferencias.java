/*
 * Shows a step screen whose data row leads to the general-data form, and logs a screen view each
 * time the screen resumes.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF22IndicaPreferenciasBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class f22_indica_preferencias extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF22IndicaPreferenciasBinding binding = FragmentF22IndicaPreferenciasBinding.inflate(inflater,container, false);

        binding.llDatos.setOnClickListener(v -> {
            // Opens f23_datos_generales with argument 1 through the shared BursanetPronto
            // navigator.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(1));
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in onResume rather than onCreateView, so returning to this screen records the
        // view again.
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Paso3","f22_indica_preferencias");
    }

}
