package gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa;

import gartemex.bursanet.databinding.FragmentAcercaDeBursanetBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * "Acerca de Bursanet" page of the login menu: what Bursanet is and the services it offers, shown
 * as fixed rows. Close returns to the menu it was opened from (MenuHamburguesa.changeFragment keeps
 * the menu on the back stack).
 */
public class acercaDeBursanet extends Fragment {

    public acercaDeBursanet() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAcercaDeBursanetBinding binding = FragmentAcercaDeBursanetBinding.inflate(inflater, container, false);

        binding.btnClose.setOnClickListener(view -> getParentFragmentManager().popBackStack());

        return binding.getRoot();
    }
}
