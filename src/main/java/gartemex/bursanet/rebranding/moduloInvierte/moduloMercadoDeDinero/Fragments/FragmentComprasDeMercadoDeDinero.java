/*
 * Shows the purchase form for one money-market investment band, validates the typed amount as it
 * changes, and asks the web service for a quotation before moving to the next screen. The band
 * data, a title type and the available cash arrive as fragment arguments in onCreate, and
 * onCreateView fills the form from them. The amount watcher shows or hides the error row, and the
 * continue button reads that row's visibility as the result of validation. A quotation with result
 * 1 is bundled with the band, amount and type and handed to the host activity's fragment switch;
 * other outcomes show an error dialog.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMercadoDeDineroComprasBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.Cotizaciones;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws.WSOrdenCotizacion;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FragmentComprasDeMercadoDeDinero extends Fragment {

    /**
     * Read unguarded throughout onCreateView, so it must be set from arguments or the setter
     * before the view is created.
     */
    private BondMarketBandsData bondMarketBandsData;
    /**
     * Shown as the screen title and forwarded unchanged in the bundle for the next screen.
     */
    private String type = "";
    private Cotizaciones cotizaciones;
    /**
     * Available cash as display text; afterTextChanged parses it after stripping "$" and commas,
     * so it must be numeric once those are removed.
     */
    private String cash = "";
    /**
     * Analytics labels built in onCreateView from the investment type and sent by the click
     * listeners; they stay empty until the view is created.
     */
    private String tagAn = "", tagR = "", tagIG = "", tagCan = "", tagCon = "";
    private FragmentMercadoDeDineroComprasBinding mercadoDeDineroComprasBinding;
    private Float importe = null;
    /**
     * Created in onCreateView and used by recordScreenView from onResume, which the fragment
     * lifecycle runs after the view exists.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public FragmentComprasDeMercadoDeDinero() {
        // Required empty public constructor
    }

    public BondMarketBandsData getBondMarketBandsData() {
        return bondMarketBandsData;
    }

    /**
     * onCreate replaces this value whenever arguments exist, so a value set here only survives
     * when the fragment has no arguments.
     */
    public void setBondMarketBandsData(BondMarketBandsData bondMarketBandsData) {
        this.bondMarketBandsData = bondMarketBandsData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those the caller put in the arguments bundle; a missing key yields null
        // here.
        if (getArguments() != null) {
            bondMarketBandsData = getArguments().getParcelable("bondMarketBandsData");
            type = getArguments().getString("type");
            cash = getArguments().getString("cash");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        String plazoMostrar;
        mercadoDeDineroComprasBinding = FragmentMercadoDeDineroComprasBinding.inflate(inflater, container, false);

        // INVISIBLE is the "no error" state that the continue listener checks, so the form starts
        // out as valid.
        mercadoDeDineroComprasBinding.llMsgError.setVisibility(View.INVISIBLE);

        plazoMostrar = String.valueOf(getBondMarketBandsData().getMaxTerm());
        Date currentTime = Calendar.getInstance().getTime();

        String plazoTag = null;
        // Singular or plural label, e.g. maxTerm 1 gives "1 día" and 28 gives "28 días".
        if (bondMarketBandsData.getMaxTerm() == 1) {
            plazoTag = plazoMostrar + " día";
        } else {
            plazoTag = plazoMostrar + " días";
        }
        // BANCA shows rateDue and uses the term label as the analytics prefix; every other type
        // shows maxRate and takes its prefix from the type name.
        if (getBondMarketBandsData().getInvestmentID().equals("BANCA")) {

            // The "%" suffix is stripped again in afterTextChanged, where this text is parsed back
            // as the interest rate.
            mercadoDeDineroComprasBinding.edMercadoDineroTasa
                    .setText(FuncionesMovil.doubleToTwoDecimal(getBondMarketBandsData().getRateDue().doubleValue()) +
                            getString(R.string.signoPorcentaje));

            tagAn = plazoTag;
            tagR = getResources().getString(R.string.tags_mercado_dinero_compra_pagare_regresar, tagAn);
            tagIG = getResources().getString(R.string.tags_mercado_dinero_compra_pagare_intereses, tagAn);
            tagCan = getResources().getString(R.string.tags_mercado_dinero_compra_pagare_cancelar, tagAn);
            tagCon = getResources().getString(R.string.tags_mercado_dinero_compra_pagare_continuar, tagAn);


        } else {
            mercadoDeDineroComprasBinding.edMercadoDineroTasa
                    .setText(FuncionesMovil.doubleToTwoDecimal(getBondMarketBandsData().getMaxRate().doubleValue()) +
                            getString(R.string.signoPorcentaje));

            String opcion = bondMarketBandsData.getInvestmentID().toString();
            // The switch has no default, so an ID other than these three leaves tagAn as the empty
            // string.
            switch (opcion) {
                case "CORPO":
                    tagAn = getResources().getString(R.string.mercadoDeDineroCorporativos);
                    break;
                case "TNETA":
                    tagAn = getResources().getString(R.string.mercadoDeDineroTNeta);
                    break;
                case "GUBER":
                    tagAn = getResources().getString(R.string.mercadoDeDineroGubernamentales);
                    break;
            }

            tagR = getResources().getString(R.string.tags_mercado_dinero_compra_reporto_regresar, tagAn);
            tagIG = getResources().getString(R.string.tags_mercado_dinero_compra_reporto_intereses, tagAn);
            tagCan = getResources().getString(R.string.tags_mercado_dinero_compra_reporto_cancelar, tagAn);
            tagCon = getResources().getString(R.string.tags_mercado_dinero_compra_reporto_continuar, tagAn);

        }

        //mandamos imprimir el Tipo de mercado de dinero que se seleccino dentro del fragmento correcto
        mercadoDeDineroComprasBinding.tvFragmentCompraMercadoDineroTitulo.setText(type);
        // mandamos la información de los plazos o tiempo minimo y maximo.
        mercadoDeDineroComprasBinding.edMercadoDineroPlazo.setText(plazoTag);
        //mandamos la información de los inportes
        mercadoDeDineroComprasBinding.edMercadoDineroImpMin.setText("$" + FuncionesMovil.doubleToTwoDecimal(bondMarketBandsData.getMinNetAmount()));
        // Minimum and maximum are the same bounds that afterTextChanged checks inclusively.
        mercadoDeDineroComprasBinding.edMercadoDineroImpMax.setText("$" + FuncionesMovil.doubleToTwoDecimal(bondMarketBandsData.getMaxNetAmount()));
        //mandamos la información de las fechas
        mercadoDeDineroComprasBinding.tvFragmentCompraMercadoDineroOperacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(currentTime));
        // Operation and settlement dates both show today.
        mercadoDeDineroComprasBinding.tvFragmentCompraMercadoDineroLiquidacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(currentTime));
        // The due date value is formatted as epoch milliseconds.
        mercadoDeDineroComprasBinding.tvFragmentCompraMercadoDineroVencimiento.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(bondMarketBandsData.getDueDate())));
        // efectivo Disponible
        mercadoDeDineroComprasBinding.tvFragmentMercadoDeDineroEfectivoDisponible.setText(cash);

        //continuar
        mercadoDeDineroComprasBinding.btnMercadoDeDineroComprasContinuar.setOnClickListener((view) -> {
            // The tag is sent before any check, so every tap is logged, even when the amount is
            // rejected.
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagCon, getResources().getString(R.string.tags_mercado_dinero));
            String importe = "";
            if (mercadoDeDineroComprasBinding.edMercadoDineroImporte != null) {
                // Commas are removed so "12,500" becomes "12500", which is the netAmount sent in
                // the request.
                importe = mercadoDeDineroComprasBinding.edMercadoDineroImporte.getText().toString().trim().replaceAll(",", "");
            }
            // Continues only if an amount was typed and the last validation left the error row
            // hidden.
            if (!importe.isEmpty() && mercadoDeDineroComprasBinding.llMsgError.getVisibility() == View.INVISIBLE) {
                //Enviar información

                double importeatotal = Double.parseDouble(mercadoDeDineroComprasBinding.importeTotal.getText().toString().replaceAll(",", "").replace("$", ""));
                // Both totals are parsed back from their labels, e.g. "$12,500.00" becomes
                // 12500.0, then compared against each other.
                double efectivoDisponible = Double.parseDouble(mercadoDeDineroComprasBinding.tvFragmentMercadoDeDineroEfectivoDisponible.getText().toString().replaceAll(",", "").replace("$", ""));

                if (efectivoDisponible < importeatotal) {
                    // mandar mensaje de error
                    FuncionesMovil.alertMessageDialogError(getActivity(), getString(R.string.generalFaltaPoderCompra));
                    return;
                }

                // The loader is shown and the button disabled before the request; both are reset
                // in the response callbacks.
                InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
                mercadoDeDineroComprasBinding.btnMercadoDeDineroComprasContinuar.setEnabled(false);
                obtenerCotizacion(getFragmentData().getUserValidation().getToken(),
                        getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                        importe);
            }
        });

        // The 15-character cap, commas included, keeps Long.parseLong in afterTextChanged well
        // inside the long range.
        mercadoDeDineroComprasBinding.edMercadoDineroImporte.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        mercadoDeDineroComprasBinding.edMercadoDineroImporte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Valida el importe, calcula el interés y da formato al texto capturado

                if (editable.toString().isEmpty()) {

                    setMsgError();
                    mercadoDeDineroComprasBinding.importeTotal.setText("$" + FuncionesMovil.doubleToTwoDecimal(0.0));
                    mercadoDeDineroComprasBinding.edMercadoDineroInteres.setText("$" + FuncionesMovil.doubleToTwoDecimal(0.0));

                } else {

                    // The text is parsed as a whole number after removing "$" and the commas added
                    // by the reformatting below.
                    long inporteDentro = Long.parseLong(editable.toString().replaceAll("[$,]", ""));
                    double efectivoDisponible = Double.parseDouble(cash.replaceAll("[$,]", ""));

                    // The range check comes first, and the cash message only appears for amounts
                    // inside the inclusive bounds; e.g. with bounds 1,000 to 500,000 and cash
                    // 10,000, an amount of 20,000 shows the cash message.
                    if (inporteDentro >= getBondMarketBandsData().getMinNetAmount() &&
                            inporteDentro <= getBondMarketBandsData().getMaxNetAmount()) {
                        if (efectivoDisponible < inporteDentro) {
                            setMsgError(getResources().getString(R.string.fragmentMercado_De_Dinero_Compra_Rechazado));
                        } else {
                            setMsgError();
                        }
                    } else {
                        setMsgError(getResources().getString(R.string.fragmentMercado_De_Dinero_Compra_Rechazado_rangos));
                    }

                    // Simple interest on a 360-day year: rate percent / 360 × term days, e.g.
                    // 10.00% for 28 days gives 0.7778.
                    double calculo_interes = ((Double.parseDouble(mercadoDeDineroComprasBinding.edMercadoDineroTasa.getText().toString().replace("%", "")) / 360.0) * getBondMarketBandsData().getMaxTerm());

                    // Scaled by amount / 100, e.g. 0.7778 × 10,000 / 100 = 77.78 (77.7778 before
                    // formatting).
                    double calculo_diario = ((calculo_interes * inporteDentro) / 100.0);

                    // TNETA and BANCA truncate to two decimals (77.77 in the example), the rest
                    // use doubleToTwoDecimal; negative results show as 0.00 either way.
                    if (getBondMarketBandsData().getInvestmentID().equals("TNETA") ||
                            getBondMarketBandsData().getInvestmentID().equals("BANCA") ) {
                        if ( calculo_diario < 0 ){
                            mercadoDeDineroComprasBinding.edMercadoDineroInteres.setText("$" + FuncionesMovil.doubleToTwoDecimal(0.0));
                        }else {
                            mercadoDeDineroComprasBinding.edMercadoDineroInteres.setText("$" + FuncionesMovil
                                    .truncate(String.valueOf(calculo_diario), 2));
                        }

                    } else {
                        if ( calculo_diario < 0 ){
                            mercadoDeDineroComprasBinding.edMercadoDineroInteres.setText("$" + FuncionesMovil
                                    .doubleToTwoDecimal(0.0));
                        }else {
                            mercadoDeDineroComprasBinding.edMercadoDineroInteres.setText("$" + FuncionesMovil
                                    .doubleToTwoDecimal(calculo_diario));
                        }
                    }


                    // The watcher is detached while the formatted text is written back, so that
                    // setText does not call afterTextChanged again, and it is reattached
                    // afterwards.
                    mercadoDeDineroComprasBinding.edMercadoDineroImporte.removeTextChangedListener(this);
                    mercadoDeDineroComprasBinding.edMercadoDineroImporte.setText(FuncionesMovil.intToFormat(inporteDentro));

                    // setText resets the cursor, so it is moved to the end to keep typing at the
                    // right place.
                    mercadoDeDineroComprasBinding.edMercadoDineroImporte.setSelection(mercadoDeDineroComprasBinding.edMercadoDineroImporte.getText().length());
                    mercadoDeDineroComprasBinding.edMercadoDineroImporte.addTextChangedListener(this);

                    // The total shown is the amount itself with no interest added; the continue
                    // listener compares this value with cash.
                    mercadoDeDineroComprasBinding.importeTotal.setText("$" + FuncionesMovil.doubleToTwoDecimal((double) inporteDentro));

                }
            }
        });

        mercadoDeDineroComprasBinding.lblAlertModal.setOnClickListener((view) -> {
            // Logs the interest-earned tag, then shows the explanatory dialog.
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagIG, getResources().getString(R.string.tags_mercado_dinero));
            FuncionesMovil.alertMessageDialog(getActivity(), "",
                    (getString(R.string.generalInteresGanado)));
        });

        // Cancel and close both finish the host activity and differ only in the analytics tag they
        // send.
        mercadoDeDineroComprasBinding.btnMercadoDeDineroComprasCancelar.setOnClickListener((view) -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagCan, getResources().getString(R.string.tags_mercado_dinero));
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        mercadoDeDineroComprasBinding.btnMercadoDeDineroCerrar.setOnClickListener((view) -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagR, getResources().getString(R.string.tags_mercado_dinero));
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        return mercadoDeDineroComprasBinding.getRoot();
    }

    /**
     * Sends the band parameters with the net amount; the term sent equals maxTerm, and the rate
     * fields depend on the investment type.
     */
    private void obtenerCotizacion(final String token, final String contractNumber, final String netAmount) {
        String url = ConfiguracionWebService.urlWsMercadoDeDinero + ConfiguracionWebService.METODO_WSMERCADODEDINERO_BONDMARKETORDERQUOTATION;

        final WSOrdenCotizacion cotizacion = new WSOrdenCotizacion(getActivity());
        RequestService requestService = new RequestService(getActivity(), "obtenerCotizacion", url);

        requestService.setToken(token);
        requestService.addParam("netAmount", netAmount);
        requestService.addParam("contractNumber", contractNumber);
        requestService.addParam("term", getBondMarketBandsData().getMaxTerm());
        requestService.addParam("valueType", getBondMarketBandsData().getValueType());
        requestService.addParam("minTerm", getBondMarketBandsData().getMinTerm());
        requestService.addParam("maxTerm", getBondMarketBandsData().getMaxTerm());
        // BANCA sends optimumRate as minRate and rateDue as maxRate and return; the other three
        // types send their min and max rates. Any other ID sends no rate fields.
        switch (getBondMarketBandsData().getInvestmentID()) {
            case "TNETA":
            case "CORPO":
            case "GUBER":
                requestService.addParam("minRate", getBondMarketBandsData().getMinRate());
                requestService.addParam("maxRate", getBondMarketBandsData().getMaxRate());
                requestService.addParam("rateOfReturn", getBondMarketBandsData().getMaxRate());
                break;
            case "BANCA":
                requestService.addParam("minRate", getBondMarketBandsData().getOptimumRate());
                requestService.addParam("maxRate", getBondMarketBandsData().getRateDue());
                requestService.addParam("rateOfReturn", getBondMarketBandsData().getRateDue());
                break;
        }
        requestService.addParam("minAmount", getBondMarketBandsData().getMinNetAmount());
        requestService.addParam("maxAmount", getBondMarketBandsData().getMaxNetAmount());

        // Success callback: the button is re-enabled first, then the body is decrypted and parsed
        // into cotizaciones.
        requestService.execute((data) -> {
            mercadoDeDineroComprasBinding.btnMercadoDeDineroComprasContinuar.setEnabled(true);
            // The response body is decrypted before it is parsed.
            String dataDecrypt = Security._decrypt(data);
            Log.i("obtenerCotizacion", "Respuesta recibida");
            try {
                cotizaciones = cotizacion.jsonParserCotizaciones(dataDecrypt);
                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);

                // Only result 1 moves on; fragment index 5 receives the quotation, band, amount
                // and type in the bundle.
                if (cotizaciones.getResult().intValue() == 1) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("cotizaciones", cotizaciones);
                    bundle.putParcelable("bondMarketBandsData", getBondMarketBandsData());
                    bundle.putString("netAmount", netAmount);
                    bundle.putString("type", type);

                    InvierteActivity.getInstanceInvierteActivity().changeFragment(5, bundle);
                } else {
                    FuncionesMovil.alertMessageDialogError(getActivity(), cotizaciones.getMensaje());
                }

            } catch (Exception e) {
                // A parse failure is logged and turned into an error quotation with CODIGO_ERROR,
                // and the general error dialog is shown.
                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
                Log.e("Error", String.valueOf(e.getMessage()));
                cotizaciones = cotizacion.ExceptionCotizaciones(ConfiguracionWebService.CODIGO_ERROR, e.toString());

                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());

            } finally {
                // The loader is hidden on every path through the success callback, including a
                // failed parse.
                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            }
        }, (error) -> {
            // On a transport error the loader is hidden, the button is re-enabled and the error is
            // stored through VolleyErrorCotizaciones.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            mercadoDeDineroComprasBinding.btnMercadoDeDineroComprasContinuar.setEnabled(true);
            cotizaciones = cotizacion.VolleyErrorCotizaciones(error);
        });
    }

    //variables de validación
    private FragmentBaseDialog.FragmentData getFragmentData() {
        // The session token and contract number for the request are read from the host activity's
        // shared fragmentData.
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    /**
     * Shows the message, colours the amount as an error and swaps the field background; the
     * visible row blocks the continue button.
     */
    private void setMsgError(String error) {
        mercadoDeDineroComprasBinding.lblMsgError.setText(error);
        mercadoDeDineroComprasBinding.llMsgError.setVisibility(View.VISIBLE);
        mercadoDeDineroComprasBinding.edMercadoDineroImporte.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
        mercadoDeDineroComprasBinding.llError.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
    }

    /**
     * Hides the message and restores the normal colour and background, which lets the continue
     * button proceed.
     */
    private void setMsgError() {
        mercadoDeDineroComprasBinding.llMsgError.setVisibility(View.INVISIBLE);
        mercadoDeDineroComprasBinding.edMercadoDineroImporte.setTextColor(getResources().getColor(R.color.GRAY5_COLOR, null));
        mercadoDeDineroComprasBinding.llError.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general, null));
    }

    /**
     * Float amount that can be read and set from outside.
     */
    public Float getImporte() {
        return importe;
    }

    public void setImporte(Float importe) {
        this.importe = importe;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
    }

    /**
     * A screen view is recorded on each resume, not only when the fragment is first created.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Sends a fixed screen name and class with the standard screen-view event.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invertir | Mercado de Dinero | Compras");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentComprasDeMercadoDeDinero");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
