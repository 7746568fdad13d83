package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF4EmailBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Captures the applicant's e-mail. Opened from f2_requisitos (and f5's Close) with no arguments,
 * it continues to the birth questions. Opened from f12_confirmar_datos to edit the e-mail, it
 * carries the name and birth summary and returns to that confirmation.
 */
public class f4_email extends Fragment {

    FragmentF4EmailBinding binding;
    String nombre;
    String nacimiento;

    public f4_email() {
        // Constructor vacío
    }

    public f4_email(String nombre, String nacimiento) {
        this.nombre = nombre;
        this.nacimiento = nacimiento;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF4EmailBinding.inflate(inflater, container, false);

        // The edit mode is told apart by the name passed from f12.
        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(
                nombre == null ? new f2_requisitos() : new f12_confirmar_datos(nombre, nacimiento)));

        binding.btnContinuar.setOnClickListener(v -> {
            BursanetPronto.getInstanceBursanetPronto().email = binding.etEmail.getText().toString().trim();
            if (nombre == null)
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f5_preguntas_nacimiento());
            else
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f12_confirmar_datos(nombre, nacimiento));
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                buttonStyle(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The e-mail already given is shown again, e.g. when coming back from f5 or from f12.
        binding.etEmail.setText(BursanetPronto.getInstanceBursanetPronto().email);
        buttonStyle(binding.etEmail.getText().toString());
        binding.etEmail.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Email", "f4_email");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etEmail, 0);
    }

    /**
     * Continue is enabled only for a well-formed address.
     */
    private void buttonStyle(String email) {
        if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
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
