/*
 * Shows a summary of a pending transfer for the user to confirm or edit, then sends it and opens
 * the receipt. onCreate takes the contract list, transfer data and transfer info from the
 * arguments. onCreateView binds the views, and llenadoGeneral labels origin and destination from
 * the contract list. Modificar passes the same three arguments back to RevisarDatos. Confirmar
 * sends the transfer info through WSTraspaso, whose callback builds the Comprobante arguments from
 * the shown texts and the service result.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Ws.WSTraspaso;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class ConfirmarDatos extends FragmentBase {

    private TextView nombreOrigen;
    private TextView nombreDestino;
    private TextView aliasOrigen;
    private TextView aliasDestino;
    private TextView comillasOrigen;
    private TextView comillasDestino;
    private TextView importe;
    private TextView concepto;

    /**
     * Alias wrapped in double quotes, appended to the contract label when the receipt's origin and
     * destination texts are built. It stays empty when the contract has no alias.
     */
    String aliasO = "";
    String aliasD = "";

    private TransferenciaData par_transferenciaData;
    private TraspasoInfo par_traspasoInfo;

    private ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts = null;

    private WSTraspaso wsTraspaso;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // llenadoGeneral iterates the list and reads the transfer info without null checks, so
        // these arguments are expected whenever the view is created.
        if (getArguments() != null) {
            par_lstContracts = getArguments().getParcelableArrayList("arrayListContractsBalancesByPortfolioQuery");
            par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_confirmar_datos, container, false);
        setView(view);

        /**
         * Componentes de la vista
         */
        nombreOrigen = view.findViewById(R.id.nombreOrigen);
        aliasOrigen = view.findViewById(R.id.aliasOrigen);
        comillasOrigen = view.findViewById(R.id.comillasOrigen);
        nombreDestino = view.findViewById(R.id.nombreDestino);
        aliasDestino = view.findViewById(R.id.aliasDestino);
        comillasDestino = view.findViewById(R.id.comillasDestino);
        importe = view.findViewById(R.id.importe);
        concepto = view.findViewById(R.id.concepto);

        llenadoGeneral();

        /**
         * Acción botón modificar
         */
        view.findViewById(R.id.btn_transferencias_Modificar).setOnClickListener(view1 -> {
            tagsAnalytics(getString(R.string.tags_transferencias_confirmacion_modificar), getString(R.string.tags_transferencias));
            // The three objects are handed back unchanged so the review screen can show the same
            // values for editing.
            Bundle params = new Bundle();

            params.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", par_lstContracts);
            params.putParcelable("par_transferenciaData", par_transferenciaData);
            params.putParcelable("par_traspasoInfo", par_traspasoInfo);

            FragmentBase frag = new RevisarDatos();
            frag.setArguments(params);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(frag);
        });

        /**
         * Acción botón confirmar
         */
        view.findViewById(R.id.btn_transferencias_Confirmar).setOnClickListener(view1 -> {
            tagsAnalytics(getString(R.string.tags_transferencias_confirmacion_confirmar), getString(R.string.tags_transferencias));
            loaderBNShow(true);
            // wsTraspaso is assigned later in this method, but a click can only arrive after
            // onCreateView has returned, so the field is set by then.
            wsTraspaso.setTraspaso(par_traspasoInfo);
        });

        /**
         * Respuesta ws
         */
        wsTraspaso = new WSTraspaso(getContext(), getFragmentData().getUserValidation().getToken(), (resultCode, mensaje, obj) -> {
            // The loader is hidden before the result is checked, so it closes on success and on
            // failure alike.
            loaderBNShow(false);

            if (FuncionesMovil.getValidacionRespuesta(resultCode, mensaje, getActivity())) {

                String orig = nombreOrigen.getText().toString() + " " + aliasO;//origen
                String dest = nombreDestino.getText().toString() + " " + aliasD;//Destino
                String Completo_dateTime = obj.getOperationDateTime();
                // The service date-time is expected as a date and a time separated by a space. The
                // first part goes to fecha, which Comprobante parses as yyyy-MM-dd, and the second
                // part goes to hora.
                String[] fechaEntrada = Completo_dateTime.split(" ");
                Bundle params = new Bundle();
                params.putString("origen", orig);
                params.putString("destino", dest);
                params.putString("importe", importe.getText().toString());
                params.putString("concepto", concepto.getText().toString());
                params.putString("fecha", fechaEntrada[0]);
                params.putString("hora", fechaEntrada[1]);
                params.putString("referencia", obj.getOperationReference());

                //transferencia
                FragmentBase frag = new Comprobante();
                frag.setArguments(params);
                BottomNavigation.getInstanceBottomNavigation().changeFragment(frag);
            } else {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        });
        return view;
    }

    /**
     * Método encargado de llenar los objetos de la vista
     */
    private void llenadoGeneral() {
        // Every contract is checked against both numbers, so the origin and destination labels are
        // each set from the contract that matches. A contract matching neither is ignored, and a
        // label with no match keeps its layout text.
        for (ContractsBalancesByPortfolioQuery contrato : par_lstContracts) {
            if (contrato.getContractNumber().equals(par_traspasoInfo.getContractNumber())) {

                nombreOrigen.setText(llenadoNombre(contrato));
                // The literal "Sin Alias" marks a contract without an alias. In that case both the
                // alias view and its separate quote view are hidden, and aliasO stays empty.
                if (contrato.getAlias().equals("Sin Alias")) {
                    aliasOrigen.setVisibility(View.GONE);
                    comillasOrigen.setVisibility(View.GONE);
                } else {
                    aliasO = "\"" + contrato.getAlias() + "\"";
                    // Only the opening quote goes into this view; aliasO, used for the receipt,
                    // carries both quotes.
                    aliasOrigen.setText( "\""+ contrato.getAlias());
                }
            }
            if (contrato.getContractNumber().equals(par_traspasoInfo.getDestinationAccount())) {
                nombreDestino.setText(llenadoNombre(contrato));
                if (contrato.getAlias().equals("Sin Alias")) {
                    aliasDestino.setVisibility(View.GONE);
                    comillasDestino.setVisibility(View.GONE);
                } else {
                    aliasD = "\""+contrato.getAlias() + "\"";
                    aliasDestino.setText( "\""+contrato.getAlias());
                }
            }
        }

        importe.setText(FuncionesMovil.getMoneyString(par_traspasoInfo.getAmount()) + " MXN");
        concepto.setText(par_traspasoInfo.getTransferDetails());
    }

    /**
     * Builds a label from a brand chosen by the service type, a kind chosen by the company name,
     * and the contract number. Both comparisons lowercase the value first. For example, service
     * type ASESORADO, company name Casa and contract 123 give the advised brand, then (Inversión),
     * then 123. Any other company name gives (Bancaria).
     */
    private String llenadoNombre(ContractsBalancesByPortfolioQuery contrato)
    {
        String nombre = "";
        String company = "";

        if (contrato.getServiceType().toLowerCase().equals("asesorado")) {
            company = "eGartemex";
        } else {
            company = "Bursanet";
        }

        if (contrato.getCompanyName().toLowerCase().equals("casa")) {
            nombre = company + " " + "(Inversión)" + " " + contrato.getContractNumber();
        } else {
            nombre = company + " " + "(Bancaria)" + " " + contrato.getContractNumber();
        }
        return nombre;
    }
}
