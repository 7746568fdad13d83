/*
 * Asks the employment question through five options that act as a single choice, because each
 * option's click unchecks the other four. Continuar stores a score from 1 to 5 in rangoEmpleo on
 * the shared PerfilInversioinista instance and opens the first of the selectable-question screens
 * with type 1. Back opens a new instruments step, and Close calls finish().
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF5EmpleoBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class f5_empleo extends Fragment {

    FragmentF5EmpleoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentF5EmpleoBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(view -> {
            PerfilInversioinista.getInstance().changeFragment(new f4_invertir());
        });

        binding.btnClose.setOnClickListener(view -> {
            gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista
                    .getInstance().finish();
        });

        // These five ifs are separate checks, not an else chain. Because each option's click
        // unchecks the other four, only one of them sets rangoEmpleo; if several were checked, the
        // last one checked in this order, the highest, would win.
        binding.btnContinuar.setOnClickListener(view -> {
            if (binding.rbOpc1.isChecked()) {
                PerfilInversioinista.getInstance().rangoEmpleo = 1f;
            }
            if (binding.rbOpc2.isChecked()) {
                PerfilInversioinista.getInstance().rangoEmpleo = 2f;
            }
            if (binding.rbOpc3.isChecked()) {
                PerfilInversioinista.getInstance().rangoEmpleo = 3f;
            }
            if (binding.rbOpc4.isChecked()) {
                PerfilInversioinista.getInstance().rangoEmpleo = 4f;
            }
            if (binding.rbOpc5.isChecked()) {
                PerfilInversioinista.getInstance().rangoEmpleo = 5f;
            }
            // Type 1 opens the first of the five questions that f6_preguntas_seleccionables
            // serves.
            PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(1));
        });


        // Each listener clears the other four options by hand, which makes the five act as one
        // group. buttonStyle then enables Continuar on any click of an option.
        binding.rbOpc1.setOnClickListener(view -> {
            binding.rbOpc2.setChecked(false);
            binding.rbOpc3.setChecked(false);
            binding.rbOpc4.setChecked(false);
            binding.rbOpc5.setChecked(false);
            buttonStyle();
        });

        binding.rbOpc2.setOnClickListener(view -> {
            binding.rbOpc1.setChecked(false);
            binding.rbOpc3.setChecked(false);
            binding.rbOpc4.setChecked(false);
            binding.rbOpc5.setChecked(false);
            buttonStyle();
        });

        binding.rbOpc3.setOnClickListener(view -> {
            binding.rbOpc1.setChecked(false);
            binding.rbOpc2.setChecked(false);
            binding.rbOpc4.setChecked(false);
            binding.rbOpc5.setChecked(false);
            buttonStyle();
        });

        binding.rbOpc4.setOnClickListener(view -> {
            binding.rbOpc1.setChecked(false);
            binding.rbOpc2.setChecked(false);
            binding.rbOpc3.setChecked(false);
            binding.rbOpc5.setChecked(false);
            buttonStyle();
        });

        binding.rbOpc5.setOnClickListener(view -> {
            binding.rbOpc1.setChecked(false);
            binding.rbOpc2.setChecked(false);
            binding.rbOpc3.setChecked(false);
            binding.rbOpc4.setChecked(false);
            buttonStyle();
        });
        // Continuar starts disabled until the first option is clicked.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        return binding.getRoot();
    }

    /**
     * Only enables Continuar; nothing in this class disables it again after an option has been
     * clicked.
     */
    private void buttonStyle() {
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
        binding.btnContinuar.setEnabled(true);
    }
}
