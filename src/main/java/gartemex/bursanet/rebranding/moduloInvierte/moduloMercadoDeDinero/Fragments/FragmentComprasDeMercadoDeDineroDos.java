/*
 * Shows the review step of a money-market purchase, built from the BondMarketBandsData, net amount
 * and type label passed in the fragment arguments. On accept it registers the order with the web
 * service and, on success, hands the parsed OrdenRegistro to the next screen. onCreate reads the
 * arguments, onCreateView fills the labels and builds the analytics tags from the investment ID,
 * and obtenerRegistro builds the request, then decrypts and parses the reply. The loader, fragment
 * switching, analytics and session data (token, contract number) come from the InvierteActivity
 * and BottomNavigation singletons.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMercadoDeDineroComprandoBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.Cotizaciones;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OrdenRegistro;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws.WSOrdenRegistro;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FragmentComprasDeMercadoDeDineroDos extends Fragment {



    private FragmentMercadoDeDineroComprandoBinding mercadoDeDineroComprandoBinding;
    private Cotizaciones cotizaciones;
    /**
     * Required: onCreateView and obtenerRegistro dereference it without a null check, so the
     * fragment must be created with a "bondMarketBandsData" argument.
     */
    BondMarketBandsData bondMarketBandsData;
    /**
     * Kept as the string received, then passed unchanged to the money formatter, the request and
     * the next screen's bundle.
     */
    String netAmount;
    OrdenRegistro registro;
    /**
     * Analytics labels: tagAn holds the instrument text and is the format argument for the back
     * (tagR), edit (tagE) and confirm (tagC) tags.
     */
    private String tagAn = "";
    private String tagR = "";
    private String tagE = "";
    private String tagC = "";
    /**
     * The empty default survives only when the fragment has no arguments at all; with arguments,
     * getString replaces it, with null if the key is absent.
     */
    private String type = "";

    public FragmentComprasDeMercadoDeDineroDos() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only exposed through its getter and setter; nothing on this screen reads it.
            cotizaciones = getArguments().getParcelable("cotizaciones");
            bondMarketBandsData = getArguments().getParcelable("bondMarketBandsData");
            netAmount = getArguments().getString("netAmount");
            type = getArguments().getString("type");


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mercadoDeDineroComprandoBinding = FragmentMercadoDeDineroComprandoBinding.inflate(inflater, container, false);
        String plainText;
        String max_term_text = String.valueOf(getBondMarketBandsData().getMaxTerm());
        Calendar c = Calendar.getInstance();
        Date mydate = c.getTime();
        // The displayed rate defaults to maxRate; the BANCA case below swaps in rateDue.
        double value = getBondMarketBandsData().getMaxRate();


        // Picks singular or plural, e.g. maxTerm 1 gives "1 día" and 28 gives "28 días".
        if (getBondMarketBandsData().getMaxTerm() == 1)
            plainText = max_term_text + " día";
        else
            plainText = max_term_text + " días";

            // An investment ID outside these four cases leaves the instrument label untouched and
            // tagAn empty.
            switch (getBondMarketBandsData().getInvestmentID()) {
                case "TNETA":
                    mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoTipoDeInstrumento.setText(getString(R.string.mercadoDeDineroTNeta));
                    tagAn = getResources().getString(R.string.mercadoDeDineroTNeta);
                    break;
                case "CORPO":
                    mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoTipoDeInstrumento.setText(getString(R.string.mercadoDeDineroCorporativos));
                    tagAn = getResources().getString(R.string.mercadoDeDineroCorporativos);
                    break;
                case "GUBER":
                    mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoTipoDeInstrumento.setText(getString(R.string.mercadoDeDineroGubernamentales));
                    tagAn = getResources().getString(R.string.mercadoDeDineroGubernamentales);
                    break;
                case "BANCA":
                    mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoTipoDeInstrumento.setText(getString(R.string.mercadoDeDineroPagareGartemex));
                    // For BANCA the analytics label is the term text (e.g. "28 días") rather than
                    // the instrument name.
                    tagAn = plainText;
                    value = getBondMarketBandsData().getRateDue();
                    break;
            }


        if(getBondMarketBandsData().getInvestmentID().equals("BANCA")){
            // BANCA uses the pagare tag formats and every other ID uses the reporto ones, each
            // filled with tagAn.
            tagR = getResources().getString(R.string.tags_mercado_dinero_verificacion_pagare_regresar, tagAn);
            tagE = getResources().getString(R.string.tags_mercado_dinero_verificacion_pagare_editar, tagAn);
            tagC = getResources().getString(R.string.tags_mercado_dinero_verificacion_pagare_confirmar, tagAn);
        }else {
            tagR = getResources().getString(R.string.tags_mercado_dinero_verificacion_reporto_regresar, tagAn);
            tagE = getResources().getString(R.string.tags_mercado_dinero_verificacion_reporto_editar, tagAn);
            tagC = getResources().getString(R.string.tags_mercado_dinero_verificacion_reporto_confirmar, tagAn);
        }

        mercadoDeDineroComprandoBinding.type.setText(type);
        // e.g. a rate of 7.5 is shown with two decimals followed by "%".
        mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoTasa.setText(FuncionesMovil.doubleToTwoDecimal(value)+"%");
        mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoPlazo.setText(plainText);

        mercadoDeDineroComprandoBinding.tvMercadoDeDineroCompradoImporte.setText(FuncionesMovil.doubleToTwoDecimalMoney(getNetAmount()));


        // Operation and settlement dates both show the device's current date.
        mercadoDeDineroComprandoBinding.tvFragmentCompraMercadoDineroOperacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(mydate));
        mercadoDeDineroComprandoBinding.tvFragmentCompraMercadoDineroLiquidacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(mydate));
        // dueDate is a string of epoch milliseconds; Long.valueOf throws NumberFormatException if
        // it is not numeric.
        mercadoDeDineroComprandoBinding.tvFragmentCompraMercadoDineroVencimiento.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(bondMarketBandsData.getDueDate())));


        // Cancel and modify both return through getFragmentShow and differ only in the analytics
        // tag they send.
        mercadoDeDineroComprandoBinding.btnMercadoDeDineroCompradoCancelar.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagR, getResources().getString(R.string.tags_mercado_dinero));
            InvierteActivity.getInstanceInvierteActivity().getFragmentShow();
        });

        mercadoDeDineroComprandoBinding.btnMercadoDeDineroCompradoModificar.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagE, getResources().getString(R.string.tags_mercado_dinero));
            InvierteActivity.getInstanceInvierteActivity().getFragmentShow();
        });

        mercadoDeDineroComprandoBinding.btnMercadoDeDineroCompradoAceptar.setOnClickListener(view -> {

            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagC, getResources().getString(R.string.tags_mercado_dinero));
            // Disabled to stop a second submission; both request callbacks enable it again.
            mercadoDeDineroComprandoBinding.btnMercadoDeDineroCompradoAceptar.setEnabled(false);
            obtenerRegistro(getFragmentData().getUserValidation().getToken());

        });

        return mercadoDeDineroComprandoBinding.getRoot();
    }

    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;

    }


    /**
     * Sends the order-registration request with the session token and routes the reply: result 1
     * opens the next screen, anything else shows the server's message.
     */
    public void obtenerRegistro(String token){
        String path = ConfiguracionWebService.urlWsMercadoDeDinero + ConfiguracionWebService.METODO_WSMERCADODEDINERO_BONDMARKETORDERREGISTRATION;

        WSOrdenRegistro WSService = new WSOrdenRegistro(getActivity());
        // The loader is hidden again in both the success and error callbacks.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);

        RequestService requestService = new RequestService(getActivity(), "obtenerRegistro", path);
        requestService.setToken(token);

        requestService.addParam("contractNumber",getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("term", getBondMarketBandsData().getMaxTerm());
        requestService.addParam("netAmount",getNetAmount());
        requestService.addParam("valueType",getBondMarketBandsData().getValueType());
        requestService.addParam("minTerm",getBondMarketBandsData().getMinTerm());
        requestService.addParam("maxTerm",getBondMarketBandsData().getMaxTerm());

        // BANCA sends optimumRate as minRate and rateDue as both maxRate and rateOfReturn. The
        // other three send minRate, plus maxRate as both maxRate and rateOfReturn. Any other ID
        // sends no rate fields.
        switch (getBondMarketBandsData().getInvestmentID()) {
            case "TNETA":
            case "CORPO":
            case "GUBER":
                requestService.addParam("minRate",getBondMarketBandsData().getMinRate());
                requestService.addParam("maxRate",getBondMarketBandsData().getMaxRate());
                requestService.addParam("rateOfReturn",getBondMarketBandsData().getMaxRate());
                break;

            case "BANCA":
                requestService.addParam("minRate",getBondMarketBandsData().getOptimumRate());
                requestService.addParam("maxRate",getBondMarketBandsData().getRateDue());
                requestService.addParam("rateOfReturn",getBondMarketBandsData().getRateDue());
                break;
        }


        requestService.addParam("minAmount",getBondMarketBandsData().getMinNetAmount());
        requestService.addParam("maxAmount",getBondMarketBandsData().getMaxNetAmount());


        requestService.execute(response -> {
            mercadoDeDineroComprandoBinding.btnMercadoDeDineroCompradoAceptar.setEnabled(true);
            // The response body is decrypted before it is parsed into an OrdenRegistro.
            OrdenRegistro registro = WSService.jsonParserOrdenRegistro(Security._decrypt(response));
            if(registro.getResult() == 1){

                // These keys match the ones FragmentConfirmacionCompraDeMercadoDeDinero reads in
                // its onCreate.
                Bundle bundle = new Bundle();
                bundle.putParcelable("registro", registro);
                bundle.putParcelable("bondMarketBandsData", getBondMarketBandsData());
                bundle.putString("netAmount", getNetAmount());

                InvierteActivity.getInstanceInvierteActivity().changeFragment(6, bundle);


            }else {
                // A result other than 1 keeps the user on this screen with the button re-enabled
                // so they can retry.
                FuncionesMovil.alertMessageDialogError(getActivity(),registro.getMensaje());

            }

            // Runs after either branch, so the loader is hidden whether or not registration
            // succeeded.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        }, error -> {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            mercadoDeDineroComprandoBinding.btnMercadoDeDineroCompradoAceptar.setEnabled(true);
        });

    }

    public Cotizaciones getCotizaciones() {
        return cotizaciones;
    }

    public void setCotizaciones(Cotizaciones cotizaciones) {
        this.cotizaciones = cotizaciones;
    }

    public BondMarketBandsData getBondMarketBandsData() {
        return bondMarketBandsData;
    }

    public void setBondMarketBandsData(BondMarketBandsData bondMarketBandsData) {
        this.bondMarketBandsData = bondMarketBandsData;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public interface OnFragmentInteractionListener { }
}
