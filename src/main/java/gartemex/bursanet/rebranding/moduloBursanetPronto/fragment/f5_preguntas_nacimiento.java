/*
 * Asks three birth-related questions with one radio group each. Continue only acts once every
 * group has had a selection, and then passes a single boolean to f6_preguntas_politicas. The
 * button starts with a disabled look and takes on the enabled look once the third group is
 * answered.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF5PreguntasNacimientoBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 *
 * Recuadro de preguntas de nacimiento
 */

public class f5_preguntas_nacimiento extends Fragment {

    FragmentF5PreguntasNacimientoBinding binding;
    /**
     * Each flag turns true on the first selection in its group and is never set back to false
     * while the view exists; the flags gate both the button style and the Continue action.
     */
    boolean radioGroup1, radioGroup2, radioGroup3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentF5PreguntasNacimientoBinding.inflate(inflater, container, false);

        // The flags are reset for each new view, so the questions must be answered again on it.
        radioGroup1 = false;
        radioGroup2 = false;
        radioGroup3 = false;

        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f4_email()));
        binding.btnContinuar.setOnClickListener(v -> {

            // Taps before all three groups are answered do nothing; the button only looks disabled
            // and stays clickable.
            if (radioGroup1 && radioGroup2 && radioGroup3) {

                // valid is true only for the exact combination radioButton, radioButton3 and
                // radioButton5; any other answer in any group gives false, which f6 then carries
                // forward.
                boolean valid =
                        (binding.radioButton.isChecked() &&
                                binding.radioButton3.isChecked() &&
                                binding.radioButton5.isChecked());

                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f6_preguntas_politicas(valid));
            }
        });

        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checked) -> {
            radioGroup1 = true;
            buttonStyle();
        });
        binding.radioGroup2.setOnCheckedChangeListener((radioGroup, checked) -> {
            radioGroup2 = true;
            buttonStyle();
        });

        binding.radioGroup3.setOnCheckedChangeListener((radioGroup, checked) -> {
            radioGroup3 = true;
            buttonStyle();
        });

        // Only the look is set to disabled here; buttonStyle switches it to the enabled look.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));

        return binding.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|PaisNacimiento", "f5_preguntas_nacimiento");

    }

    /**
     * Switches only to the enabled look, once all three flags are true; nothing in this class
     * switches it back.
     */
    private void buttonStyle(){
        if (radioGroup1 && radioGroup2 && radioGroup3) {
            binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
            binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
        }
    }
}
