/*
 * Runs the buy screen for an investment fund. The user enters either whole titles or a money
 * amount, sees the market price, the resulting total and the buying power, picks an operation
 * date, and asks for a quote. On view creation it sends a fund query, which returns the price and
 * operation dates, and a fund-operation query, which returns the allowed entry modes. Both
 * callbacks go through restarProgress, so the loader hides only once both have returned. isTitle
 * and par_forma_pago hold the entry mode and par_operationDate the chosen date; shared data lives
 * in the activity's fragmentData. A successful quote packs everything into a bundle for the next
 * fragment.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FiFragmentCompraBinding;
import gartemex.bursanet.funciones.DecimalDigitsInputFilter;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.objetos.SelectableDays;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Fund;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOrder;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.OperationDateData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundQuery;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundQuotation;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BuyingPower;
import gartemex.bursanet.ws.WsBuyingPower;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Receives the three web-service callbacks: fund query, fund operations and quotation. Buying
 * power is fetched separately through RequestService.
 */
public class FragmentCompraFondosDeInversion extends Fragment
        implements WSFundQuery.WSFundQueryCallback, WSFundOperation.WSFundOperationCallback,
        WSFundQuotation.WSFundQuotationCallback
{

    /**
     * View binding set in onCreateView; every listener and callback writes through it.
     */
    private FiFragmentCompraBinding fiCompraBinding;

    /**
     * Fund being bought, read from the arguments in onCreate. onCreateView dereferences it, so the
     * arguments must carry "par_investment".
     */
    private       Investment         par_investment;
    /**
     * Operation date sent with the quote. Stays null until onGetFundQuery runs, and while it is
     * null Continuar sends no quote.
     */
    private       OperationDateData  par_operationDate;
    /**
     * Last "COMPRA" entry found by onGetFundOperation, passed unchanged to the next screen.
     */
    private       FundOperation      par_fundOperation;
    /**
     * When true, onResume resets the field to "1" once and clears the flag.
     */
    private       boolean            modificar;
    // Wrapper de Consultar Fondos
    private       WSFundQuery        wsFundQuery;
    /**
     * Quotation wrapper; its result arrives in onGetFundQuotation.
     */
    private       WSFundQuotation    wsFundQuotation;
    /**
     * Wrapper for the allowed operations on the fund; its result arrives in onGetFundOperation.
     */
    private       WSFundOperation    wsFundOperation;
    /**
     * Mode codes: 2 means the field holds a money amount and 1 means it holds titles. The chosen
     * one is sent as par_forma_pago in the quote.
     */
    private final int        TIPO_FORMA_DE_COMPRA_IMPORTE = 2;
    private final int        TIPO_FORMA_DE_COMPRA_TITULOS = 1;
    /**
     * Built in setFechasSpinner once operation dates arrive, and null before that.
     */
    private       MaterialDatePicker materialDatePicker;
    /**
     * Current entry mode, kept in step with isTitle by
     * cambiarEstilosBotonesFormaDeCompraAlSerPresionado.
     */
    private       int                par_forma_pago       = TIPO_FORMA_DE_COMPRA_TITULOS;
    /**
     * Movement code sent to both the fund query and the quote.
     */
    private final int                MOVEMENT_TYPE_COMPRA = 1;
    private       FirebaseAnalytics  mFirebaseAnalytics;

    /**
     * Title count used by onClickContinuar when no title string could be derived.
     */
    private final int    AMOUNT         = 0;
    private final String ANTICIPATED_SELL = "";
    private final int NUM_WS = 3;
    /**
     * Counts finished startup callbacks for restarProgress.
     */
    private int numWs = 0;
    /**
     * True in titles mode and false in amount mode. The watcher, the total and the focus handler
     * branch on it.
     */
    boolean isTitle = true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Reads the investment before onCreateView needs it.
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
        {
            par_investment = getArguments().getParcelable("par_investment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Analytics instance used by recordScreenView on each resume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflate the layout for this fragment
        fiCompraBinding = FiFragmentCompraBinding.inflate(inflater, container, false);

        String tituloTextView = "";
        // Header text is the issuer name and the series, separated by a space.
        tituloTextView = par_investment.getIssuerName() + " " + par_investment.getSerie();
        fiCompraBinding.tvFragmentCompraFondosDeInversionLblCompraDe.setText(tituloTextView);
        // Shows the cached buying power at once; onResume refreshes it from the server.
        fiCompraBinding.tvFragmentCompraFondosDeInversionPoderDeCompra.setText(
                getFragmentData().poderCompra);

        fiCompraBinding.btnCloseCompraFondos1.setOnClickListener(view -> backFragment());

        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionCancelar.setOnClickListener(
                view -> backFragment());

        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionContinuar.setOnClickListener(
                view -> onClickContinuar());

        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte.setOnClickListener(
                view -> cambiarEstilosBotonesFormaDeCompraAlSerPresionado(TIPO_FORMA_DE_COMPRA_IMPORTE));

        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos.setOnClickListener(
                view -> cambiarEstilosBotonesFormaDeCompraAlSerPresionado(TIPO_FORMA_DE_COMPRA_TITULOS));

        // Starts in titles mode. This runs before the text watcher is attached, so the initial "1"
        // is neither reformatted nor totalled.
        cambiarEstilosBotonesFormaDeCompraAlSerPresionado(TIPO_FORMA_DE_COMPRA_TITULOS);
        // All three wrappers share the session token from fragmentData.
        wsFundQuery =
                new WSFundQuery(getActivity(), getFragmentData().getUserValidation().getToken(),
                        this);
        wsFundQuotation =
                new WSFundQuotation(getActivity(), getFragmentData().getUserValidation().getToken(),
                        this);
        wsFundOperation =
                new WSFundOperation(getActivity(), getFragmentData().getUserValidation().getToken(),
                        this);
        //Consulta Fondo
        wsFundQuery.getFundQuery(getFragmentData().getContractsBalancesByPortfolioQuery()
                .getContractNumber(), par_investment.getIssuerName(), par_investment.getSerie(), MOVEMENT_TYPE_COMPRA,
                0.0, "");
        //Consulta disponibilidad de operaciones con el fondo
        wsFundOperation.getFundOperation(par_investment.getIssuerName(), par_investment.getSerie());

        // Minus button: an empty field first becomes "1", which also runs the watcher.
        fiCompraBinding.menosTitulos.setOnClickListener(v -> {
            if(fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText()
                    .toString().isEmpty())
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText("1");
            double titulos = getPrecio(
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText()
                            .toString());
            // Decrements only above 1, so 3 becomes 2 while 1 stays 1.
            if (titulos > 1) {
                titulos -= 1;
            }
            if (isTitle){
                // Writes the value back through getMoneyString with its first character dropped.
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(FuncionesMovil.getMoneyString(titulos).substring(1));
            } else{
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(FuncionesMovil.getMoneyString(titulos).substring(1));
            }
        });

        fiCompraBinding.masTitulos.setOnClickListener(v -> {
            // An empty field counts as 0. A "0" put in the field would become "1" in the text
            // watcher.
            double titulos = fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText()
                    .toString().isEmpty() ? 0 : getPrecio(
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText()
                            .toString());
            // Stops incrementing once the value reaches the upper bound.
            if (titulos < 999999999998.99) {
                titulos += 1;
            }
            if (isTitle){
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(FuncionesMovil.getMoneyString(titulos).substring(1));
            } else{
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(FuncionesMovil.getMoneyString(titulos).substring(1));
            }
        });


        // Reformats the field on every change and recomputes the total.
        fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // A bare "0" is replaced by "1". That setText runs this watcher again, which
                // formats the "1" and recalculates.
                if(s.toString().equals("0")) {
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText("1");
                    return;
                }

                // An empty field is left as is so the user can clear it and type.
                if(s.toString().equals(""))
                    return;

                // Detaching before setText keeps the watcher from running on its own output; it is
                // reattached at the end.
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.removeTextChangedListener(this);

                // Titles mode: the text without commas is parsed and rewritten with thousands
                // separators.
                if(isTitle) {
                    double cantidad = getPrecio(s.toString());
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(FuncionesMovil.doubleToThousands(cantidad));
                } else {

                    // Adding ".0" guarantees a second part. For example, "1234" gives
                    // ["1234","0"], "1234.5" gives ["1234","5","0"], and ".5" gives ["","5","0"],
                    // with the empty integer part then set to "0".
                    String[] decimal = (s.toString().replace(",","") + ".0").split("[.]");
                    if(decimal[0].isEmpty())
                        decimal[0] = "0";

                    // A second part of "0" comes either from the added suffix or from a typed
                    // ".0". For "1234.0" the dot is kept and ".0" is re-appended; for "1234" only
                    // the formatted integer is written.
                    if(decimal[1].equals("0") ){
                        if(s.toString().contains(".")){
                            String format = FuncionesMovil.doubleToThousands(Double.parseDouble(decimal[0])) + "." + decimal[1];
                            fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(format);
                        }else{
                            fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(decimal[0])));
                        }
                    } else{
                        // Any other decimal part is kept as typed. "1234.5" becomes the formatted
                        // 1234 plus ".5", and "1234." (split into ["1234","","0"]) keeps its
                        // trailing dot.
                        String format = FuncionesMovil.doubleToThousands(Double.parseDouble(decimal[0])) + "." + decimal[1];
                        fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText(format);
                    }
                }

                calcularImporteTotal();
                // Moves the cursor to the end, because setText would otherwise leave it at the
                // start.
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setSelection(fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().length());
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.addTextChangedListener(this);
            }
        });

        // Leaving the field empty refills it with "1" in titles mode or "1.00" in amount mode. The
        // watcher then formats it and recalculates the total.
        fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setOnFocusChangeListener((view, b) -> {
            if(!b && fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText()
                    .toString().equals(""))
                if(isTitle)
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText("1");
                else
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText("1.00");
        });

        // Disabled while the picker is open and re-enabled by its buttons, so it cannot be opened
        // twice.
        fiCompraBinding.llPickerCalendar.setOnClickListener(v -> {
            fiCompraBinding.llPickerCalendar.setEnabled(false);
            try{
                // materialDatePicker is null until the fund query has answered. The catch then
                // shows the general error and re-enables the row.
                materialDatePicker.show(getParentFragmentManager(), "dateFondos");
            }
            catch (NullPointerException e){
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                fiCompraBinding.llPickerCalendar.setEnabled(true);
            }
        });

        return fiCompraBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Logs the screen view on every resume, including returns from later screens.
        recordScreenView();
        if(modificar)
        {
            fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText("1");
            modificar = !modificar;
        }
        // Buying power is refetched on every resume.
        consultaBuyingPower();
    }

    private FragmentBaseDialog.FragmentData getFragmentData()
    {
        // Shared session data such as the token, contract and buying power lives on the activity
        // singleton, not in this fragment.
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    private void backFragment()
    {
        // Opened from the detail screen, it closes the whole activity; otherwise it returns to
        // fragment 11 with the same investment.
        if(InvierteActivity.getInstanceInvierteActivity().fromDetails)
            InvierteActivity.getInstanceInvierteActivity().finish();
        else
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("par_investment", par_investment);
            InvierteActivity.getInstanceInvierteActivity()
                    .changeFragment(11, bundle);
        }
    }

    private double getPrecio(String stock_amount)
    {
        // Strips thousands commas before parsing. "1,500" gives 1500.0; an empty or non-numeric
        // string throws NumberFormatException.
        return Double.parseDouble(stock_amount.replace(",", ""));
    }

    /**
     * Recomputes the total shown under the field from the field and the market price label.
     */
    private void calcularImporteTotal()
    {
        try
        {
            double titulos = getPrecio(
                    fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText()
                            .toString());
            // The first character of the price label is dropped before parsing.
            double precio_mercado = getPrecio(
                    fiCompraBinding.tvFragmentCompraVentaFondosDeInversionPrecioMercado.getText()
                            .toString()
                            .substring(1));

            if (isTitle){
                // Titles mode: total is titles times price, e.g. 3 × 12.5 = 37.5, passed to
                // truncate with 2 digits.
                double importeTotal = titulos * precio_mercado;

                fiCompraBinding.importeTotal.setText(FuncionesMovil.doubleToTwoDecimalMoney(FuncionesMovil.truncate(String.valueOf(importeTotal), 2)));
            } else{

                // Amount mode: the amount divided by the price is formatted with six decimals and
                // only the part before the dot is kept.
                String units = FuncionesMovil.doubleToSixDecimal(titulos / precio_mercado);
                String[] partes = units.split("[.]");
                units = partes[0].replace(",", "");
                double double_monto = Double.parseDouble(units);
                 // The total is whole units times price, not the typed amount. For 1000 at price
                 // 30, 1000/30 is about 33.33, giving 33 units and a total of 990.
                 double importeT = precio_mercado * double_monto;
                fiCompraBinding.tvTitulosFiventa.setText(partes[0]);
                fiCompraBinding.importeTotal.setText(FuncionesMovil.doubleToTwoDecimalMoney(FuncionesMovil.truncate(String.valueOf(importeT), 2)));
            }


        } catch(Exception e)
        {
            // Any parse failure, such as an empty field or a price not yet loaded, shows "0".
            fiCompraBinding.importeTotal.setText("0");
        }
    }

    /**
     * Switches the entry mode and restyles the two buttons: the pressed one gets the selected
     * drawable and dark text, the other keeps the default drawable and white text.
     */
    private void cambiarEstilosBotonesFormaDeCompraAlSerPresionado(int opcionFormaDeCompra)
    {
        int colorFormaDeCompraImporte =
                getResources().getColor(R.color.blanco);
        int colorFormaDeCompraTitulos =
                getResources().getColor(R.color.blanco);
        int imagenBotonFormaCompraImporte = R.drawable.boton_seleccion_s4_derecha;
        int imagenBotonFormaCompraTitulos = R.drawable.boton_seleccion_s4_izquierda;
        String textoPorcentajeAunqueSeaAproximado = "";

        switch(opcionFormaDeCompra)
        {
            // Amount mode shows the units row, allows decimals and limits input with
            // DecimalDigitsInputFilter(12, 2). The "0" set here is turned into "1" by the watcher
            // once the watcher is attached.
            case TIPO_FORMA_DE_COMPRA_IMPORTE:
                isTitle = false;
                fiCompraBinding.tvTitulosFiventa.setVisibility(View.VISIBLE);
                fiCompraBinding.tvLblTitulosFiventa.setVisibility(View.VISIBLE);
                fiCompraBinding.llTitulos.setVisibility(View.VISIBLE);
                imagenBotonFormaCompraImporte = R.drawable.boton_seleccion_n6_derecha;
                colorFormaDeCompraImporte = getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK);
                textoPorcentajeAunqueSeaAproximado =
                        getString(R.string.fragmentCompraVentaFondosDeInversionLblFormasDeCompraImporte);
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos
                        .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos
                        .setText("0");
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos
                        .setFilters(new InputFilter[] {new DecimalDigitsInputFilter(12, 2)});
                break;
            // Titles mode hides the units row, accepts integers only and limits the field to 15
            // characters.
            case TIPO_FORMA_DE_COMPRA_TITULOS:
                isTitle = true;
                fiCompraBinding.tvTitulosFiventa.setVisibility(View.GONE);
                fiCompraBinding.tvLblTitulosFiventa.setVisibility(View.GONE);
                fiCompraBinding.llTitulos.setVisibility(View.GONE);
                imagenBotonFormaCompraTitulos = R.drawable.boton_seleccion_n6_izquierda;
                colorFormaDeCompraTitulos = getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK);
                textoPorcentajeAunqueSeaAproximado =
                        getString(R.string.fragmentCompraVentaFondosDeInversionLblFormasDeCompraTitulos);
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setText("1");
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setInputType(InputType.TYPE_CLASS_NUMBER);
                fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
                break;
        }
        fiCompraBinding.tvContenedorRecyclerFondoDeInversionFormaPago
                .setText(textoPorcentajeAunqueSeaAproximado);

        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte
                .setBackgroundResource(imagenBotonFormaCompraImporte);
        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte
                .setTextColor(colorFormaDeCompraImporte);

        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos
                .setBackgroundResource(imagenBotonFormaCompraTitulos);
        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos
                .setTextColor(colorFormaDeCompraTitulos);

        // Stored last, so par_forma_pago follows the mode just applied.
        par_forma_pago = opcionFormaDeCompra;
    }

    public FragmentCompraFondosDeInversion() { }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    /**
     * Checks buying power, derives the title count and sends the quote request.
     */
    private void onClickContinuar()
    {
        // The total and the buying power are parsed after removing commas and "$".
        double importe =
                Double.parseDouble((fiCompraBinding.importeTotal.getText().toString())
                        .replaceAll(",","")
                        .replace("$",""));

        double poderCompra = Double.parseDouble(fiCompraBinding.tvFragmentCompraFondosDeInversionPoderDeCompra.getText().toString()
                .replaceAll(",","")
                .replace("$",""));
        // A total above the buying power opens AumentoPoder, and no quote is sent.
        if(poderCompra < importe)
        {
            AumentoPoder dialog = new AumentoPoder();
            dialog.show(getParentFragmentManager(), "aumentoPoder");
        }
        else
        {
            if (fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().toString().isEmpty())
            {
                FuncionesMovil.alertMessageDialogError(getActivity(),getString(R.string.generalFaltaImporte));
                return;
            }
            double monto = 0.0;
            double d_acciones = 0.0;
            String acciones = null;
            try {
                d_acciones = Double.parseDouble(fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().toString()
                        .replaceAll(",",""));
                monto = Double.parseDouble(fiCompraBinding.tvFragmentCompraVentaFondosDeInversionPrecioMercado.getText().toString()
                        .replaceAll(",","").replace("$",""));
                acciones = fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().toString()
                        .replaceAll(",","");
                // Amount mode: titles are the amount divided by the price truncated to 0 digits,
                // e.g. 1000/30 gives 33.
                if (par_forma_pago == TIPO_FORMA_DE_COMPRA_IMPORTE) {
                    acciones = FuncionesMovil.truncate(d_acciones / monto + "", 0);
                }
            } catch (Exception e) {
                // A parse failure here leaves acciones as whatever was set before the throw, or
                // null, so the count falls back to AMOUNT below.
                e.toString();
            }

            int titulos;
            try {
                // A titles string that cannot be read as an int shows the general error and stops.
                titulos = acciones != null && !"".equals(acciones) ? Integer.valueOf(acciones) : AMOUNT;
            } catch (NumberFormatException e) {
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                return;
            }
            if(par_operationDate != null)
            {
                // Continuar stays disabled until onGetFundQuotation re-enables it, which blocks
                // duplicate quote requests.
                fiCompraBinding.btnFragmentCompraVentaFondosDeInversionContinuar.setEnabled(false);
                // Sends the typed value and the derived title count together with the chosen
                // operation and settlement dates and the market price.
                wsFundQuotation.getFundQuotation(
                        getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                        par_investment.getIssuerName(), par_investment.getSerie(),
                        par_forma_pago,
                        MOVEMENT_TYPE_COMPRA,
                        d_acciones,
                        titulos,
                        par_operationDate.getOperationDate(),
                        par_operationDate.getSettlementDate(),
                        0, "",
                        "0",
                        monto
                );
                InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
            }

        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    //region Web Service
    //region Consultar fondos
    @Override
    public void onGetFundQuery(int codigo, String mensaje, Fund fundQuery)
    {
        // Counts this callback toward hiding the startup loader, whether the response is valid or
        // not.
        restarProgress();
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity()))
        {
            // Sets the price label that calcularImporteTotal and onClickContinuar read back. The
            // initial total is the price itself, for one title.
            fiCompraBinding.tvFragmentCompraVentaFondosDeInversionPrecioMercado.setText(FuncionesMovil.getMoneyString(fundQuery.getPrice()));
            fiCompraBinding.importeTotal.setText(FuncionesMovil.doubleToTwoDecimalMoney(FuncionesMovil.truncate(fundQuery.getPrice(), 2)));
            setFechasSpinner(fundQuery.getOperationDatesData());

        }
    }
    /**
     * Shows the default dates and builds the date picker from the operation dates. The list must
     * not be empty, because its first entry becomes the default.
     */
    private void setFechasSpinner(final ArrayList<OperationDateData> lstOperations)
    {

        par_operationDate = lstOperations.get(0);

        Calendar hoy = Calendar.getInstance();
        Date currentDate = hoy.getTime();
        String fechaActual;
        String fechaQueRecibe = par_operationDate.getOperationDate();
        String fechaQueSolicita = " ";
        String fechaFinal;
        fechaFinal = InvierteActivity.getInstanceInvierteActivity().dateFormat(fechaQueRecibe);
        fechaQueSolicita = InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getSettlementDate());
        // The request date is today's device date, not a server date.
        fechaActual = new SimpleDateFormat("dd/MM/yyyy").format(currentDate);

        fiCompraBinding.tvDateOrder.setText(fechaFinal);
        fiCompraBinding.tvFragmentCompraVentaFondosDeInversionFechaLoquidacion.setText(fechaQueSolicita);
        fiCompraBinding.tvFragmentCompraVentaFondosDeInversionFechaSolicitud.setText(fechaActual);

        SimpleDateFormat formato1 = new SimpleDateFormat("dd/MM/yyyy");
        Date fechaDesde = null;
        Date fechaHasta = null;

        try {
            // The picker range starts one day before the first operation date and ends at the last
            // entry's operation date.
            fechaFinal = InvierteActivity.getInstanceInvierteActivity().dateFormat(lstOperations.get(lstOperations.size() - 1).getOperationDate());
            fechaDesde = formato1.parse(fiCompraBinding.tvDateOrder.getText().toString());
            Calendar c = Calendar.getInstance();
            c.setTime(fechaDesde);
            c.add(Calendar.DATE, -1);
            fechaDesde = c.getTime();
            fechaHasta = formato1.parse(fechaFinal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder();
        // The validator is built from the same list of operation dates.
        CalendarConstraints.DateValidator constraints = new SelectableDays(lstOperations);
        calendarConstraints.setValidator(constraints);
        calendarConstraints.setStart(fechaDesde.getTime());
        calendarConstraints.setEnd(fechaHasta.getTime());

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(getResources().getString(R.string.app_name));
        // The picker reads its selection as a day in UTC; the zone's offset keeps today's local date.
        builder.setSelection(currentDate.getTime() + TimeZone.getDefault().getOffset(currentDate.getTime()));
        builder.setCalendarConstraints(calendarConstraints.build());
        builder.setTheme(R.style.ThemeMaterialCalendar);
        materialDatePicker = builder.build();
        materialDatePicker.setCancelable(false);

        materialDatePicker.addOnNegativeButtonClickListener(
                view -> fiCompraBinding.llPickerCalendar.setEnabled(true)
        );
        // Maps the chosen day back to an operation date entry.
        materialDatePicker.addOnPositiveButtonClickListener(selection -> {
            fiCompraBinding.llPickerCalendar.setEnabled(true);
            boolean diaEncontrado = false;
            for (OperationDateData obj: lstOperations) {
                if(obj != null){
                    Timestamp ts = new Timestamp((Long)selection);
                    Date dt = new Date(ts.getTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    // Formatting in UTC matches the UTC day the picker returns, so the day does
                    // not shift in local zones.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String fechaSeleccionada = sdf.format(dt);
                    // On a match, the chosen entry replaces par_operationDate and both date labels
                    // are updated.
                    if(InvierteActivity.getInstanceInvierteActivity().dateFormat(obj.getOperationDate()).equals(fechaSeleccionada)){
                        par_operationDate = obj;
                        fiCompraBinding.tvDateOrder.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getOperationDate()));
                        fiCompraBinding.tvFragmentCompraVentaFondosDeInversionFechaLoquidacion.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getSettlementDate()));
                        diaEncontrado = true;
                    }
                }
            }
            // A day that matches no entry leaves the previous date in place and shows an error.
            if(!diaEncontrado)
                FuncionesMovil.alertMessageDialogError(getActivity(), "No puede seleccionar esta fecha.");
        });

    }
    //endregion

    //region Consultar Operaciones con el Fondo
    @Override
    public void onGetFundOperation(int codigo, String mensaje, ArrayList<FundOperation> lstFundOperations)
    {
        // Second startup callback for restarProgress.
        restarProgress();
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity()))
        {
            // Scans for purchase entries, comparing case-insensitively. If several match, the last
            // one is kept.
            for(FundOperation fundOperation : lstFundOperations)
                if(fundOperation.getMovementType().toUpperCase().equals("COMPRA"))
                {
                    String registrationType = fundOperation.getRegistrationType().toUpperCase();
                    par_fundOperation = fundOperation;
                    // "AMBOS" leaves both mode buttons available.
                    if(registrationType.equals("AMBOS"))
                    {
                    }
                    else
                    {
                        // "TITULOS" hides the mode selector and stays in the titles mode set at
                        // startup.
                        if (registrationType.equals("TITULOS"))
                            fiCompraBinding.llSecciones.setVisibility(View.GONE);

                        // "IMPORTE" forces amount mode and hides the selector, so the user cannot
                        // switch back.
                        if (registrationType.equals("IMPORTE")){
                            cambiarEstilosBotonesFormaDeCompraAlSerPresionado(TIPO_FORMA_DE_COMPRA_IMPORTE);
                            fiCompraBinding.llSecciones.setVisibility(View.GONE);
                            isTitle = false;
                        }

                    }
                }
        }
    }
    //endregion

    private void restarProgress(){
        // Hides the loader on the second call and resets the counter. The fund query and
        // fund-operation callbacks share it, so either order works.
        if(++numWs > 1){
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            numWs = 0;
        }
    }
    //endregion

    //region Cotizacion
    @Override
    public void onGetFundQuotation(int codigo, String mensaje, FundOrder fundOrder)
    {
        // Any quotation answer hides the loader and re-enables Continuar.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        fiCompraBinding.btnFragmentCompraVentaFondosDeInversionContinuar.setEnabled(true);
        // Error del servicio cuyo mensaje se muestra tal cual al usuario
        if (codigo == ConfiguracionWebService.CODIGO_ERROR && mensaje != null && !mensaje.contains("error"))
        {
            FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
            return;
        }
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity()))
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("par_investment", par_investment);
            bundle.putParcelable("par_operationDate", par_operationDate);
            bundle.putParcelable("par_fundOperation", par_fundOperation);
            bundle.putInt("par_forma_pago", par_forma_pago);
            bundle.putParcelable("fundOrder", fundOrder);
            bundle.putInt("MOVEMENT_TYPE_COMPRA", MOVEMENT_TYPE_COMPRA);
            double par_amount = 0.0;
            // By default par_amount is the field value without commas, which is the title count in
            // titles mode.
            par_amount = Double.parseDouble(fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().toString()
                    .replaceAll(",",""));

            try {
                double d_acciones = Double.parseDouble(fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().toString()
                        .replaceAll(",",""));
                double precio_mercado = Double.parseDouble(fiCompraBinding.tvFragmentCompraVentaFondosDeInversionPrecioMercado.getText()
                        .toString().replace("$","").replaceAll(",",""));
                String acciones = fiCompraBinding.etFragmentCompraVentaFondosDeInversionTitulos.getText().toString()
                        .replaceAll(",","");
                // Amount mode: par_amount becomes whole units and "importe" carries the typed
                // amount. For 1000 at 30, par_amount is 33 and importe is 1000.
                if (par_forma_pago == TIPO_FORMA_DE_COMPRA_IMPORTE) {
                    par_amount = Double.parseDouble(FuncionesMovil.truncate(d_acciones / precio_mercado + "", 0));
                    bundle.putDouble("importe", d_acciones);
                }
            } catch (Exception e) {
                e.toString();
            }
            bundle.putDouble("par_amount", par_amount);
            // Opens fragment 1 with the investment, dates, operation, mode, quoted order and
            // amounts.
            InvierteActivity.getInstanceInvierteActivity()
                    .changeFragment(1, bundle);

        }
    }
    //endregion
    //region Consulta Buying power
    //Consulta para obtener el poder de compra específico acotado al tipo de liquidación (HOY, 24, 48, 72 o 96 HRS.)
    public void consultaBuyingPower()
    {
        // Requests the contract's buying power and updates both the shared value and the label.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);

        String method = ConfiguracionWebService.METODO_FONDO_BUYING_POWER;
        final String   settlementType = InvierteActivity.getInstanceInvierteActivity().settlementType;

        RequestService service =
                new RequestService(getActivity(), "consultaBuyingPower", method);
        service.setToken(getFragmentData().getUserValidation().getToken());
        service.addParam("contractNumber",
                getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        service.execute(response ->
        {
            // The response is decrypted and converted before WsBuyingPower parses it.
            String message = Security._decrypt(response);
            Log.e("consultaBuyingPower", method);

            String tramaUnicode = FuncionesMovil.StringToUTF8(message);
            WsBuyingPower ws = new WsBuyingPower(tramaUnicode);

            if(ws.getResult() == 1)
            {
                BuyingPower buyingPower = ws.get();
                // Defaults to the 48-hour cash figure. The switch below overrides it when
                // settlementType names another horizon.
                InvierteActivity.getInstanceInvierteActivity().fragmentData.poderCompra =
                        "$" +  FuncionesMovil.numberToMoney(buyingPower.getCash48());

                // An empty type, or one matching no case, keeps the 48-hour figure.
                if(!settlementType.equals(""))
                {
                    switch(settlementType)
                    {
                        case "HOY":
                            getFragmentData().poderCompra =
                                    "$" + FuncionesMovil.numberToMoney(buyingPower.getCurrentCash());
                            break;
                        case "24 HRS.":
                            getFragmentData().poderCompra =
                                    "$" + FuncionesMovil.numberToMoney(buyingPower.getCash24());
                            break;
                        case "48 HRS.":
                            getFragmentData().poderCompra =
                                    "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());
                            break;
                        case "72 HRS.":
                            getFragmentData().poderCompra =
                                    "$" + FuncionesMovil.numberToMoney(buyingPower.getCash72());
                            break;
                        case "96 HRS.":
                            getFragmentData().poderCompra =
                                    "$" + FuncionesMovil.numberToMoney(buyingPower.getCash96());
                            break;
                    }
                }

                // The label is refreshed only on success; a failed result is only logged.
                fiCompraBinding.tvFragmentCompraFondosDeInversionPoderDeCompra
                        .setText(getFragmentData().poderCompra);
            }
            else
                Log.e("error", ws.getMessage());

            // The loader is hidden on success, on failed results and on network errors alike.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Log.e(getClass().getCanonicalName(), String.valueOf(error.getMessage()));
                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            }
        });
    }
    //endregion

    private void recordScreenView() {
        // Sends a screen_view event with a fixed screen name and class.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invertir | Fondos de Inversión | Comprar Fondos de Inversión");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentCompraFondosDeInversion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
