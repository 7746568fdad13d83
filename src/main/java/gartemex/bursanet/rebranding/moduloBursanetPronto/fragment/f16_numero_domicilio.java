/*
 * Collects the exterior and interior house numbers, receiving the address JSON object, the
 * neighborhood index and the street from the street step. Only the exterior field controls the
 * continue button: the button starts disabled and a text watcher enables it once that field is
 * non-empty, so the interior number may be left blank. Continue passes all five values to the
 * confirmation step. Close rebuilds the street step from the JSON object and the index only.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF16NumeroDomicilioBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class f16_numero_domicilio extends Fragment {

    FragmentF16NumeroDomicilioBinding binding;
    JSONObject jsonAddress;
    int selection;
    /**
     * Street typed on the previous screen; it is only passed forward and never shown here.
     */
    String calle;

    public f16_numero_domicilio(JSONObject jsonAddress, int seleccionColonia, String calleDireccion) {
        this.jsonAddress= jsonAddress;
        this.selection= seleccionColonia;
        this.calle= calleDireccion;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF16NumeroDomicilioBinding.inflate(inflater,container,false);

        binding.etExterior.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Watches etExterior alone. etInterior has no listener, so any content in it,
                // including none, is accepted.
                if(s.length()>=1){
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1,null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco,null));
                    binding.btnContinuar.setEnabled(true);
                }else{
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled,null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR,null));
                    binding.btnContinuar.setEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Only jsonAddress and selection are passed, so the street value is not handed back to the
        // street screen.
        binding.tvClose.setOnClickListener(v->{
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f15_calle(jsonAddress,selection));
        });

        binding.btnContinuar.setOnClickListener(v->{
            // Both numbers are read at tap time; the interior number may be an empty string.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f17_confirmar_direccion(jsonAddress,selection,calle,binding.etExterior.getText().toString(),binding.etInterior.getText().toString()));
        });
        // Starting disabled state; the watcher only reacts to later edits.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled,null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR,null));
        binding.btnContinuar.setEnabled(false);

        binding.etExterior.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|NumeroDomicilio","f16_numero_domicilio");

        // The keyboard is requested right away, without a delay, after etExterior took focus in
        // onCreateView.
        InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(binding.etExterior, 0);
    }
}
