/*
 * Collects an identity code, checks its shape locally as the user types, and then asks a web
 * service to confirm it. The text watcher enables the continue button only for an 18-character
 * string that matches the pattern. The button calls serviceValidateCURP, which shows the shared
 * loader, posts the code, decrypts the reply and reads its payload. On a confirmed code, the name
 * parts, birth date, birth place, sex and CURP are written into the shared BursanetPronto instance
 * before moving to f12_confirmar_datos; otherwise a bottom sheet is shown and the user stays here.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetErrorCurpBinding;
import gartemex.bursanet.databinding.FragmentF11CurpBinding;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class f11_curp extends Fragment {

    /**
     * Set in onCreateView and read later by the watcher, onResume and the service callback, so
     * none of those may run before the view is inflated.
     */
    FragmentF11CurpBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentF11CurpBinding.inflate(inflater, container, false);

        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f10_telefono_valido()));
        // The button is enabled only by the watcher's valid branch, so a request is normally sent
        // only for text that passed the local pattern.
        binding.btnContinuar.setOnClickListener(view -> serviceValidateCURP());
        binding.etCurp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length is checked before the pattern, so partial input gets the first error
                // message while a full-length but malformed string gets the second. For example,
                // 17 characters give message 1, and 18 characters with a digit in the first
                // position give message 2.
                if (charSequence.length() == 18) {
                    // Anchored pattern of eighteen characters: a letter, a vowel or X, two
                    // letters, two digits, a two-digit value 01–12, a two-digit value 01–31, H or
                    // M, a two-letter code from the fixed list, three consonants, a letter or
                    // digit, and a final digit. Only uppercase letters match, so lowercase input
                    // is rejected.
                    String REGEX = "^[A-Z]{1}[AEIOUX]{1}[A-Z]{2}[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[HM]{1}(AS|BC|BS|CC|CS|CH|CL|CM|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]{1}[0-9]{1}$";
                    Matcher m;
                    Pattern pattern;
                    pattern = Pattern.compile(REGEX);
                    m = pattern.matcher(charSequence.toString());
                    if (m.find()) {
                        String sMatcher;
                        sMatcher = m.group();
                        if (sMatcher.length() == 18) {
                            // The valid branch undoes error styling left by earlier keystrokes,
                            // because no other step in this watcher restores the normal field and
                            // button look.
                            binding.etCurp.setBackground(getResources().getDrawable(R.drawable.background_edit_text_search, null));
                            binding.etCurp.setTextColor(getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK, null));
                            binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                            binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                            binding.clError.setVisibility(View.GONE);
                            binding.btnContinuar.setEnabled(true);
                        } else {
                            binding.tvMsgError.setText(getResources().getString(R.string.bursanet_pronto_f11_msg_error_2));
                        }
                    } else {
                        // A failed match shows error message 2 and disables the button.
                        binding.etCurp.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                        binding.etCurp.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                        binding.tvMsgError.setText(getResources().getString(R.string.bursanet_pronto_f11_msg_error_2));
                        binding.clError.setVisibility(View.VISIBLE);
                        binding.btnContinuar.setEnabled(false);
                    }
                } else {
                    // Any length other than 18, including a field that has been cleared, gets
                    // error styling and the first message, and the button is disabled.
                    binding.etCurp.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                    binding.etCurp.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.tvMsgError.setText(getResources().getString(R.string.bursanet_pronto_f11_msg_error_1));
                    binding.clError.setVisibility(View.VISIBLE);
                    binding.btnContinuar.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The watcher fires only on edits, so the button is disabled here explicitly; without
        // this, an untouched field could be submitted.
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);

        binding.etCurp.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|CURP", f11_curp.class.getSimpleName());
        // Opens the keyboard for the field that received focus in onCreateView, so typing can
        // start at once.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etCurp, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Both callbacks hide the loader shown here before doing anything else, so it is taken down
     * after either a reply or a failure.
     */
    private void serviceValidateCURP() {
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "validateCURP", ConfiguracionWebService.URL_VALIDATE_CURP);
        service.addParam("curp", binding.etCurp.getText().toString());

        service.execute(response -> {

            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // The reply is decrypted and then passed through StringToUTF8 before parsing. A
            // missing payload or validRenapo key raises JSONException and leads to the generic
            // error dialog.
            String result_decode = Security._decrypt(response);

            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(result_decode));
                JSONObject payload = jsonObject.getJSONObject("payload");
                final boolean validRenapo = payload.getBoolean("validRenapo");

                if (validRenapo) {
                    JSONObject resultCurps = payload.getJSONObject("resultCurps");
                    // The display name joins nombres, apellidoPaterno and apellidoMaterno with
                    // single spaces before going through getLowercaseName. The three parts are
                    // also stored separately because f12_confirmar_datos sends them as name,
                    // lastName and secondLastName.
                    String nombreCompleto = resultCurps.getString("nombres") + " " + resultCurps.getString("apellidoPaterno") + " " + resultCurps.getString("apellidoMaterno");
                    // For example, fechNac "05/03/1990", cveEntidadNacSAP "JC" and sexo "H" give
                    // "05/03/1990 en JC con género masculino".
                    String strNacimiento = resultCurps.getString("fechNac") + " en " + resultCurps.getString("cveEntidadNacSAP") + " con género " + getSexo(resultCurps.getString("sexo"));
                    // fechNac must have three slash-separated parts; "05/03/1990" is stored as
                    // birthDate "19900305".
                    String[] date = resultCurps.getString("fechNac").split("/");
                    BursanetPronto.getInstanceBursanetPronto().birthDate = date[2] + date[1] + date[0]; // Ingresamos la fecha de nacimiento con sus partes en orden inverso
                    BursanetPronto.getInstanceBursanetPronto().birthPlace = resultCurps.getString("cveEntidadNacDesc"); // Ingresamos la entidad de nacimiento
                    // The raw code, for example "H", is stored, while the text shown on screen
                    // uses getSexo's word form.
                    BursanetPronto.getInstanceBursanetPronto().sex = resultCurps.getString("sexo");

                    nombreCompleto = FuncionesMovil.getLowercaseName(nombreCompleto);
                    BursanetPronto.getInstanceBursanetPronto().nombres = FuncionesMovil.getLowercaseName(resultCurps.getString("nombres"));
                    BursanetPronto.getInstanceBursanetPronto().apellidoPaterno = FuncionesMovil.getLowercaseName(resultCurps.getString("apellidoPaterno"));
                    BursanetPronto.getInstanceBursanetPronto().apellidoMaterno = FuncionesMovil.getLowercaseName(resultCurps.getString("apellidoMaterno"));
                    // The CURP is read from the field again here; f12_confirmar_datos later takes
                    // its first ten characters as the RFC.
                    BursanetPronto.getInstanceBursanetPronto().curp = binding.etCurp.getText().toString();
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f12_confirmar_datos(nombreCompleto, strNacimiento));
                } else {
                    // A code the service does not confirm keeps the user on this screen, and the
                    // sheet's button only dismisses the sheet.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
                    BottomSheetErrorCurpBinding bindingBS = BottomSheetErrorCurpBinding.inflate(getLayoutInflater());
                    bindingBS.btnContinuar.setOnClickListener(view -> bottomSheetDialog.dismiss());
                    bottomSheetDialog.setContentView(bindingBS.getRoot());
                    bottomSheetDialog.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            // Request failures take the same generic error path as a reply that cannot be parsed.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    private String getEntidad(String clave) {
        String entidad = "";
        switch (clave.toUpperCase()) {
            case "AS":
                entidad = "Aguascalientes";
                break;
            case "BC":
                entidad = "Baja California";
                break;
            case "BS":
                entidad = "Baja California Sur";
                break;
            case "CC":
                entidad = "Campeche";
                break;
            case "CL":
                entidad = "Coahuila";
                break;
            case "CM":
                entidad = "Colima";
                break;
            case "CS":
                entidad = "Chiapas";
                break;
            case "CH":
                entidad = "Chihuahua";
                break;
            case "DF":
                entidad = "Distrito Federal";
                break;
            case "DG":
                entidad = "Durango";
                break;
            case "GT":
                entidad = "Guanajuato";
                break;
            case "GR":
                entidad = "Guerrero";
                break;
            case "HG":
                entidad = "Hidalgo";
                break;
            case "JC":
                entidad = "Jalisco";
                break;
            case "MC":
                entidad = "Estado de México";
                break;
            case "MN":
                entidad = "Michoacán";
                break;
            case "MS":
                entidad = "Morelos";
                break;
            case "NT":
                entidad = "Nayarit";
                break;
            case "NL":
                entidad = "Nuevo León";
                break;
            case "OC":
                entidad = "Oaxaca";
                break;
            case "PL":
                entidad = "Puebla";
                break;
            case "QT":
                entidad = "Querétaro";
                break;
            case "QR":
                entidad = "Quintana Roo";
                break;
            case "SP":
                entidad = "San Luis Potosí";
                break;
            case "SL":
                entidad = "Sinaloa";
                break;
            case "SR":
                entidad = "Sonora";
                break;
            case "TC":
                entidad = "Tabasco";
                break;
            case "TS":
                entidad = "Tamaulipas";
                break;
            case "TL":
                entidad = "Tlaxcala";
                break;
            case "VZ":
                entidad = "Veracruz";
                break;
            case "YN":
                entidad = "Yucatán";
                break;
            case "ZS":
                entidad = "Zacatecas";
                break;
            case "NE":
                entidad = "Extranjero";
                break;
        }
        return entidad;
    }

    /**
     * Only "H", in any case, gives "masculino"; every other value, for example "M", gives
     * "femenino".
     */
    private String getSexo(String sexo) {
        String strSexo;
        if (sexo.equalsIgnoreCase("H")) {
            strSexo = "masculino";
        } else {
            strSexo = "femenino";
        }

        return strSexo;
    }
}
