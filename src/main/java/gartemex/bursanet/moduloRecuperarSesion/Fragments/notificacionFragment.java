package gartemex.bursanet.moduloRecuperarSesion.Fragments;

import gartemex.bursanet.databinding.FragmentNotificacionBinding;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Step 1 of session recovery: tells the user a session is open on another device and asks whether
 * to close it. "Sí" sends the SMS PIN (RecuperarSesion.sendSms opens step 2 on success); "No"
 * goes back to the start screen.
 */
public class notificacionFragment extends Fragment {

    public notificacionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificacionBinding binding = FragmentNotificacionBinding.inflate(inflater, container, false);

        binding.buttonsSi.setOnClickListener(v -> RecuperarSesion.getinstanceRecuperarSesion().sendSms());
        binding.buttonsNo.setOnClickListener(v -> RecuperarSesion.getinstanceRecuperarSesion().closeActivity());

        return binding.getRoot();
    }
}
