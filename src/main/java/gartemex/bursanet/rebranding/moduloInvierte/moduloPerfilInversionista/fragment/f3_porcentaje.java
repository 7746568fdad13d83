/*
 * Collects a percentage, checks as the user types that it lies from 1 to 100, and turns it into a
 * score from 1 to 5 stored in rangoPorcentaje on the shared PerfilInversioinista instance before
 * opening the instruments step. Continuar starts disabled, and only the watcher enables it, so the
 * click handler sees only values the watcher accepted. Back opens a new age step, and Close calls
 * finish().
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF3PorcentajeBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class f3_porcentaje extends Fragment {

    /**
     * Kept as a field because the watcher, onResume and errorData reach the views after
     * onCreateView returns.
     */
    FragmentF3PorcentajeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentF3PorcentajeBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(view -> {
            PerfilInversioinista.getInstance().changeFragment(new f2_edad());
        });
        binding.btnClose.setOnClickListener(view -> {
            gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista
                    .getInstance().finish();
        });
        binding.btnContinuar.setOnClickListener(view -> {
            int porcentaje = Integer.parseInt(binding.etPorcentaje.getText().toString());
            // Larger percentages give lower scores: 45 gives 1, 35 gives 2, 25 gives 3, 15 gives 4
            // and 5 gives 5. The lower bounds are inclusive, so 40 scores 2 and 10 scores 4. The
            // watcher enables Continuar only from 1 to 100, so every accepted value reaches one of
            // the branches.
            if (porcentaje > 40) {
                PerfilInversioinista.getInstance().rangoPorcentaje = 1f;
            } else if (porcentaje >= 31) {
                PerfilInversioinista.getInstance().rangoPorcentaje = 2f;
            } else if (porcentaje >= 21) {
                PerfilInversioinista.getInstance().rangoPorcentaje = 3f;
            } else if (porcentaje >= 10) {
                PerfilInversioinista.getInstance().rangoPorcentaje = 4f;
            } else if (porcentaje >= 1) {
                PerfilInversioinista.getInstance().rangoPorcentaje = 5f;
            }
            PerfilInversioinista.getInstance().changeFragment(new f4_invertir());
        });
        binding.etPorcentaje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the age step, an empty field here also takes the error path, so clearing
                // the text shows the error block as well as disabling Continuar.
                if (!charSequence.toString().isEmpty()) {
                    int porcentaje = Integer.parseInt(charSequence.toString());
                    // Both ends are inclusive: 1 and 100 pass, while 0 and 101 go to errorData.
                    if (porcentaje >= 1 && porcentaje <= 100) {
                        binding.etPorcentaje.setBackground(
                                getResources().getDrawable(
                                        R.drawable.background_edit_text_search,
                                        null
                                )
                        );
                        binding.etPorcentaje.setTextColor(
                                getResources().getColor(
                                        R.color.TEXT_COLOR_PRIMARY_BLACK,
                                        null
                                )
                        );
                        binding.btnContinuar.setBackground(
                                getResources().getDrawable(
                                        R.drawable.boton_branding_n1,
                                        null
                                )
                        );
                        binding.btnContinuar.setTextColor(
                                getResources().getColor(
                                        R.color.blanco,
                                        null
                                )
                        );
                        binding.btnContinuar.setEnabled(true);
                        binding.clError.setVisibility(View.GONE);
                    } else {
                        errorData();
                    }
                } else {
                    errorData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Continuar starts disabled because the watcher runs only when the text changes, so the
        // empty field on first display never goes through it.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        binding.etPorcentaje.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown in onResume, where getActivity() returns the attached activity; it
        // types into the field focused in onCreateView.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etPorcentaje, 0);
    }

    /**
     * Shared by both failure paths of the watcher. It applies the error style to the field,
     * disables Continuar and shows the error block, and it is the only place in this class that
     * makes clError visible.
     */
    private void errorData() {
        binding.etPorcentaje.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.etPorcentaje.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        binding.clError.setVisibility(View.VISIBLE);
    }
}
