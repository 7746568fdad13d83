/*
 * Collects the investor's age, checks it as the user types, and turns it into a score from 1 to 5
 * stored in rangoEdad on the shared PerfilInversioinista instance before opening the percentage
 * step. The TextWatcher controls Continuar: it starts disabled, and only an entry of 18 or more
 * enables it, so the click handler runs only after the watcher has accepted such a value. Back
 * returns to the welcome step with type 1, and Close calls finish().
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF2EdadBinding;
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

public class f2_edad extends Fragment {

    /**
     * Kept as a field because the watcher and onResume reach the views after onCreateView returns.
     */
    FragmentF2EdadBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentF2EdadBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(view -> {
            // Type 1 makes the welcome step's own Back call finish() instead of going to
            // perfilador.
            PerfilInversioinista.getInstance().changeFragment(new f1_bienvenidaPerfilador(1));
        });
        binding.btnClose.setOnClickListener(view -> {
            gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista
                    .getInstance().finish();
        });
        binding.btnContinuar.setOnClickListener(view -> {
            int edad = Integer.parseInt(binding.etEdad.getText().toString());
            // Older ages give lower scores: 65 gives 1, 55 gives 2, 45 gives 3, 35 gives 4 and 25
            // gives 5. The lower bounds are inclusive, so 60 falls in the 51 to 60 band and scores
            // 2. An age below 18 matches no branch and leaves rangoEdad as it was.
            if (edad > 60) {
                PerfilInversioinista.getInstance().rangoEdad = 1f;
            } else if (edad >= 51) {
                PerfilInversioinista.getInstance().rangoEdad = 2f;
            } else if (edad >= 41) {
                PerfilInversioinista.getInstance().rangoEdad = 3f;
            } else if (edad >= 31) {
                PerfilInversioinista.getInstance().rangoEdad = 4f;
            } else if (edad >= 18) {
                PerfilInversioinista.getInstance().rangoEdad = 5f;
            }
            PerfilInversioinista.getInstance().changeFragment(new f3_porcentaje());
        });
        binding.etEdad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text is parsed on every keystroke. A value of 18 or more restores the
                // normal style, hides the error block and enables Continuar; 17 or less shows the
                // error style, shows the error block and disables Continuar.
                if (!charSequence.toString().isEmpty()) {
                    if (Integer.parseInt(charSequence.toString()) >= 18) {
                        binding.etEdad.setBackground(getResources().getDrawable(R.drawable.background_edit_text_search, null));
                        binding.etEdad.setTextColor(getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK, null));
                        binding.btnContinuar.setBackground(
                                getResources().getDrawable(R.drawable.boton_branding_n1,
                                        null)
                        );
                        binding.btnContinuar.setTextColor(
                                getResources().getColor(R.color.blanco,
                                        null)
                        );
                        binding.btnContinuar.setEnabled(true);
                        binding.clError.setVisibility(View.GONE);
                    } else {
                        binding.etEdad.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                        binding.etEdad.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                        binding.btnContinuar.setEnabled(false);
                        binding.clError.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty age cannot be parsed, so continuing is blocked
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Continuar starts disabled because the watcher runs only when the text changes, so an
        // empty field on first display never goes through it.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        binding.etEdad.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is requested here rather than in onCreateView, because by onResume the
        // fragment is attached and getActivity() returns its activity. The focus set in
        // onCreateView decides which field receives the typing.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etEdad, 0);
    }
}
