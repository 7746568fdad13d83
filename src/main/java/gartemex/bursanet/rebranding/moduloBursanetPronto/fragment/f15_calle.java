/*
 * Collects the street name, keeping the address JSON object and the chosen neighborhood index
 * passed in from the previous step. The continue button starts disabled, and a text watcher
 * enables it once the street field holds at least one character. Pressing continue hands the JSON
 * object, the index and the typed street to the house-number step. Close goes back to the
 * postal-code step when the address has exactly one neighborhood, and to the neighborhood list
 * otherwise. On resume the screen view is recorded and the soft keyboard is shown after a short
 * delay.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF15CalleBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class f15_calle extends Fragment {

    /**
     * Kept as a field because the text watcher, the click listener and the delayed keyboard
     * callback all use it after onCreateView returns.
     */
    FragmentF15CalleBinding binding;
    JSONObject jsonAddress;
    /**
     * Index into the "neighborhood" array; it is passed on unchanged to the next step.
     */
    int selection;

    public f15_calle(JSONObject jsonAddress, int seleccionColonia) {
        this.jsonAddress= jsonAddress;
        this.selection=seleccionColonia;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF15CalleBinding.inflate(inflater,container,false);

        try {
            // With exactly one neighborhood, close goes to the postal-code step. Any other length,
            // for example 3, reopens the neighborhood list with the same JSON object.
            if(jsonAddress.getJSONArray("neighborhood").length()==1){
                binding.tvClose.setOnClickListener(v->{BursanetPronto.getInstanceBursanetPronto().changeFragment(new f13_codigo_postal());});
            }else{
                binding.tvClose.setOnClickListener(v->{BursanetPronto.getInstanceBursanetPronto().changeFragment(new f14_colonia(jsonAddress));});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.etCalle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button, including text made only of spaces;
                // clearing the field disables it again.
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

        // The street text is read when the button is tapped, not when the listener is set.
        binding.btnContinuar.setOnClickListener(v->{BursanetPronto.getInstanceBursanetPronto().changeFragment(new f16_numero_domicilio(jsonAddress,selection,binding.etCalle.getText().toString()));});
        // Sets the starting disabled state, because the watcher only runs on later text changes.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled,null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR,null));
        binding.btnContinuar.setEnabled(false);

        binding.etCalle.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Calle","f15_calle");

        // onTick is empty and the 1000 ms interval is longer than the 250 ms total, so the timer
        // acts as a one-shot 250 ms delay before the keyboard request.
        new CountDownTimer(250,1000) {
            @Override
            public void onTick(long millisUntilFinished) { }
            @Override
            public void onFinish() {
                // The fragment may have been detached during the delay; in that case no keyboard
                // is requested.
                if (getActivity() == null) return;
                InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(binding.etCalle, 0);
            }
        }.start();
    }
}
