/*
 * Asks two politically-exposed-person questions with one radio group each, holding the boolean
 * result received from f5_preguntas_nacimiento. Once both groups are answered, Continue sends that
 * earlier result together with this screen's own result to f7_preguntas_proveedor. The earlier
 * result is saved and restored across recreation, and the button look follows the same
 * disabled-then-enabled rule as in f5.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF6PreguntasPoliticasBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 *
 * Recuadro de preguntas políticas
 */

public class f6_preguntas_politicas extends Fragment {

    FragmentF6PreguntasPoliticasBinding binding;
    /**
     * radioGroup1 and radioGroup2 mark that each group has had some selection; isValidS1 is the
     * value carried over from f5.
     */
    boolean  radioGroup1, radioGroup2, isValidS1;

    /**
     * When the system recreates the fragment through this constructor, isValidS1 starts false and
     * gets its value back from the saved state in onCreate.
     */
    public f6_preguntas_politicas() {
    }

    /**
     * The f5 result arrives only through this constructor and is kept in a field, and in the saved
     * state for a recreation.
     */
    public f6_preguntas_politicas(boolean p1) {isValidS1 = p1;}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored value wins when present; the default argument keeps the constructor's value
        // if the key is absent.
        if (savedInstanceState != null) {
            isValidS1 = savedInstanceState.getBoolean("isValidS1", isValidS1);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isValidS1", isValidS1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentF6PreguntasPoliticasBinding.inflate(inflater, container, false);

        // The answer flags are reset for each new view, so both questions must be answered again
        // on it.
        radioGroup1 = false;
        radioGroup2 = false;

        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f5_preguntas_nacimiento()));
        binding.btnContinuar.setOnClickListener(v -> {

            // Taps before both groups are answered do nothing; the button is never actually
            // disabled.
            if (radioGroup1 && radioGroup2) {

                // valid is true only when radioButton2 and radioButton4 are both checked; any
                // other pair of answers gives false.
                boolean valid = (binding.radioButton2.isChecked() &&
                        binding.radioButton4.isChecked());

                // Both results travel forward, with f5's result first and this screen's second.
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_preguntas_proveedor(isValidS1, valid));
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

        // The button starts with the disabled look; buttonStyle switches it to the enabled look
        // once both groups have a selection.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));

        return binding.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|PoliticamenteExpuesta", "f6_preguntas_politicas");


    }

    /**
     * Switches only to the enabled look, once both flags are true; the flags never go back to
     * false.
     */
    private void buttonStyle(){
        if (radioGroup1 && radioGroup2) {
            binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
            binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
        }
    }
}
