/*
 * Builds the side menu's second variant, which adds two login choices to the same six actions as
 * the first variant. Both choices set StartActivity's typeView to 1 and close the menu. The first
 * choice also clears the stored biometric credentials and writes "0" to the fingerprint preference
 * before closing. Neither choice keeps state in the fragment; all actions go through the shared
 * menu object.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.FragmentMenuType2Binding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class menuType_2 extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentMenuType2Binding binding = FragmentMenuType2Binding.inflate(inflater, container, false);

        // The biometric credentials are cleared and the fingerprint preference is set to "0"
        // before the menu closes, so the stored choice is already reset when the screen behind it
        // comes back.
        binding.clIngresarOtroCliente.setOnClickListener(view -> {
            FuncionesMovil.deleteBiometricCredentials(requireActivity());
            FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameUseFingerPrint), "0");
            StartActivity.getInstance().typeView = 1;
            MenuHamburguesa.getInstanceMenuHamburguesa().finish();
        });
        // This is the same switch of typeView to 1 as above, but it leaves the stored biometric
        // credentials and the preference as they are.
        binding.clIngresarConContrasenia.setOnClickListener(view -> {
            StartActivity.getInstance().typeView = 1;
            MenuHamburguesa.getInstanceMenuHamburguesa().finish();
        });

        // These six listeners match the first variant one for one.
        binding.clAcerca.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().changeFragment(new acercaDeBursanet()));
        binding.clTYC.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().terminos_y_condiciones());
        binding.clPrivacidad.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().aviso_de_privacidad());
        binding.btnClose.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().finish());
        binding.btnCall.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().callGartemex());
        binding.btnMail.setOnClickListener(view -> MenuHamburguesa.getInstanceMenuHamburguesa().emailGartemex());

        return binding.getRoot();
    }
}
