/*
 * Builds a one-line, case-formatted address from the street, the numbers and the address JSON
 * object, and shows it for confirmation. All five inputs come through the constructor, are written
 * to the instance-state bundle, and are read back in onCreate so the text can be rebuilt after
 * recreation. Continue copies the names and ids into fields of the BursanetPronto singleton before
 * moving to f18_requisitos_2. Edit opens extra_editar_direccion with the same five values, and
 * close returns to the house-number step.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF17ConfirmarDireccionBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class f17_confirmar_direccion extends Fragment {

    JSONObject jsonAddress;
    int selection;
    String calle,exterior,interior;

    /**
     * Used by the framework on recreation; the fields then come only from the saved bundle.
     */
    public f17_confirmar_direccion() {
    }

    public f17_confirmar_direccion(JSONObject jsonAddress, int seleccionColonia, String calleDireccion, String exterior, String interior) {
        this.jsonAddress= jsonAddress;
        this.selection= seleccionColonia;
        this.calle= calleDireccion;
        this.exterior= exterior;
        this.interior= interior;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each getter falls back to the current field value when its key is absent.
            selection = savedInstanceState.getInt("selection", selection);
            calle = savedInstanceState.getString("calle", calle);
            exterior = savedInstanceState.getString("exterior", exterior);
            interior = savedInstanceState.getString("interior", interior);
            try {
                // If parsing fails, the error is printed and jsonAddress is left unchanged.
                jsonAddress = new JSONObject(savedInstanceState.getString("jsonAddress"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selection", selection);
        outState.putString("calle", calle);
        outState.putString("exterior", exterior);
        outState.putString("interior", interior);
        outState.putString("jsonAddress", jsonAddress.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF17ConfirmarDireccionBinding binding = FragmentF17ConfirmarDireccionBinding.inflate(inflater,container,false);

        try {
            // With an empty interior the string ends in a space, which trim removes after
            // uppercasing. For example, "Reforma", "12" and "" become "REFORMA 12" before the two
            // case conversions.
            String cadenaDireccion= calle+" "+exterior+" "+interior;
            cadenaDireccion= FuncionesMovil.getLowercaseName(cadenaDireccion.toUpperCase().trim());
            String calleOK = BursanetPronto.getInstanceBursanetPronto().addressLowerCase(cadenaDireccion);

            // selection indexes the same "neighborhood" array as on the street screen. A missing
            // key at any lookup in this block skips the rest of it and leaves tvAddress without
            // text.
            String colonia = jsonAddress.getJSONArray("neighborhood").optJSONObject(selection).getString("description");
            colonia=FuncionesMovil.getLowercaseName(colonia);
            String coloniaOK=BursanetPronto.getInstanceBursanetPronto().addressLowerCase(colonia);

            String municipio= jsonAddress.getJSONObject("municipality").getString("description");
            municipio=FuncionesMovil.getLowercaseName(municipio);
            String municipiotOK=BursanetPronto.getInstanceBursanetPronto().addressLowerCase(municipio);

            String entidadFederativa= jsonAddress.getJSONObject("federalEntity").getString("description");
            entidadFederativa=FuncionesMovil.getLowercaseName(entidadFederativa);
            String entidadFederativaOK=BursanetPronto.getInstanceBursanetPronto().addressLowerCase(entidadFederativa);

            // The order is street, then "Colonia" with the neighborhood, then municipality, then
            // the postal code held by the singleton, then the federal entity.
            String direccionCompleta=calleOK+", Colonia "+coloniaOK+", "+municipiotOK+", C.P "+BursanetPronto.getInstanceBursanetPronto().postalCode+", "+entidadFederativaOK;
            binding.tvAddress.setText(direccionCompleta);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.tvClose.setOnClickListener(v->{
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f16_numero_domicilio(jsonAddress,selection, calle));
        });

        binding.btnEditar.setOnClickListener(v->{
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_editar_direccion(jsonAddress,selection,calle,exterior,interior));
        });

        // Values are stored in the singleton before navigating. If a key is missing, the exception
        // is printed and the screen does not advance, but any fields set before the failure keep
        // their new values.
        binding.btnContinuar.setOnClickListener(v->{
            try {
                // city takes the federal entity's description, while delegation, efDomicilie and
                // neighborhood take ids.
                BursanetPronto.getInstanceBursanetPronto().city= jsonAddress.getJSONObject("federalEntity").getString("description");
                BursanetPronto.getInstanceBursanetPronto().delegation= jsonAddress.getJSONObject("municipality").getString("id");
                BursanetPronto.getInstanceBursanetPronto().efDomicilie= jsonAddress.getJSONObject("federalEntity").getString("id");
                BursanetPronto.getInstanceBursanetPronto().neighborhood= jsonAddress.getJSONArray("neighborhood").optJSONObject(selection).getString("id");
                BursanetPronto.getInstanceBursanetPronto().externalNumber=exterior;
                BursanetPronto.getInstanceBursanetPronto().internalNumber=interior;
                BursanetPronto.getInstanceBursanetPronto().street=calle;

                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f18_requisitos_2());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|ConfirmacionDireccion","f17_confirmar_direccion");
    }
}
