/*
 * Asks whether to use another phone number or the one already registered, and records a screen
 * view on each resume. Another number goes to phone entry with argument 3. The same number goes to
 * the name screen with both flags false and type 2, whose continue then leads to the
 * no-requirements screen with reason 2.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentExtraNumeroAsociadoBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class extra_numero_asociado extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentExtraNumeroAsociadoBinding binding = FragmentExtraNumeroAsociadoBinding.inflate(inflater, container, false);

        binding.btnOtherNumber.setOnClickListener(view -> {
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f8_telefono(3));
        });

        binding.btnSameNumber.setOnClickListener(view -> {
            // Type 2 makes the name screen's close return here and its continue end at the
            // no-requirements screen.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_nombre(false, false, 2));

        });

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|NumeroExistente", "extra_numero_asociado");
    }
}
