/*
 * Main validation screen in the onboarding flow. Close goes back to f1_recomendacion_inicial and
 * Continue moves on to f2_requisitos. An analytics event is logged when the view is built, and a
 * screen view is recorded on each resume.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF3ActuoAMiNombreBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 *
 * Validación principal
 */

public class f3_actuo_a_mi_nombre extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentF3ActuoAMiNombreBinding views = FragmentF3ActuoAMiNombreBinding.inflate(inflater, container, false);

        //Ga Event
        BursanetPronto.getInstanceBursanetPronto().mFirebaseAnalytics.logEvent("Paso1",null);

        // Navigation goes through the singleton's changeFragment; this fragment holds no state of
        // its own.
        views.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f1_recomendacion_inicial()));
        views.btnContinuar.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f2_requisitos()));

        return views.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|ActuoCuentaPropia", "f3_actuo_a_mi_nombre");
    }
}
