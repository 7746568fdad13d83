/*
 * Asks one radio question and routes the user by the answer. Continuar does nothing until some
 * radio button has been checked. Then radioButton2 leads to f8_telefono(1) or extra_nombre,
 * depending on both flags, and any other choice leads to the tax residence search. Each onResume
 * records a screen view and clears foreignTaxCountry and foreignTaxId, so returning here discards
 * any foreign tax entry made on later screens.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF7PreguntasProveedorBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class f7_preguntas_proveedor extends Fragment {
    boolean isValidS1, isValidS2, radioGroup1;
    FragmentF7PreguntasProveedorBinding binding;

    /**
     * The flags come only from this constructor and are not written to instance state.
     */
    public f7_preguntas_proveedor(boolean isValidP1, boolean isValidP2) {
        this.isValidS1 = isValidP1;
        this.isValidS2 = isValidP2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF7PreguntasProveedorBinding.inflate(inflater, container, false);

        // Reset on every view creation, so a re-created view needs a fresh choice before Continuar
        // responds.
        radioGroup1 = false;

        binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f6_preguntas_politicas(isValidS1)));

        binding.btnContinuar.setOnClickListener(view -> {
            // The button is never disabled; this flag is what makes clicks before any selection do
            // nothing.
            if(radioGroup1) {
                if (binding.radioButton2.isChecked()) {
                    if (isValidS1 && isValidS2) {
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f8_telefono(1));
                    } else {
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_nombre(isValidS1, isValidS2, 1));
                    }
                } else {
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_extra_residencia_fiscal(isValidS1, isValidS2));
                }
            }
        });

        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Any change of the checked button counts, so the first selection of either option
            // enables Continuar.
            radioGroup1 = true;
            binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
            binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
        });

        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|ProveedorRecursos", "f7_preguntas_proveedor");
        // Clearing happens on every resume, including when the user comes back from the id or
        // residence screens.
        BursanetPronto.getInstanceBursanetPronto().foreignTaxCountry = "";
        BursanetPronto.getInstanceBursanetPronto().foreignTaxId = "";
    }
}
