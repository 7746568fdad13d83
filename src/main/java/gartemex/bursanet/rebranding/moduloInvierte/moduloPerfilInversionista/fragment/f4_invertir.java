/*
 * Asks which investment instruments apply, using five checkboxes. Continuar stays enabled only
 * while at least one box is checked, and on click it stores a score from 1 to 5 in
 * rangoInstrumentoAInvertir on the shared PerfilInversioinista instance before opening the
 * employment step. Back opens a new percentage step, and Close calls finish().
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF4InvertirBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class f4_invertir extends Fragment {

    FragmentF4InvertirBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentF4InvertirBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(view -> {
            PerfilInversioinista.getInstance().changeFragment(new f3_porcentaje());
        });
        binding.btnClose.setOnClickListener(view -> {
            gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista
                    .getInstance().finish();
        });

        // Continuar is enabled only while validateCheck sees a checked box, so one of the branches
        // below always matches when this runs.
        binding.btnContinuar.setOnClickListener(view -> {
            // One chain from option 5 down to option 1: the highest checked box wins. For
            // example, 5 and 2 together give 5.
            if (binding.chkOpc5.isChecked()) {
                PerfilInversioinista.getInstance().rangoInstrumentoAInvertir = 5f;
            } else if (binding.chkOpc4.isChecked()) {
                PerfilInversioinista.getInstance().rangoInstrumentoAInvertir = 4f;
            } else if (binding.chkOpc3.isChecked()) {
                PerfilInversioinista.getInstance().rangoInstrumentoAInvertir = 3f;
            } else if (binding.chkOpc2.isChecked()) {
                PerfilInversioinista.getInstance().rangoInstrumentoAInvertir = 2f;
            } else if (binding.chkOpc1.isChecked()) {
                PerfilInversioinista.getInstance().rangoInstrumentoAInvertir = 1f;
            }
            PerfilInversioinista.getInstance().changeFragment(new f5_empleo());
        });

        // Every box runs the same check on click, so unchecking the last checked box disables
        // Continuar again.
        binding.chkOpc1.setOnClickListener(view -> {
            validateCheck();
        });
        binding.chkOpc2.setOnClickListener(view -> {
            validateCheck();
        });
        binding.chkOpc3.setOnClickListener(view -> {
            validateCheck();
        });
        binding.chkOpc4.setOnClickListener(view -> {
            validateCheck();
        });
        binding.chkOpc5.setOnClickListener(view -> {
            validateCheck();
        });


        // Continuar starts disabled and is evaluated again only when a box is clicked.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        return binding.getRoot();
    }

    /**
     * Checks all five boxes together rather than only the one clicked. It is enabled if any box is
     * checked and disabled if none is, with the matching button style.
     */
    private void validateCheck() {
        if (binding.chkOpc1.isChecked() ||
                binding.chkOpc2.isChecked() ||
                binding.chkOpc3.isChecked() ||
                binding.chkOpc4.isChecked() ||
                binding.chkOpc5.isChecked()) {
            binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
            binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
            binding.btnContinuar.setEnabled(true);
        } else {
            binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
            binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
            binding.btnContinuar.setEnabled(false);
        }
    }
}
