/*
 * Greets the user by first name and opens the identification-type screen when the data row is
 * tapped.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF18Requisitos2Binding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class f18_requisitos_2 extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF18Requisitos2Binding binding = FragmentF18Requisitos2Binding.inflate(inflater, container, false);

        // The first name is everything before the first space of the stored full name; a name with
        // no space is used whole. For example, "X Y" gives "X" and "X" gives "X".
        String primerNombre = BursanetPronto.getInstanceBursanetPronto().nombreCompleto.split(" ")[0];
        // The first name is inserted as the format argument of the string resource.
        binding.tvName.setText(getResources().getString(R.string.bursanet_pronto_f18_name, primerNombre));

        // Tapping the row always opens a new f19_tipo_identificacion; nothing is passed to it.
        binding.llDatos.setOnClickListener(v->BursanetPronto.getInstanceBursanetPronto().changeFragment(new f19_tipo_identificacion()));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Paso2","f18_requisitos_2");
    }
}
