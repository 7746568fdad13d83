/*
 * Collects a 10-digit phone number and, depending on typeFragment, either requests a one-time code
 * or stores the number and moves on. Values 1, 2 and 3 choose the instruction text, the close
 * target and the button label, and keep the Continuar handler that sends the number to
 * URL_SEND_OTP. Any other value, including the default 0, replaces that handler with one that
 * saves numberPhone and opens extra_no_requisitos(1) without consulting isValid. The text watcher
 * keeps isValid in step with the number length and restyles the field, the button and the error
 * panel. The OTP response is decrypted and parsed; on success its operationId is stored in otpId
 * before moving to f9_codigo_sms.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF8TelefonoBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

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

import org.json.JSONException;
import org.json.JSONObject;

public class f8_telefono extends Fragment {
    /**
     * isValid is true only while etNumber holds exactly 10 characters; the other two flags are
     * used only in the default branch's close target.
     */
    boolean isValid, isValidS1, isValidS2;
    FragmentF8TelefonoBinding binding;
    /**
     * Stays 0 with the no-argument constructor, which selects the final else branch in
     * onCreateView.
     */
    int typeFragment = 0;

    public f8_telefono() {
    }

    public f8_telefono(int typeFragment) {
        this.typeFragment = typeFragment;
    }

    public f8_telefono(boolean isValidP1, boolean isValidP2, int type) {
        this.typeFragment = type;
        this.isValidS1 = isValidP1;
        this.isValidS2 = isValidP2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
            isValidS1 = savedInstanceState.getBoolean("isValidS1", isValidS1);
            isValidS2 = savedInstanceState.getBoolean("isValidS2", isValidS2);
        }
        // isValid is not saved with the other fields, so it always starts false here and only the
        // text watcher sets it again.
        isValid = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeFragment", typeFragment);
        outState.putBoolean("isValidS1", isValidS1);
        outState.putBoolean("isValidS2", isValidS2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF8TelefonoBinding.inflate(inflater, container, false);

        // This handler is the one used for types 1 to 3; the else branch below overwrites it,
        // because a view keeps only its last click listener.
        binding.btnContinuar.setOnClickListener(view -> { if (isValid) serviceEnvioOTP(); });

        if(typeFragment ==1 ){
            binding.tvInstructions.setText(getResources().getText(R.string.bursanet_pronto_f8_instrucciones_1));
            // Type 1 closes to the provider question screen with both flags forced to true,
            // whatever flags this fragment holds.
            binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_preguntas_proveedor(true, true)));
        } else if(typeFragment == 2){
            binding.tvInstructions.setText(getResources().getText(R.string.bursanet_pronto_f8_instrucciones_2));
            // Type 2 closes back to the code entry screen, using the number already stored on the
            // singleton.
            binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f9_codigo_sms(BursanetPronto.getInstanceBursanetPronto().numberPhone)));
            binding.btnContinuar.setText(getResources().getText(R.string.generalContinuar));
        }else if(typeFragment == 3){
            binding.tvInstructions.setText(getResources().getText(R.string.bursanet_pronto_f8_instrucciones_2));
            binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_numero_asociado()));
            binding.btnContinuar.setText(getResources().getText(R.string.generalContinuar));
        }else{
            binding.tvInstructions.setText(getResources().getText(R.string.bursanet_pronto_f8_instrucciones_1));
            binding.btnContinuar.setText(getResources().getText(R.string.generalContinuar));
            binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_nombre(isValidS1, isValidS2, 1)));
            // Saves whatever is typed, of any length, because this listener does not check
            // isValid.
            binding.btnContinuar.setOnClickListener(view -> {BursanetPronto.getInstanceBursanetPronto().numberPhone = binding.etNumber.getText().toString(); BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_no_requisitos(1));});
        }

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly 10 characters passes: typing the first digit already shows the
                // error panel, and 9 or 11 characters both fall into the error branch.
                if (s.length() == 10) {
                    binding.etNumber.setBackground(getResources().getDrawable(R.drawable.background_edit_text_search, null));
                    binding.etNumber.setTextColor(getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK, null));

                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));

                    binding.clError.setVisibility(View.GONE);
                    isValid = true;
                } else {
                    binding.etNumber.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                    binding.etNumber.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar. setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));

                    binding.clError.setVisibility(View.VISIBLE);
                    isValid = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Only the look is disabled here; the button stays clickable, and the isValid check in its
        // handler blocks the request.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.etNumber.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|SolicitudTelefono", "f8_telefono");
        InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etNumber, 0);
    }

    private void serviceEnvioOTP() {
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "sendOTP", ConfiguracionWebService.URL_SEND_OTP);
        service.addParam("application", "BURSANET");
        // Fixed values sent with every code request alongside the typed number.
        service.addParam("longitude", 6);
        service.addParam("telephoneNumber", binding.etNumber.getText().toString());
        service.addParam("validity", 2);

        service.execute(s -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // The body is decrypted with Security._decrypt before the UTF-8 conversion and JSON
            // parse; payload.status decides the route.
            String response = Security._decrypt(s);

            try {
                JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(response))
                        .getJSONObject("payload");

                if (json.getBoolean("status")) {
                    // otpId is kept on the singleton for the code entry screen that opens next.
                    BursanetPronto.getInstanceBursanetPronto().otpId = json.getInt("operationId");
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f9_codigo_sms(binding.etNumber.getText().toString()));
                } else {
                    // A false status opens the error screen with the number and mode 1 instead of
                    // showing a dialog.
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_error_data(binding.etNumber.getText().toString(), 1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // A network or server failure only hides the loader and shows the general error
            // dialog, so the user stays here and can press Continuar again.
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }
}
