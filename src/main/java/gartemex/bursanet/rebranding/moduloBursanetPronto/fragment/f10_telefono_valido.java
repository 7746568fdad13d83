/*
 * Inflates a layout whose continue button asks the shared BursanetPronto instance to show the CURP
 * entry step. It records a screen view labelled AD|TelefonoValidado each time the fragment
 * resumes.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF10TelefonoValidoBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class f10_telefono_valido extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentF10TelefonoValidoBinding binding = FragmentF10TelefonoValidoBinding.inflate(inflater, container, false);
        // A new f11_curp is built on every tap, so that screen starts again from its own initial
        // state, with its continue button disabled.
        binding.btnContinuar.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f11_curp()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|TelefonoValidado", f10_telefono_valido.class.getSimpleName());
    }
}
