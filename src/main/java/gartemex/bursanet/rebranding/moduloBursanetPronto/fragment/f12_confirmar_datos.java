/*
 * Shows the name and birth text from the CURP step together with the shared email and CURP, and
 * lets the user continue, edit or go back. Name and birth text arrive through the two-argument
 * constructor and survive recreation through the saved-state bundle, which also carries the shared
 * CURP. onCreateView copies them into the shared BursanetPronto instance and derives the RFC. The
 * continue button then sends the stored name parts and CURP to a list-check service, whose
 * validList flag chooses between f13_codigo_postal and extra_no_requisitos.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF12ConfirmarDatosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class f12_confirmar_datos extends Fragment {
    /**
     * Set by the two-argument constructor. When the framework recreates the fragment through the
     * empty constructor, both fields stay null until onCreate restores them.
     */
    String nombre;
    String nacimiento;

    /**
     * Needed for framework recreation; the fields are filled afterwards from the saved bundle.
     */
    public f12_confirmar_datos() {
    }

    public f12_confirmar_datos(String nombre_, String nacimiento_){
        this.nombre = nombre_;
        this.nacimiento = nacimiento_;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is passed as the default, so a bundle without the key keeps
            // whatever the constructor set.
            nombre = savedInstanceState.getString("nombre", nombre);
            nacimiento = savedInstanceState.getString("nacimiento", nacimiento);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("nombre", nombre);
        outState.putString("nacimiento", nacimiento);
        // The CURP is saved alongside the display values because it lives in the shared instance
        // rather than in this fragment.
        outState.putString("curp", BursanetPronto.getInstanceBursanetPronto().curp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentF12ConfirmarDatosBinding binding = FragmentF12ConfirmarDatosBinding.inflate(inflater, container, false);
        // A recreated activity starts with an empty CURP; the saved one keeps the RFC below working.
        if (savedInstanceState != null) {
            BursanetPronto.getInstanceBursanetPronto().curp = savedInstanceState.getString("curp", "");
        }
        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f11_curp()));
        binding.btnEditar.setOnClickListener(v -> {
            // Editing goes to the email step and carries the same display values along.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f4_email(nombre, nacimiento));
        });
        binding.btnContinuar.setOnClickListener(view -> serviceListasNegras());
        binding.tvName.setText(this.nombre);
        binding.tvData.setText(this.nacimiento);
        binding.tvEmail.setText(BursanetPronto.getInstanceBursanetPronto().email);
        binding.tvCurp.setText(BursanetPronto.getInstanceBursanetPronto().curp);

        // f13_codigo_postal reads these two values back to rebuild this screen from its close
        // button.
        BursanetPronto.getInstanceBursanetPronto().nombreCompleto = this.nombre;
        BursanetPronto.getInstanceBursanetPronto().nacimiento = this.nacimiento;
        // The RFC is the first ten characters of the CURP, so an 18-character code yields its
        // leading ten. A CURP shorter than ten characters makes substring throw.
        BursanetPronto.getInstanceBursanetPronto().rfc = BursanetPronto.getInstanceBursanetPronto().curp.substring(0, 10);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|ConfirmacionCURP", f12_confirmar_datos.class.getSimpleName());
    }

    /**
     * The request uses the name parts and CURP stored by f11_curp plus fixed operationName,
     * systemID, clientTypeID and userName values. Both callbacks hide the loader first.
     */
    private void serviceListasNegras(){
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "listasNegras", ConfiguracionWebService.URL_BLACK_LIST);
        service.addParam("operationName", "WatchListQuery");
        service.addParam("systemID", "EACTINVER");
        service.addParam("name", BursanetPronto.getInstanceBursanetPronto().nombres);
        service.addParam("lastName", BursanetPronto.getInstanceBursanetPronto().apellidoPaterno);
        service.addParam("secondLastName", BursanetPronto.getInstanceBursanetPronto().apellidoMaterno);
        service.addParam("curp", BursanetPronto.getInstanceBursanetPronto().curp);
        service.addParam("clientTypeID", "1");
        service.addParam("userName", "BURSANET");

        service.execute(response -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            String result_decode = Security._decrypt(response);

            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(result_decode));
                JSONObject payload = jsonObject.getJSONObject("payload");
                boolean validList = payload.getBoolean("validList");

                // When validList is false the flow moves to the postal code step; when it is true,
                // it moves to extra_no_requisitos with argument 3.
                if (!validList) {
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f13_codigo_postal());
                } else {
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_no_requisitos(3));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }
}
