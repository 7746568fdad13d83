/*
 * Shows the list of onboarding requirements. Close goes to f3_actuo_a_mi_nombre and the data row
 * opens f4_email, both through the singleton's fragment switch, and each resume records the screen
 * view.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF2RequisitosBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Listado de requisitos necesarios
 */

public class f2_requisitos extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentF2RequisitosBinding views = FragmentF2RequisitosBinding.inflate(inflater, container, false);

        // Close does not leave the module; it opens f3_actuo_a_mi_nombre.
        views.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f3_actuo_a_mi_nombre()));
        views.llDatos.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f4_email()));

        return views.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();

        // This is logged on every resume, so each return to this screen counts as another view.
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Paso1", "f2_requisitos");

    }
}
