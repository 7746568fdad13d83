package gartemex.bursanet.rebranding.moduloLogin.fragment.definirContrasena;

import gartemex.bursanet.databinding.FragmentF3ConfirmacionBinding;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Last step of the temporary-password flow: the new password is saved and the session used to
 * define it is already closed. The button closes TemporalPassword, back to the login screen.
 */
public class f3_confirmacion extends Fragment {

    public f3_confirmacion() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF3ConfirmacionBinding binding = FragmentF3ConfirmacionBinding.inflate(inflater, container, false);

        binding.btnSuccessful.setOnClickListener(v -> TemporalPassword.getInstanceTemporalPassword().finish());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        TemporalPassword.getInstanceTemporalPassword().recordScreenView("AD|ConfirmacionContraseñaTemporal", "f3_confirmacion");
    }
}
