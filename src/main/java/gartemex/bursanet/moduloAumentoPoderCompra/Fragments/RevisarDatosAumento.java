/*
 * Shows a review of a transfer built on the earlier steps and sends it when the user confirms. The
 * origin comes from the bank contract in the arguments, the destination from the contract selected
 * in the bottom navigation, and the amount from par_traspasoInfo. The destination's cash is
 * fetched through WSCash. Confirm sends par_traspasoInfo through WSTraspaso, and on a validated
 * reply it passes the summary and operation data to the host with index 4. Exit hands back the
 * same four argument objects with index 2, and cancel finishes the activity after a dialog. The
 * loader is shown before each service call and hidden in its callback.
 */
package gartemex.bursanet.moduloAumentoPoderCompra.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.databinding.FragmentRevisarDatosAumentoBinding;
import gartemex.bursanet.dialogs.MessageDialogOptions;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Ws.WSCash;
import gartemex.bursanet.moduloTransferencias.Ws.WSTraspaso;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class RevisarDatosAumento extends Fragment {

    FragmentRevisarDatosAumentoBinding revisarDatosAumentoBinding;
    private FirebaseAnalytics mFirebaseAnalytics;
    ArrayList<ContractsBalancesByPortfolioQuery> _lstContractsBank;
    TransferenciaData par_transferenciaData;
    TraspasoInfo par_traspasoInfo;
    ContractsBalancesByPortfolioQuery contract;

    /**
     * These three values are passed unchanged to getCashByDate for the destination cash query.
     */
    final int SETTLEMENT_KEY = 999;
    final int CURRENCY_TYPE_KEY = 1;
    final String OPERATION_VERSION = "1_1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            this._lstContractsBank = getArguments().getParcelableArrayList("_lstContractsBank");
            this.par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            this.par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");
            this.contract = getArguments().getParcelable("contractBank");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        revisarDatosAumentoBinding = FragmentRevisarDatosAumentoBinding.inflate(inflater, container, false);

        ContractsBalancesByPortfolioQuery contratoDestino =
                BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery;

        // The origin name, alias and balance are filled only when the argument contract matches
        // the transfer's contractNumber; otherwise those views keep their layout content.
        if(contract.getContractNumber().equals(par_traspasoInfo.getContractNumber()))
        {
            revisarDatosAumentoBinding.nombreOrigen.setText(llenadoNombre(contract));

            // The alias "Sin Alias" hides the alias view; any other alias is shown in double
            // quotes, e.g. Ahorro becomes "Ahorro".
            if(contract.getAlias().equals("Sin Alias"))
            {
                revisarDatosAumentoBinding.aliasOrigen.setVisibility(View.GONE);
            }
            else
                revisarDatosAumentoBinding.aliasOrigen.setText("\"" + contract.getAlias() + "\"");

            revisarDatosAumentoBinding.moneyOrigen.setText(contract.getMoney());
        }
        // The destination is filled only when the selected contract matches the transfer's
        // destination account. Its balance comes from the WSCash reply, not from the contract.
        if(contratoDestino.getContractNumber().equals(par_traspasoInfo.getDestinationAccount()))
        {
            revisarDatosAumentoBinding.nombreDestino.setText(llenadoNombre(contratoDestino));

            if(contratoDestino.getAlias().equals("Sin Alias"))
            {
                revisarDatosAumentoBinding.aliasDestino.setVisibility(View.GONE);
            }
            else
                revisarDatosAumentoBinding.aliasDestino.setText("\"" + contratoDestino.getAlias() + "\"");
        }

        // getMoneyString output plus " MXN". confirm forwards this text as shown.
        revisarDatosAumentoBinding.importe.setText(FuncionesMovil.
                getMoneyString(par_traspasoInfo.getAmount()) + " MXN");

        WSCash wsCash = new WSCash(getContext(),
                BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken(),
                (codigoRespuesta, descripcionRespuesta, response) -> {
                    AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(false);

                    // A failed query brings no Cash: the destination balance then stays blank.
                    if (response != null)
                    revisarDatosAumentoBinding.moneyDestino.setText("$" +
                            FuncionesMovil.numberToMoney(response.getCashAmount()) + " MXN");
                });

        // The loader is hidden in the callback whatever the reply.
        AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(true);
        wsCash.getCashByDate(contratoDestino.getContractNumber(), SETTLEMENT_KEY,
                CURRENCY_TYPE_KEY, OPERATION_VERSION);

        // Exit rebuilds the argument bundle so the step at index 2 gets back the same transfer
        // objects.
        revisarDatosAumentoBinding.btnExit.setOnClickListener(v -> changeFragment(2));
        //---------------------------------------------BOTON CONFIRMAR------------------------------//
        revisarDatosAumentoBinding.btnConfirmar.setOnClickListener(v -> confirm());

        //---------------------------------------------BOTON CANCELAR-------------------------------//
        revisarDatosAumentoBinding.btnCancelar.setOnClickListener(v -> {

            MessageDialogOptions dialogCancelar = new MessageDialogOptions(
                    getActivity(), "¿Quieres cancelar el traspaso?", "", true);

            // The dialog buttons are wired when the dialog is shown. Accept dismisses it and
            // finishes the activity, while cancel only dismisses it.
            dialogCancelar.setOnShowListener((dialogInterface) ->
            {
                dialogCancelar.accept.setOnClickListener(view ->
                {
                    dialogCancelar.dismiss();
                    AumentoPoderCompra.getInstanceAumentoPoderCompra().finish();
                });
                dialogCancelar.cancel.setOnClickListener(view ->
                {
                    dialogCancelar.dismiss();
                });
            });

            dialogCancelar.show();
        });

        return revisarDatosAumentoBinding.getRoot();
    }

    private void confirm()
    {
        WSTraspaso wsTraspaso = new WSTraspaso(getContext(),
                BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken(),
                (codigoRespuesta, descripcionRespuesta, response) -> {
                   // The loader is hidden first, whatever the outcome.
                   AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(false);

                    if(FuncionesMovil.getValidacionRespuesta(
                            codigoRespuesta, descripcionRespuesta,getActivity()))
                    {

                        // The summary is read from the views' text, so it repeats what the screen
                        // showed, including layout text when the contract checks in onCreateView
                        // did not match.
                        String origen = revisarDatosAumentoBinding.nombreOrigen.getText().toString();
                        String destino = revisarDatosAumentoBinding.nombreDestino.getText().toString();
                        // Expects the date and the time separated by a space, e.g. "A B" gives
                        // fecha "A" and hora "B".
                        String [] separaFecha = response.getOperationDateTime().split(" ");

                        Bundle b = new Bundle();
                        b.putString("origen", origen);
                        b.putString("destino", destino);
                        b.putString("importe", revisarDatosAumentoBinding.importe.getText().toString());
                        b.putString("concepto", revisarDatosAumentoBinding.concepto.getText().toString());
                        b.putString("fecha", separaFecha[0]);
                        b.putString("hora", separaFecha[1]);
                        b.putString("referencia", response.getOperationReference());

                        AumentoPoderCompra.getInstanceAumentoPoderCompra().changeFragment(4, b);

                    }
                    else
                    {
                        // An invalid reply shows the general error and keeps the user on this
                        // screen.
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                });

        AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(true);
        // Sends par_traspasoInfo with the amount and details written on the amount step.
        wsTraspaso.setTraspaso(par_traspasoInfo);
    }

    /**
     * Repacks the same keys that onCreate reads, so the target fragment can restore the four
     * objects.
     */
    private void changeFragment(int mFragment)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("_lstContractsBank", _lstContractsBank);
        bundle.putParcelable("contractBank", contract);
        bundle.putParcelable("par_transferenciaData", par_transferenciaData);
        bundle.putParcelable("par_traspasoInfo", par_traspasoInfo);

        AumentoPoderCompra.getInstanceAumentoPoderCompra().changeFragment(mFragment, bundle);
    }

    /**
     * Both comparisons ignore case. For example, service "Asesorado", company "CASA" and contract
     * 123 give "eGartemex (Inversión) 123". Any other service type gives "Bursanet", and any other
     * company gives "Bancaria".
     */
    private String llenadoNombre(ContractsBalancesByPortfolioQuery contrato)
    {
        String nombre;

        if (!contrato.getServiceType().toLowerCase().equals("asesorado"))
            nombre = "Bursanet";
        else
            nombre = "eGartemex";

        if (contrato.getCompanyName().toLowerCase().equals("casa"))
            nombre += " (" + "Inversión" + ") " + contrato.getContractNumber();
        else
            nombre += " (" + "Bancaria" + ") " + contrato.getContractNumber();

        return nombre;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Called from onResume, so a screen view is logged on each resume.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,
                "Bursanet | Aumento Poder de Compra | Revisar Datos");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "RevisarDatosAumento");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
