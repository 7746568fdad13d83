/*
 * Opening screen of this sequence. Close calls finish() on the BursanetPronto instance, continue
 * moves to f3_actuo_a_mi_nombre, and each resume records a screen view.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF1RecomendacionInicialBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class f1_recomendacion_inicial extends Fragment {

    public f1_recomendacion_inicial(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF1RecomendacionInicialBinding binding = FragmentF1RecomendacionInicialBinding.inflate(inflater, container, false);

        // Unlike the close buttons on the other screens shown, this one swaps no fragment and
        // calls finish() instead.
        binding.tvClose.setOnClickListener(v->{ BursanetPronto.getInstanceBursanetPronto().finish(); });

        binding.btnContinuar.setOnClickListener(v->{
            // No data is passed on, since this screen collects none.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f3_actuo_a_mi_nombre());
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|RecomendacionApertura","f1_recomendacion_inicial");
    }
}
