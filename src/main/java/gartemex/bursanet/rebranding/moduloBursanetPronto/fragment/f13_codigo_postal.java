/*
 * Collects a five-character postal code, checks its shape as the user types, and looks it up
 * through a web service. The watcher enables the continue button only for five characters that do
 * not start with "00". The button calls serviceCP, which stores the code in the shared
 * BursanetPronto instance, decrypts the reply and branches on the size of the payload's
 * neighborhood array. Zero entries show an error dialog, one goes straight to f15_calle, and
 * several go to f14_colonia.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF13CodigoPostalBinding;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f13_codigo_postal extends Fragment {

    /**
     * Shared by the watcher, onResume and the request callback; the callback reads the code from
     * it again after the reply arrives.
     */
    FragmentF13CodigoPostalBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentF13CodigoPostalBinding.inflate(inflater, container, false);
        // These values are read once when the view is created and captured by the close lambda, so
        // later changes to the shared fields do not change what that screen is rebuilt with.
        String nombreCompleto = BursanetPronto.getInstanceBursanetPronto().nombreCompleto;
        String nacimiento = BursanetPronto.getInstanceBursanetPronto().nacimiento;

        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f12_confirmar_datos(nombreCompleto, nacimiento)));
        binding.btnContinuar.setOnClickListener(view -> serviceCP());
        binding.etCP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a five-character code whose first two characters are not "00" enables the
                // button. A five-character code starting with "00" is treated as invalid.
                if (charSequence.length() == 5 && !charSequence.toString().startsWith("00")) {
                    String zero = charSequence.toString().substring(0, 2);
                    if (!zero.equals("00")) {
                        // The valid branch undoes error styling from earlier keystrokes. For
                        // example, "01000" reaches it, while "00100" and "1234" fall to the else
                        // branch.
                        binding.etCP.setBackground(getResources().getDrawable(R.drawable.background_edit_text_search, null));
                        binding.etCP.setTextColor(getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK, null));
                        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                        binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                        binding.clError.setVisibility(View.GONE);
                        binding.btnContinuar.setEnabled(true);
                    }
                } else {
                    // Any length other than five, or a code starting with "00", marks the field as
                    // an error and disables the button.
                    binding.etCP.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                    binding.etCP.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.clError.setVisibility(View.VISIBLE);
                    binding.btnContinuar.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The watcher runs only on edits, so the button stays disabled until a valid code is
        // typed.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        binding.etCP.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|CodigoPostal", f13_codigo_postal.class.getSimpleName());
        // Opens the keyboard for the field that received focus in onCreateView.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etCP, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Posts the field text as postalCode, and both callbacks hide the loader before anything else.
     */
    private void serviceCP() {
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "cp", ConfiguracionWebService.URL_POSTAL_CODE);
        service.addParam("postalCode", binding.etCP.getText().toString());

        service.execute(response -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // The code is recorded as soon as any reply arrives, before decryption, so it is set
            // even when parsing fails or the array is empty.
            BursanetPronto.getInstanceBursanetPronto().postalCode = binding.etCP.getText().toString();
            String result_decode = Security._decrypt(response);

            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(result_decode));
                JSONObject payload = jsonObject.getJSONObject("payload");
                // A missing payload or neighborhood array raises JSONException and shows the
                // generic error dialog instead.
                JSONArray neighborhood = payload.getJSONArray("neighborhood");
                if (neighborhood.length() == 0) {
                    // An empty array keeps the user on this screen with a specific message instead
                    // of the generic one.
                    FuncionesMovil.alertMessageDialogError(getActivity(), "Ocurrió un error al consultar el código postal");
                } else if (neighborhood.length() == 1) {
                    // With a single entry there is nothing to choose, so the whole payload goes to
                    // f15_calle with index 0, the only entry.
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f15_calle(payload, 0));
                } else {
                    // Two or more entries send the full payload to f14_colonia.
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f14_colonia(payload));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            // Request failures show the generic dialog, and the stored postal code is left
            // unchanged because only the success callback sets it.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }
}
