/*
 * Collects the applicant's full name and routes on typeFragment. With typeFragment 1, continue
 * goes to phone entry carrying the two flags and close returns to the provider questions. Any
 * other value sends continue to the no-requirements screen with reason 2 and close back to the
 * associated-number screen. Continue is disabled until the field has at least one character, and
 * the keyboard is raised on resume.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentExtraNombreBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class extra_nombre extends Fragment {


    /**
     * Neither flag is read here; both are only handed on to the previous or next screen.
     */
    boolean isValidS1, isValidS2;
    int typeFragment;


    /**
     * No-argument constructor used on recreation; onCreate restores the three fields from saved
     * state.
     */
    public extra_nombre() {
    }

    public extra_nombre(boolean isValidS1, boolean isValidS2, int typeFragment) {
        this.typeFragment = typeFragment;
        this.isValidS1 = isValidS1;
        this.isValidS2 = isValidS2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
            isValidS1 = savedInstanceState.getBoolean("isValidS1", isValidS1);
            isValidS2 = savedInstanceState.getBoolean("isValidS2", isValidS2);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeFragment", typeFragment);
        outState.putBoolean("isValidS1", isValidS1);
        outState.putBoolean("isValidS2", isValidS2);
    }

    /**
     * Kept as a field because onResume needs etName after onCreateView returns.
     */
    FragmentExtraNombreBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentExtraNombreBinding.inflate(inflater, container, false);

        binding.tvClose.setOnClickListener(view -> {

            if (typeFragment == 1) {
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_preguntas_proveedor(isValidS1, isValidS2));
            } else {
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_numero_asociado());
            }

        });

        binding.btnContinuar.setOnClickListener(view -> {
            // The name is upper-cased, passed through getLowercaseName and stored on the shared
            // host instance before navigating.
            BursanetPronto.getInstanceBursanetPronto().nombreCompleto = FuncionesMovil.getLowercaseName(binding.etName.getText().toString().toUpperCase());

            if (typeFragment == 1) {
                // Phone entry receives the two flags plus the argument 4.
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f8_telefono(isValidS1, isValidS2, 4));
            } else {
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_no_requisitos(2));
            }

        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // One character is enough: "A" enables continue, and deleting back to empty
                // disables it again.
                if (s.length() < 1) {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                } else {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                    binding.btnContinuar.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher reacts only to later edits, so the button is put into its disabled state
        // here first.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);

        binding.etName.requestFocus();
        return binding.getRoot();

    }


    @Override
    public void onResume() {
        super.onResume();
        // requestFocus alone does not raise the keyboard, so each resume asks the input method
        // manager to show it for etName.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etName, 0);
    }
}
