/*
 * Lets the user edit an address that was looked up earlier: postal code, state, municipality,
 * colonia, street, and exterior and interior numbers. The fields are filled from jsonAddress and
 * its chosen neighborhood index. Typing a new five-digit postal code starts a lookup whose payload
 * replaces newJsonAddress and resets newSelection, while any other length clears the form.
 * Continue is enabled only when every required field has text; the street and exterior watchers
 * and updateButton re-check this. Close returns to the confirmation screen with the original
 * address, and continue sends the edited one.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentExtraEditarDireccionBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.SelectionColonia;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class extra_editar_direccion extends Fragment {


    /**
     * Street and numbers as first shown. Only initData and the close button read them, so edits
     * made in the fields travel through the binding instead.
     */
    String calle, interior, exterior;
    /**
     * jsonAddress is the address restored on close. newJsonAddress starts as the same object
     * reference and is replaced by each successful postal code payload. Both are read for
     * federalEntity, municipality and a neighborhood array.
     */
    public JSONObject jsonAddress, newJsonAddress;
    /**
     * Indexes into the neighborhood arrays of jsonAddress and newJsonAddress respectively. A
     * postal code lookup resets newSelection to 0.
     */
    public int selection, newSelection;
    /**
     * Set at the end of onCreateView so other code can reach the live fragment. It is null until a
     * view is first built and afterwards holds the most recently built one.
     */
    public static extra_editar_direccion instanceExtraEditarDireccion;
    FragmentExtraEditarDireccionBinding binding;

    public static extra_editar_direccion getInstanceExtraEditarDireccion() {
        return instanceExtraEditarDireccion;
    }


    /**
     * No-argument constructor used when the fragment is recreated. Its fields stay null or 0
     * unless onCreate finds saved state.
     */
    public extra_editar_direccion() {
    }

    public extra_editar_direccion(JSONObject jsonAddress, int selection, String calle, String exterior, String interior) {
        this.jsonAddress = jsonAddress;
        this.selection = selection;
        this.calle = calle;
        this.exterior = exterior;
        this.interior = interior;

        // Both pairs start equal, so continuing without a new lookup sends the original address
        // and selection.
        this.newJsonAddress = jsonAddress;
        this.newSelection = selection;


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state after recreation. The address objects are re-parsed from the JSON text
        // written in onSaveInstanceState; on a parse failure the exception is only logged.
        if (savedInstanceState != null) {
            selection = savedInstanceState.getInt("selection", selection);
            newSelection = savedInstanceState.getInt("newSelection", newSelection);
            calle = savedInstanceState.getString("calle", calle);
            exterior = savedInstanceState.getString("exterior", exterior);
            interior = savedInstanceState.getString("interior", interior);
            try {
                jsonAddress = new JSONObject(savedInstanceState.getString("jsonAddress"));
                newJsonAddress = new JSONObject(savedInstanceState.getString("newJsonAddress"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selection", selection);
        outState.putInt("newSelection", newSelection);
        outState.putString("calle", calle);
        outState.putString("exterior", exterior);
        outState.putString("interior", interior);
        // A Bundle cannot hold a JSONObject, so the addresses are stored as their JSON text.
        outState.putString("jsonAddress", jsonAddress.toString());
        outState.putString("newJsonAddress", newJsonAddress.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentExtraEditarDireccionBinding.inflate(inflater, container, false);

        // Close discards the edits and rebuilds the confirmation screen from the original address,
        // selection and street values.
        binding.tvClose.setOnClickListener(view -> {
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f17_confirmar_direccion(jsonAddress, selection, calle, exterior, interior));
        });


        binding.btnContinuar.setOnClickListener(view -> {

            // The postal code is stored on the shared host instance rather than passed to the next
            // screen; initData reads it back from there.
            BursanetPronto.getInstanceBursanetPronto().postalCode = binding.etCP.getText().toString();
            // The edited address travels as newJsonAddress and newSelection, plus the current text
            // of the street and number fields.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f17_confirmar_direccion(newJsonAddress, newSelection, binding.etCalle.getText().toString(), binding.etExterior.getText().toString(), binding.etInterior.getText().toString()));
        });

        binding.btnColonia.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SelectionColonia.class));
        });


        // initData runs before initListeners attaches the watchers, so the initial setText calls
        // neither start a lookup nor clear the form.
        initData();
        initListeners();

        instanceExtraEditarDireccion = this;
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including the one right after onCreateView, so the colonia
            // field is redrawn from newJsonAddress at newSelection and then continue is
            // re-checked. A JSONException here is only logged.
            String colonia = FuncionesMovil.getLowercaseName(newJsonAddress.getJSONArray("neighborhood").optJSONObject(newSelection).getString("description"));
            // Every displayed value goes through getLowercaseName and then the host's
            // addressLowerCase, the same way as in initData and serviceCP.
            String lowerC = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(colonia);
            binding.etColonia.setText(lowerC);
            updateButton();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from jsonAddress and selection. The street and numbers are upper-cased before
     * going through the same two case helpers as the catalogue values. The main setText calls come
     * last, so a JSONException raised while reading leaves those fields empty and is only logged.
     */
    private void initData() {

        try {
            String estado = FuncionesMovil.getLowercaseName(jsonAddress.getJSONObject("federalEntity").getString("description"));
            String lowerE = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(estado);
            String municipio = FuncionesMovil.getLowercaseName(jsonAddress.getJSONObject("municipality").getString("description"));
            String lowerM = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(municipio);
            JSONArray neighboord = jsonAddress.getJSONArray("neighborhood");
            String colonia = FuncionesMovil.getLowercaseName(neighboord.optJSONObject(selection).getString("description"));
            String lowerC = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(colonia);
            String calleLower = FuncionesMovil.getLowercaseName(calle.toUpperCase());
            String lowerCa = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(calleLower);
            String exLower = FuncionesMovil.getLowercaseName(exterior.toUpperCase());
            String lowerEx = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(exLower);

            // An empty interior number leaves its field blank instead of passing it through the
            // case helpers.
            if (!interior.isEmpty()) {
                String intLower = FuncionesMovil.getLowercaseName(interior.toUpperCase());
                String lowerI = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(intLower);
                binding.etInterior.setText(lowerI);
            }

            // With a single colonia there is nothing to choose, so the picker arrow is hidden and
            // its button disabled.
            if (neighboord.length() == 1) {
                binding.imgArrow.setVisibility(View.GONE);
                binding.btnColonia.setEnabled(false);
            }

            // The postal code comes from the shared host instance, not from jsonAddress.
            binding.etCP.setText(BursanetPronto.getInstanceBursanetPronto().postalCode);
            binding.etEntidad.setText(lowerE);
            binding.etMunicipio.setText(lowerM);
            binding.etColonia.setText(lowerC);
            binding.etCalle.setText(lowerCa);
            binding.etExterior.setText(lowerEx);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initListeners() {

        binding.etCP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // A lookup needs exactly five characters: "06600" starts one, while "0660" clears
                // the form. A five-character code beginning with "00" neither looks up nor clears,
                // so the form keeps its previous values.
                if (s.length() == 5) {
                    // no lookup for postal codes beginning with "00"
                    if (!s.toString().substring(0, 2).equals("00")) {


                        serviceCP();
                    }
                } else {
                    // Any length other than five empties every field below the postal code and
                    // disables continue and the colonia picker. Clearing street and exterior also
                    // fires their watchers, which find the form invalid.
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                    binding.btnColonia.setEnabled(false);
                    binding.etEntidad.setText("");
                    binding.etMunicipio.setText("");
                    binding.etColonia.setText("");
                    binding.etCalle.setText("");
                    binding.etExterior.setText("");
                    binding.etInterior.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etCalle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The continue button is re-evaluated when the street or exterior number changes,
                // and also after a postal code lookup or a colonia choice (updateButton).
                if (validationButton()) {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                    binding.btnContinuar.setEnabled(true);
                } else {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.etExterior.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (validationButton()) {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                    binding.btnContinuar.setEnabled(true);
                } else {
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * True only when all six required fields hold text. The interior number is optional and not
     * checked, so a form such as CP "06600" with interior "" passes.
     */
    private boolean validationButton() {
        return !(binding.etCP.getText().toString().isEmpty()
                || binding.etEntidad.getText().toString().isEmpty()
                || binding.etMunicipio.getText().toString().isEmpty()
                || binding.etColonia.getText().toString().isEmpty()
                || binding.etCalle.getText().toString().isEmpty()
                || binding.etExterior.getText().toString().isEmpty());

    }


    /**
     * Enables continue when validationButton passes and disables it otherwise, as the street and
     * exterior watchers do. It uses the view's resources, as a lookup may answer after a detach.
     */
    private void updateButton() {
        boolean valid = validationButton();
        binding.btnContinuar.setBackground(binding.btnContinuar.getResources().getDrawable(valid ? R.drawable.boton_branding_n1 : R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(binding.btnContinuar.getResources().getColor(valid ? R.color.blanco : R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(valid);
    }


    /**
     * Sends the current postal code to the lookup service and shows the loader until either
     * callback hides it. The response is decrypted, passed through StringToUTF8 and parsed; its
     * payload is read for neighborhood, federalEntity and municipality.
     */
    private void serviceCP() {
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "cp", ConfiguracionWebService.URL_POSTAL_CODE);
        service.addParam("postalCode", binding.etCP.getText().toString());
        service.execute(response -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            String res = Security._decrypt(response);
            try {
                JSONObject objRes = new JSONObject(FuncionesMovil.StringToUTF8(res));
                JSONObject payload = objRes.getJSONObject("payload");
                JSONArray neighboord = payload.getJSONArray("neighborhood");

                // An empty colonia list shows an error and skips everything below, so the fields
                // and newJsonAddress keep their earlier values.
                if (neighboord.length() == 0) {
                    FuncionesMovil.alertMessageDialogError(getActivity(), "Ocurrió un error al consultar el código postal");
                } else {
                    if (neighboord.length() == 1) {
                        // A single result is selected and the picker locked, matching what
                        // initData does for one colonia.
                        newSelection = 0;
                        binding.imgArrow.setVisibility(View.GONE);
                        binding.btnColonia.setEnabled(false);
                        String colonia = FuncionesMovil.getLowercaseName(neighboord.optJSONObject(0).getString("description"));
                        String lowerC = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(colonia);
                        binding.etColonia.setText(lowerC);
                    } else {
                        // With several colonias the first one is selected and shown, as the old
                        // index belongs to the previous list; btnColonia lets the user choose another.
                        newSelection = 0;
                        String colonia = FuncionesMovil.getLowercaseName(neighboord.optJSONObject(0).getString("description"));
                        binding.etColonia.setText(BursanetPronto.getInstanceBursanetPronto().addressLowerCase(colonia));
                        binding.imgArrow.setVisibility(View.VISIBLE);
                        binding.btnColonia.setEnabled(true);
                    }
                }

                // State and municipality are only written when at least one colonia came back.
                // updateButton runs after all of them are filled, so continue reflects the new
                // data.
                if (neighboord.length() != 0) {
                    String estado = FuncionesMovil.getLowercaseName(payload.getJSONObject("federalEntity").getString("description"));
                    String lowerE = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(estado);
                    String municipio = FuncionesMovil.getLowercaseName(payload.getJSONObject("municipality").getString("description"));
                    String lowerM = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(municipio);

                    binding.etEntidad.setText(lowerE);
                    binding.etMunicipio.setText(lowerM);
                    updateButton();

                    // From here on, newSelection (now 0) indexes this new list, which both
                    // onResume and continue read. A JSONException raised earlier leaves the
                    // previous payload in place.
                    newJsonAddress = payload;

                }

            } catch (JSONException e) {

                e.printStackTrace();
                // A parse failure is logged and also shows the general error dialog.
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {

            // A failed request hides the loader and shows the general error without touching the
            // form.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });

    }


}
