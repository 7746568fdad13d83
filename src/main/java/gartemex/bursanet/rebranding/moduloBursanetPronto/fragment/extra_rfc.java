package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentExtraRfcBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Homoclave of the RFC, asked when the applicant has a business activity (occupation code 7).
 * The first ten characters come from the CURP (f12_confirmar_datos); the three fields take one
 * character each, and Continue stores the 13-character RFC.
 */
public class extra_rfc extends Fragment {

    FragmentExtraRfcBinding binding;
    String rfcBase;

    public extra_rfc() {
        // Constructor vacío
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExtraRfcBinding.inflate(inflater, container, false);

        // rfc may already hold a homoclave from an earlier pass; only the base is shown.
        String rfc = BursanetPronto.getInstanceBursanetPronto().rfc;
        rfcBase = rfc.length() > 10 ? rfc.substring(0, 10) : rfc;
        binding.tvRFC.setText(rfcBase);
        binding.tvInstructions.setText(getString(R.string.bursanet_pronto_extra_rfc_instrucciones));

        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(1)));

        binding.btnContinuar.setOnClickListener(v -> {
            BursanetPronto.getInstanceBursanetPronto().rfc = rfcBase + homoclave();
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f24_datos_generales_2());
        });

        // Each field moves the focus to the next one once it holds its character.
        watch(binding.etRFC1, binding.etRFC2);
        watch(binding.etRFC2, binding.etRFC3);
        watch(binding.etRFC3, null);

        if (rfc.length() == 13) {
            binding.etRFC1.setText(rfc.substring(10, 11));
            binding.etRFC2.setText(rfc.substring(11, 12));
            binding.etRFC3.setText(rfc.substring(12, 13));
        }
        buttonStyle();
        binding.etRFC1.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|RFC", "extra_rfc");
    }

    private String homoclave() {
        return (binding.etRFC1.getText().toString()
                + binding.etRFC2.getText().toString()
                + binding.etRFC3.getText().toString()).toUpperCase();
    }

    private void watch(EditText field, EditText next) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && next != null)
                    next.requestFocus();
                buttonStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Continue is enabled once the three characters are given.
     */
    private void buttonStyle() {
        if (homoclave().length() == 3) {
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
