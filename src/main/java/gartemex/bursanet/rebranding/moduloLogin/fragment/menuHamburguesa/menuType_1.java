/*
 * Builds the side menu's first variant: it inflates the layout through view binding and turns each
 * of six rows or buttons into a call on the shared menu object from
 * MenuHamburguesa.getInstanceMenuHamburguesa(). No state is kept in the fragment, so the menu
 * object does all the work.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa;

import gartemex.bursanet.databinding.FragmentMenuType1Binding;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class menuType_1 extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself, and attaching it here as well would add the view twice.
        FragmentMenuType1Binding binding = FragmentMenuType1Binding.inflate(inflater, container, false);

        // The menu object is looked up on each click rather than once at inflate time, so a click
        // always reaches whatever instance is current then.
        binding.clAcerca.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().changeFragment(new acercaDeBursanet()));
        binding.clTYC.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().terminos_y_condiciones());
        binding.clPrivacidad.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().aviso_de_privacidad());
        binding.btnClose.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().finish());
        binding.btnCall.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().callGartemex());
        binding.btnMail.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().emailGartemex());
        return binding.getRoot();
    }

}
