/*
 * Collects a foreign tax identifier for the country held in pais, which is inserted into the
 * instruction text, and moves the flow on through the BursanetPronto singleton's changeFragment.
 * The Continuar button starts disabled, and the text watcher enables it once the id reaches 7
 * characters. Pressing it goes to f8_telefono(1) only when both flags are true, storing the typed
 * id in foreignTaxId first; otherwise it goes to extra_nombre and stores nothing. pais and both
 * flags are kept in instance state, so a re-created fragment shows the same country and branches
 * the same way.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF7ExtraIdFiscalBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class f7_extra_id_fiscal extends Fragment {
    String pais;
    boolean isValidS1, isValidS2;
    FragmentF7ExtraIdFiscalBinding binding;

    /**
     * With this constructor pais is null and both flags are false until onCreate restores them
     * from a saved bundle.
     */
    public f7_extra_id_fiscal() {
    }

    public f7_extra_id_fiscal(String pais, boolean isValidP1, boolean isValidP2) {
        this.isValidS1 = isValidP1;
        this.isValidS2 = isValidP2;
        this.pais = pais;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each read falls back to the field's current value, so a missing key keeps what the
            // constructor set.
            pais = savedInstanceState.getString("pais", pais);
            isValidS1 = savedInstanceState.getBoolean("isValidS1", isValidS1);
            isValidS2 = savedInstanceState.getBoolean("isValidS2", isValidS2);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pais", pais);
        outState.putBoolean("isValidS1", isValidS1);
        outState.putBoolean("isValidS2", isValidS2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF7ExtraIdFiscalBinding.inflate(inflater, container, false);

        binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f7_extra_id_fiscal, pais));
        // Close returns to the country search screen and passes both flags on, so that screen's
        // later choices branch the same way.
        binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_extra_residencia_fiscal(isValidS1, isValidS2)));

        binding.btnContinuar.setOnClickListener(view -> {
            if (isValidS1 && isValidS2) {
                // The id is stored only on this branch; the extra_nombre branch drops whatever was
                // typed.
                BursanetPronto.getInstanceBursanetPronto().foreignTaxId = binding.etId.getText().toString();
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f8_telefono(1));
            } else {
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_nombre(isValidS1, isValidS2, 1));
            }
        });

        binding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled from 7 characters of the id, wherever the edit happens.
                if (s.length() >= 7) {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                    binding.btnContinuar.setEnabled(true);
                } else {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.etId.requestFocus();
        // The watcher runs only on edits, so the button needs this disabled look and state set
        // here to start in the same state as the below-7 branch.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already focused etId, so the soft keyboard opens on the id field as
        // soon as the screen is shown.
        InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etId, 0);
    }
}
