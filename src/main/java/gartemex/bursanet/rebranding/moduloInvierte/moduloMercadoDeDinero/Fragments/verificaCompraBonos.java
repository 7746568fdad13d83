/*
 * Shows a bond purchase for review and sends it when the user accepts. It receives the bond
 * parcel, a quote JSON, the amount string and a cash value as arguments, then fills the rate,
 * term, instrument, dates, price, titles and amount. Cancel and modify both go back through
 * changeFragment(8) with only cash and bond data. Accept calls the order registration service and,
 * on result 1, passes the out_MoneyMarketOrderRegistration object to changeFragment(9) under the
 * same keys confirmacionCompraBonos reads, including operationReference.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMercadoDeDineroComprandoBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BonosBandsData;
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

import org.json.JSONException;
import org.json.JSONObject;

public class verificaCompraBonos extends Fragment {

    FragmentMercadoDeDineroComprandoBinding binding;

    /**
     * amount is kept as the string received in the arguments and is sent unchanged as the order's
     * amount parameter.
     */
    private String jsonCotizacion, amount;
    /**
     * cash is only carried back to the previous screen by backFragment; nothing else here reads
     * it.
     */
    private double cash;
    private BonosBandsData bonosBandsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bonosBandsData = getArguments().getParcelable("bonosBandsData");
            jsonCotizacion = getArguments().getString("jsonCotizacion");
            amount = getArguments().getString("amount");
            cash = getArguments().getDouble("cash");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMercadoDeDineroComprandoBinding.inflate(inflater, container, false);

        binding.type.setVisibility(View.GONE);
        binding.tv1.setText(getString(R.string.fragmentMercado_De_Dinero_Selecciona_produto_mensaje_bonos));
        binding.filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Dias_Vencer));
        binding.clBonos.setVisibility(View.VISIBLE);
        // The operation date is the device clock at view creation, so it can differ from the date
        // the server records.
        Date date = Calendar.getInstance().getTime();

        binding.tvMercadoDeDineroCompradoTasa.setText(FuncionesMovil.doubleToTwoDecimal(bonosBandsData.getRateClientBuy()) + "%");
        binding.tvMercadoDeDineroCompradoPlazo.setText(FuncionesMovil.doubleToThousands(bonosBandsData.getDaysToMaturity()) + " días");
        binding.tvMercadoDeDineroCompradoTipoDeInstrumento.setText(bonosBandsData.getIssuerID() + " " + bonosBandsData.getSerie());
        binding.tvFragmentCompraMercadoDineroOperacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(date));
        binding.tvFragmentCompraMercadoDineroVencimiento.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(bonosBandsData.getRedemptionDate())));

        // This quote is read without operationReference, but the same rule holds: all four getters
        // run before any setText, so one missing key leaves every quote field unset and is only
        // logged.
        try {
            JSONObject jsonObject = new JSONObject(jsonCotizacion);
            String precio = jsonObject.getString("price");
            String titulos = jsonObject.getString("titlesQty");
            String importe = jsonObject.getString("amount");
            long liquidacion = jsonObject.getLong("settlementDate");

            binding.tvPrecio.setText("$"+FuncionesMovil.doubleToSixDecimal(Double.parseDouble(precio)));
            binding.tvTitulos.setText(FuncionesMovil.intToFormat(Integer.parseInt(titulos)));
            binding.tvMercadoDeDineroCompradoImporte.setText("$"+FuncionesMovil.numberToMoney(Double.parseDouble(importe)));
            binding.tvFragmentCompraMercadoDineroLiquidacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(liquidacion)));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Cancel and modify behave the same way.
        binding.btnMercadoDeDineroCompradoCancelar.setOnClickListener(view -> backFragment());
        binding.btnMercadoDeDineroCompradoModificar.setOnClickListener(view -> backFragment());
        binding.btnMercadoDeDineroCompradoAceptar.setOnClickListener(view -> serviceRegistroOrden());

        return binding.getRoot();
    }

    /**
     * The bundle is rebuilt from cash and the bond parcel only, so the quote and amount are not
     * passed back.
     */
    private void backFragment(){
        Bundle bundle = new Bundle();
        bundle.putDouble("cash", cash);
        bundle.putParcelable("bonosBandsData", bonosBandsData);
        InvierteActivity.getInstanceInvierteActivity().changeFragment(8, bundle);
    }

    // Registers the bond order and opens the confirmation screen
    private void serviceRegistroOrden(){
        // The loader is hidden first thing in both callbacks, so it clears on success, on a non-1
        // result and on a transport error alike.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        RequestService mercadoDeDineroRegistroOrden = new RequestService(requireActivity(), "registro", ConfiguracionWebService.METODO_BONOS_EN_DIRECTO_REGISTRO_ORDEN);
        // The token and contract number come from the static BottomNavigation instance, whose
        // userValidation and contractsBalancesByPortfolioQuery must already be set.
        mercadoDeDineroRegistroOrden.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());
        mercadoDeDineroRegistroOrden.addParam("contractNumber", BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber());
        mercadoDeDineroRegistroOrden.addParam("issuer", bonosBandsData.getIssuerID());
        mercadoDeDineroRegistroOrden.addParam("serie", bonosBandsData.getSerie());
        // transactionType, titlesQty, operationType, settlementType, distributedTitlesQty and
        // paymentCurrency are sent as constants; only issuer, serie, term, amount and the bond's
        // rate, spread and limit fields change per order.
        mercadoDeDineroRegistroOrden.addParam("transactionType", 1);
        mercadoDeDineroRegistroOrden.addParam("term", bonosBandsData.getDaysToMaturity());
        mercadoDeDineroRegistroOrden.addParam("amount", amount);
        mercadoDeDineroRegistroOrden.addParam("titlesQty", 0);
        mercadoDeDineroRegistroOrden.addParam("operationType", "VEN");
        mercadoDeDineroRegistroOrden.addParam("settlementType", "48");
        mercadoDeDineroRegistroOrden.addParam("valueTypeID", bonosBandsData.getValueTypeID());
        mercadoDeDineroRegistroOrden.addParam("rateDesc", bonosBandsData.getRateType());
        // The order sends getEffectiveRate, while the screen shows getRateClientBuy.
        mercadoDeDineroRegistroOrden.addParam("rate", bonosBandsData.getEffectiveRate());
        mercadoDeDineroRegistroOrden.addParam("spread", bonosBandsData.getSpread());
        mercadoDeDineroRegistroOrden.addParam("spreadBursanet", bonosBandsData.getSpreadBursanet());
        mercadoDeDineroRegistroOrden.addParam("minAmount", bonosBandsData.getMinAmount());
        mercadoDeDineroRegistroOrden.addParam("maxAmount", bonosBandsData.getMaxAmount());
        mercadoDeDineroRegistroOrden.addParam("floatingIndex", bonosBandsData.getFloatingIndex());
        mercadoDeDineroRegistroOrden.addParam("distributedTitlesQty", 0);
        mercadoDeDineroRegistroOrden.addParam("paymentCurrency", 1);
        mercadoDeDineroRegistroOrden.execute(response -> {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);

            // The response is decrypted and converted to UTF-8 before parsing; a JSON failure
            // shows the same general error dialog as a non-1 result.
            String decryptedString = Security._decrypt(response);
            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(decryptedString));
                int result = jsonObject.getInt("result");
                if (result == 1) {
                    JSONObject jsonObjectOut = jsonObject.getJSONObject("out_MoneyMarketOrderRegistration");

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bonosBandsData", bonosBandsData);
                    // The whole registration output travels as a string, so the next screen parses
                    // it again from scratch.
                    bundle.putString("jsonCotizacion", jsonObjectOut.toString());
                    InvierteActivity.getInstanceInvierteActivity().changeFragment(9, bundle);

                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }

            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }

        }, error -> {
            // A transport error gets the same general dialog as a failed result, with no detail
            // from the error.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });
    }
}
