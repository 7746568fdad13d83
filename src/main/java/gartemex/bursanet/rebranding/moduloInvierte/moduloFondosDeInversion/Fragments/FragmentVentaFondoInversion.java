/*
 * Drives the screen for selling units of one investment fund from a contract, from loading the
 * fund's price and dates to handing a quoted order to the confirmation screen. onCreateView wires
 * the inputs and starts the fund query, allowed-operation and (for account settlement)
 * bank-account requests, and their callbacks fill the price, available units, dates, account list
 * and allowed entry mode. The quantity field holds either whole units or a money amount, as chosen
 * by isTitle, and a text watcher regroups it and recomputes the total on each edit. Continue
 * validates the form and requests a quotation, and the quotation callback packs every chosen value
 * into a Bundle for fragment 1. State is shared through fields such as par_forma_pago,
 * par_operationDate and par_clabe, and through the InvierteActivity singleton, which supplies the
 * token, contract number and navigation.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FiFragmentVentaBinding;
import gartemex.bursanet.funciones.DecimalDigitsInputFilter;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.objetos.SelectableDays;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters.BankAccountsAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.BankAccount;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Fund;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOrder;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.OperationDateData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSBankAccounts;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundQuery;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundQuotation;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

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
 * Serves as the callback for all four web-service clients it creates, so every network result
 * comes back into one of the on... methods below and updates the binding directly.
 */
public class FragmentVentaFondoInversion extends Fragment implements WSBankAccounts.WSBankAccountsCallback, WSFundQuery.WSFundQueryCallback, WSFundQuotation.WSFundQuotationCallback, WSFundOperation.WSFundOperationCallback {
    private FiFragmentVentaBinding fiVentaBinding;
    /**
     * Units held in the position, read from the arguments; shown truncated to an integer as the
     * available units and forwarded unchanged to the next screen.
     */
    Double finalPosition;
    /**
     * bol_anticipada flips on every checkbox click and is sent to the quotation and the next
     * screen as 1 or 0.
     */
    private boolean bol_anticipada, bol_remanente;
    private Investment par_investment;
    /**
     * Chosen operation/settlement date pair: defaults to the first entry returned by the fund
     * query and is replaced when the user picks another day in the calendar.
     */
    private OperationDateData par_operationDate;
    /**
     * par_forma_pago holds FORMA_PAGO_TITULOS or FORMA_PAGO_IMPORTE as last set by
     * filtroFormaPago; par_forma_liquidacion holds the last value given to filtroLiquidacion.
     */
    private int par_forma_pago = 0, par_forma_liquidacion = 0;
    /**
     * Last SELL entry found in onGetFundOperation, forwarded to the next screen.
     */
    private FundOperation par_fundOperation;
    /**
     * CLABE sent with the quotation; reset to "0" on each continue and replaced only when the
     * selected account has a non-empty CLABE.
     */
    private String par_clabe = "0";
    /**
     * Movement code 2 is used for both the fund query and the quotation, and is also forwarded
     * under the key "MOVEMENT_TYPE_COMPRA".
     */
    private final int MOVEMENT_TYPE_VENTA = 2, AMOUNT = 0;
    /**
     * Sent as the anticipated-sell argument whenever the checkbox is off; "1" is sent when it is
     * on.
     */
    private final String ANTICIPATED_SELL = "";
    private int formaPago = 1;
    /**
     * Codes passed to filtroFormaPago and filtroLiquidacion and sent to the quotation service as
     * the payment form.
     */
    private final int FORMA_PAGO_TITULOS = 1, FORMA_PAGO_IMPORTE = 2, FORMA_LIQUIDACION_CUENTA = 1, FORMA_LIQUIDACION_EFECTIVO = 2;
    /**
     * Compared against the upper-cased movement and registration types returned by the
     * fund-operation service.
     */
    private final String OPERACION_VENTA = "VENTA", OPERACION_VENTA_AMBOS = "AMBOS", OPERACION_VENTA_TITULOS = "TITULOS", OPERACION_VENTA_IMPORTE = "IMPORTE";
    private WSBankAccounts wsBankAccounts;
    private WSFundQuery wsFundQuery;
    private WSFundQuotation wsFundQuotation;
    private WSFundOperation wsFundOperation;
    /**
     * isBankAccount becomes true once an account list has loaded successfully.
     */
    private boolean isBankAccount, limpiar = true;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Spinner position of the last chosen bank account, restored when the account list is loaded
     * again.
     */
    private int posBankAccount = 0, posOperationSpinner = 0;

    MaterialDatePicker materialDatePicker;
    /**
     * True when the quantity field holds whole units, false when it holds a money amount; it
     * switches formatting in the text watcher and the total calculation.
     */
    boolean isTitle = true;

    int idImporte = 0, colorImporte = 0, idTitulos = 0, colorTitulos = 0;

    /**
     * Sets the investment directly; onCreate replaces it whenever the fragment has arguments.
     */
    public void setPar_investment(Investment par_investment){
        this.par_investment=par_investment;
    }


    public FragmentVentaFondoInversion() {
        // Required empty public constructor
    }
    /**
     * Reads the held units (0 when missing) and the investment from the arguments before the view
     * is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            finalPosition = getArguments().getDouble("finalPosition", 0);
            par_investment = getArguments().getParcelable("par_investment");
        }
    }

    /**
     * par_investment must already be set here, because its issuer name and series fill the title
     * and every fund request. The view starts in units mode and may be switched once the
     * allowed-operation callback arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        fiVentaBinding = FiFragmentVentaBinding.inflate(inflater, container, false);
        idImporte = R.drawable.r_background_opcion_left;
        colorImporte = getResources().getColor(R.color.K5_COLOR);
        idTitulos = R.drawable.r_background_opcion_right;
        colorTitulos = getResources().getColor(R.color.K5_COLOR);
        fiVentaBinding.tvTituloFiventa.setText(par_investment.getIssuerName() + " " + par_investment.getSerie());
        fiVentaBinding.btnImporteFiventa.setOnClickListener(view -> filtroFormaPago(FORMA_PAGO_IMPORTE));
        fiVentaBinding.btnTituloFiventa.setOnClickListener(view -> filtroFormaPago(FORMA_PAGO_TITULOS));
        fiVentaBinding.btnCloseVentaFondos1.setOnClickListener(view -> backFragment());

        // The lambda flips bol_anticipada before passing it on, so setCheckedAnticipada receives
        // the new state and re-queries the fund with it.
        fiVentaBinding.chkVentaAnticipadaFiventa.setOnClickListener(view -> setCheckedAnticipada(bol_anticipada = !bol_anticipada));
        // Minus button: an empty field is first treated as "1", and one is subtracted only when
        // the value is above 1, so "3" becomes "2" and "1" stays "1". setText then triggers the
        // text watcher, which regroups the value.
        fiVentaBinding.menosTitulos.setOnClickListener(view -> {
            if (fiVentaBinding.txtCantidadVenta.getText().toString().isEmpty()) {
                fiVentaBinding.txtCantidadVenta.setText("1");
            }
            double precio = getPrecio(fiVentaBinding.txtCantidadVenta.getText().toString());
            if (precio > 1) {
                precio -= 1;
            }
            if (isTitle){
                // getMoneyString's result has its first character dropped, the same
                // leading-character trim used on the price label.
                fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.getMoneyString(precio).substring(1));
            } else {
                fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.getMoneyString(precio).substring(1));
            }
        });
        fiVentaBinding.masTitulos.setOnClickListener(view -> {

            // An empty field counts as 0. A "0" put in the field would become "1" in the text
            // watcher.
            double precio = fiVentaBinding.txtCantidadVenta.getText().toString().isEmpty() ? 0 : getPrecio(fiVentaBinding.txtCantidadVenta.getText().toString());

            // Caps the value at 999999999999.99 after the increment, the largest figure with
            // twelve integer digits and two decimals.
            if (precio < 999999999998.99) {
                precio += 1;
            }
            if (isTitle) {
                fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.getMoneyString(precio).substring(1));
            } else {
                fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.getMoneyString(precio).substring(1));
            }
        });
        // Reformats the quantity as the user types and recomputes the total after each change.
        fiVentaBinding.txtCantidadVenta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is replaced by "1". That setText re-enters this watcher with "1",
                // which then formats it normally.
                if (s.toString().equals("0")) {
                    fiVentaBinding.txtCantidadVenta.setText("1");
                    return;
                }
                // An empty field is left alone so the user can clear it; the focus listener
                // refills it later.
                if (s.toString().equals("")) {
                    return;
                }
                // The listener is detached while the text is rewritten so that setText does not
                // call this method again recursively, and it is reattached at the end.
                fiVentaBinding.txtCantidadVenta.removeTextChangedListener(this);
                if (isTitle) {
                    // Units mode: commas are stripped and the number is regrouped with thousands
                    // separators, e.g. "1234" is shown grouped again as one thousand two hundred
                    // thirty-four.
                    double d = (getPrecio(s.toString()));
                    fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.doubleToThousands(d));
                } else {
                    // Appending ".0" guarantees a second part after the split, e.g. "1234" gives
                    // ["1234","0"] and "1,234.5" gives ["1234","5","0"]. A leading dot, as in
                    // ".5", leaves an empty first part, which becomes "0".
                    String[] partes = (s.toString().replace(",", "") + ".0").split("[.]");
                    if (partes[0].isEmpty()) {
                        partes[0] = "0";
                    }
                    // A second part of "0" comes either from the appended ".0" (no dot typed, so
                    // only the grouped integer is shown) or from a typed ".0", which is kept so
                    // the user can go on typing decimals. "12." splits to ["12","","0"], so it
                    // falls to the else branch and keeps its trailing dot.
                    if (partes[1].equals("0")) {
                        if (s.toString().contains(".")) {
                            fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(partes[0])) + "." + partes[1]);
                        } else {
                            fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(partes[0])));
                        }
                    } else {
                        fiVentaBinding.txtCantidadVenta.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(partes[0])) + "." + partes[1]);
                    }

                }
                calcularImporteTotal();
                // Moves the cursor to the end, since rewriting the text would otherwise reset it.
                fiVentaBinding.txtCantidadVenta.setSelection(fiVentaBinding.txtCantidadVenta.getText().length());
                fiVentaBinding.txtCantidadVenta.addTextChangedListener(this);
            }
        });
        // Leaving the field empty refills it with 1 in units mode or 1.00 in amount mode, which
        // goes through the text watcher like any other edit.
        fiVentaBinding.txtCantidadVenta.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && fiVentaBinding.txtCantidadVenta.getText().toString().equals("")) {
                if (isTitle) {
                    fiVentaBinding.txtCantidadVenta.setText("1");
                } else {
                    fiVentaBinding.txtCantidadVenta.setText("1.00");
                }
            }
        });
        // The calendar opens only after a date has been shown, because materialDatePicker is built
        // only when the fund returned dates. The row is disabled while the picker is up and
        // re-enabled by the picker's buttons, so a second tap cannot open it twice.
        fiVentaBinding.llPickerCalendar.setOnClickListener(view -> {
            if (!fiVentaBinding.tvDateOrder.getText().toString().equals("")) {
                fiVentaBinding.llPickerCalendar.setEnabled(false);
                materialDatePicker.show(getParentFragmentManager(), "dateFondos");
            }
        });
        fiVentaBinding.btnCancelarFiventa.setOnClickListener(view -> backFragment());
        fiVentaBinding.btnContinuarFiventa.setOnClickListener(view -> onClickAceptar());
        // The bank-account section stays hidden until filtroLiquidacion chooses account
        // settlement.
        fiVentaBinding.contenedorBanca.setVisibility(View.GONE);
        // Each client is built with the session token and this fragment as its callback.
        wsBankAccounts = new WSBankAccounts(getActivity(), getFragmentData().getUserValidation().getToken(), this);
        wsFundQuery = new WSFundQuery(getActivity(), getFragmentData().getUserValidation().getToken(), this);
        wsFundQuotation = new WSFundQuotation(getActivity(), getFragmentData().getUserValidation().getToken(), this);
        wsFundOperation = new WSFundOperation(getActivity(), getFragmentData().getUserValidation().getToken(), this);
        // Initial fund query with anticipated sale off; its result arrives in onGetFundQuery,
        // which fills price, units and dates.
        wsFundQuery.getFundQuery(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), par_investment.getIssuerName(),
                par_investment.getSerie(), MOVEMENT_TYPE_VENTA, AMOUNT, ANTICIPATED_SELL);
        // Asks which entry modes (units, amount or both) the fund allows for a sale; the answer
        // arrives in onGetFundOperation.
        wsFundOperation.getFundOperation(par_investment.getIssuerName(), par_investment.getSerie());
        // When flagCuentaEje is false, account settlement is fixed, the bank list is requested and
        // the settlement labels are hidden. When it is true, the loader is shown, to be hidden by
        // the fund-query callback, and cash settlement is set.
        if (!getFragmentData().flagCuentaEje) {
            filtroLiquidacion(FORMA_LIQUIDACION_CUENTA);
            fiVentaBinding.tvLblFormaLiquidacion.setVisibility(View.GONE);
            fiVentaBinding.linearLayout26.setVisibility(View.GONE);
            fiVentaBinding.tvLblFl.setVisibility(View.GONE);
        } else {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
            filtroLiquidacion(FORMA_LIQUIDACION_EFECTIVO);
        }
        filtroFormaPago(FORMA_PAGO_TITULOS);
        return fiVentaBinding.getRoot();
    }

    /**
     * Shared session data held by the activity singleton; it supplies the token and the contract
     * number for every request.
     */
    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    /**
     * Closes the whole activity when it was opened from the details screen; otherwise returns to
     * fragment 11 with the same investment.
     */
    private void backFragment() {
        if (InvierteActivity.getInstanceInvierteActivity().fromDetails) {
            InvierteActivity.getInstanceInvierteActivity().finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("par_investment", par_investment);
            InvierteActivity.getInstanceInvierteActivity().changeFragment(11, bundle);
        }
    }

    /**
     * Strips thousands separators and parses, e.g. "1,234.50" gives 1234.5. Double.parseDouble
     * throws NumberFormatException for empty or non-numeric text.
     */
    private double getPrecio(String precio) {
        return Double.parseDouble(precio.replace(",", ""));
    }

    /**
     * The price comes from the price label with its first character (the currency sign) dropped.
     * Any parse failure, such as before the price has loaded, sets the total to "0".
     */
    private void calcularImporteTotal() {
        try {
            double cantidad = getPrecio(fiVentaBinding.txtCantidadVenta.getText().toString());
            double precio = getPrecio(fiVentaBinding.tvPrecioFiventa.getText().toString().substring(1));
            if (isTitle) {
                // Units mode: quantity times price, truncated to two decimals, e.g. 3 units at
                // 10.555 gives 31.665, shown as 31.66.
                fiVentaBinding.importeTotal.setText(FuncionesMovil.doubleToTwoDecimalMoney(FuncionesMovil.truncate(String.valueOf(cantidad * precio), 2)));
            } else {
                // Por importe: solo se venden títulos enteros, el importe se ajusta a ellos
                String[] titulos = FuncionesMovil.doubleToSixDecimal(cantidad / precio).split("[.]");
                // E.g. an amount of 100 at a price of 30 gives 3.333333, so 3 units are shown and
                // the total becomes 90.
                double importe = precio * Double.parseDouble(titulos[0].replace(",", ""));
                fiVentaBinding.tvTitulosFiventa.setText(titulos[0]);
                fiVentaBinding.importeTotal.setText(FuncionesMovil.doubleToTwoDecimalMoney(FuncionesMovil.truncate(String.valueOf(importe), 2)));
            }
        } catch (Exception ex) {
            fiVentaBinding.importeTotal.setText("0");
        }
    }

    /**
     * On failure, settlement falls back to cash, which hides the bank section. Success shows and
     * fills the account spinner.
     */
    @Override
    public void onGetBankAccounts(int codigo, String mensaje, ArrayList<BankAccount> lstBankAccounts) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
            idImporte = R.drawable.boton_seleccion_n6_izquierda;
            colorImporte = getResources().getColor(R.color.blanco);
            BankAccountsAdapter adapter = new BankAccountsAdapter(getActivity(), lstBankAccounts);
            fiVentaBinding.spinCuentaBancariaFiventa.setVisibility(View.VISIBLE);
            fiVentaBinding.tvFechaLiquidacionFiventa.setVisibility(View.VISIBLE);
            fiVentaBinding.spinCuentaBancariaFiventa.setAdapter(adapter);
            // Position 0 is the adapter's default, so only a different remembered choice is
            // restored.
            if (posBankAccount != 0) {
                fiVentaBinding.spinCuentaBancariaFiventa.setSelection(posBankAccount);
            }
            // The listener is attached only on the first successful load and just records the
            // chosen position.
            if (fiVentaBinding.spinCuentaBancariaFiventa.getOnItemSelectedListener() == null) {
                fiVentaBinding.spinCuentaBancariaFiventa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        posBankAccount = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            isBankAccount = true;
        } else {
            filtroLiquidacion(FORMA_LIQUIDACION_EFECTIVO);
        }
    }

    /**
     * Runs after the first query and again after each anticipated-sale toggle, so the price, total
     * and date choices follow the current checkbox state.
     */
    @Override
    public void onGetFundQuery(int codigo, String mensaje, Fund fund) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
            // A fund reporting "0" for anticipated sale has its checkbox hidden, and nothing here
            // makes it visible again.
            if (fund.getAnticipatedSell().equals("0")) {
                fiVentaBinding.chkVentaAnticipadaFiventa.setVisibility(View.GONE);
            }

            if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
                // intValue truncates the held units, e.g. 12.7 is shown as 12; onClickAceptar
                // compares the requested units against this label.
                fiVentaBinding.tvTitulosVenta.setText(FuncionesMovil.doubleToThousands(finalPosition.intValue()));
                fiVentaBinding.tvPrecioFiventa.setText(FuncionesMovil.getMoneyString(fund.getPrice()));
                // The total starts as the price of one unit, truncated to two decimals, and is then
                // recomputed from the entered quantity.
                fiVentaBinding.importeTotal.setText(FuncionesMovil.doubleToTwoDecimalMoney(FuncionesMovil.truncate(fund.getPrice(), 2)));
                calcularImporteTotal();
                // Resets par_operationDate to the first returned date and rebuilds the calendar.
                setFechasSpinner(fund.getOperationDatesData());
            }
        }
    }

    /**
     * Registration type AMBOS leaves both entry buttons in place, while TITULOS or IMPORTE hides
     * the selector and forces that mode. filtroFormaPago also resets the quantity field. When
     * several SELL entries arrive, the last one is kept in par_fundOperation.
     */
    @Override
    public void onGetFundOperation(int codigo, String mensaje, ArrayList<FundOperation> lstFundOperations) {
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
            for (FundOperation operation : lstFundOperations) {
                if (operation.getMovementType().toUpperCase().equals(OPERACION_VENTA)) {
                    String s = operation.getRegistrationType().toUpperCase();
                    par_fundOperation = operation;
                    if (!s.toUpperCase().equals(OPERACION_VENTA_AMBOS)) {
                        if (s.toUpperCase().equals(OPERACION_VENTA_TITULOS)) {
                            fiVentaBinding.llSecciones.setVisibility(View.GONE);
                            isTitle = true;
                            filtroFormaPago(FORMA_PAGO_TITULOS);
                        }
                        if (s.toUpperCase().equals(OPERACION_VENTA_IMPORTE)) {
                            fiVentaBinding.llSecciones.setVisibility(View.GONE);
                            isTitle = false;
                            filtroFormaPago(FORMA_PAGO_IMPORTE);
                        }
                    }
                }
            }
        }
    }

    /**
     * The continue button, disabled in onClickAceptar, is re-enabled here whatever the outcome.
     */
    @Override
    public void onGetFundQuotation(int codigo, String mensaje, FundOrder fundOrder) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        fiVentaBinding.btnContinuarFiventa.setEnabled(true);

        // An error code whose message lacks the lowercase word "error" is shown to the user as is;
        // every other response goes through the standard validation.
        if (codigo == ConfiguracionWebService.CODIGO_ERROR && mensaje != null && !mensaje.contains("error")) {
            FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
        } else {
            if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putDouble("finalPosition", finalPosition);
                bundle.putParcelable("par_investment", par_investment);
                bundle.putParcelable("par_operationDate", par_operationDate);
                bundle.putParcelable("par_fundOperation", par_fundOperation);
                bundle.putInt("par_forma_pago", par_forma_pago);
                bundle.putParcelable("fundOrder", fundOrder);
                bundle.putInt("MOVEMENT_TYPE_COMPRA", MOVEMENT_TYPE_VENTA);
                bundle.putInt("ANTICIPATED_SELL", bol_anticipada ? 1 : 0);
                // In units mode the typed number is sent as par_amount. In amount mode it is
                // replaced by whole units and the typed amount goes under "importe", e.g. 100 at a
                // price of 30 gives 3.33 and par_amount 3. If parsing inside the try fails, the
                // typed number is kept.
                double cantidad = Double.parseDouble(fiVentaBinding.txtCantidadVenta.getText().toString().replaceAll(",", ""));
                try {
                    double txtCantidadVenta = Double.parseDouble(fiVentaBinding.txtCantidadVenta.getText().toString().replaceAll(",", ""));
                    double precioVenta = Double.parseDouble(fiVentaBinding.tvPrecioFiventa.getText().toString().replace("$", "").replaceAll(",", ""));

                    fiVentaBinding.txtCantidadVenta.getText().toString().replaceAll(",", "");
                    if (par_forma_pago == FORMA_PAGO_IMPORTE) {
                        cantidad = Double.parseDouble(FuncionesMovil.truncate("" + (txtCantidadVenta / precioVenta), 0));
                        bundle.putDouble("importe", txtCantidadVenta);
                    }
                } catch (Exception ex) {
                    ex.toString();
                }
                bundle.putDouble("par_amount", cantidad);
                bundle.putInt("par_forma_liquidacion", par_forma_liquidacion);
                bundle.putString("par_clabe", par_clabe);
                // getSelectedItem gives null when the spinner has no items, as under cash
                // settlement.
                bundle.putParcelable("bankAccount", (BankAccount) fiVentaBinding.spinCuentaBancariaFiventa.getSelectedItem());
                InvierteActivity.getInstanceInvierteActivity().changeFragment(1, bundle);
            }
        }
    }

    /**
     * Checks run in this order: units requested against units held, then a date must be set, then
     * an empty quantity is reported, then account settlement needs an account with a CLABE. Only
     * when all pass is the quotation requested.
     */
    private void onClickAceptar() {
        boolean empty = fiVentaBinding.txtCantidadVenta.getText().toString().isEmpty();
        if (!empty) {
            double cantidad = Double.parseDouble(fiVentaBinding.txtCantidadVenta.getText().toString().replaceAll(",", "").replace("$", ""));
            double titulos = Double.parseDouble(fiVentaBinding.tvTitulosVenta.getText().toString().replaceAll(",", "").replace("$", ""));
            // In amount mode the requested units are the whole units computed into
            // tvTitulosFiventa, not the typed amount.
            if (!isTitle) {
                cantidad = Double.parseDouble(fiVentaBinding.tvTitulosFiventa.getText().toString().replaceAll(",", "").replace("$", ""));
            }
            // E.g. 12 units requested with 10 held stops here with the missing-units message.
            if (titulos < cantidad) {
                FuncionesMovil.alertMessageDialogError(getActivity(), getString(R.string.generalFaltaTitulos));
                return;
            }

            if (fiVentaBinding.tvDateOrder.getText().toString().isEmpty()) {
                FuncionesMovil.alertMessageDialogError(getActivity(), getString(R.string.generalFaltaFecha));
                return;
            }

        }
        if (empty) {
            FuncionesMovil.alertMessageDialogError(getActivity(), getString(R.string.generalFaltaImporte));
            return;
        }
        BankAccount bankAccount = (BankAccount) fiVentaBinding.spinCuentaBancariaFiventa.getSelectedItem();
        // Under account settlement, an entry other than the cash one must carry a CLABE before the
        // quotation can be sent.
        if (bankAccount != null && par_forma_liquidacion == FORMA_LIQUIDACION_CUENTA && !bankAccount.getBankName().equals(getString(R.string.str_fiventas_efectivo)) && bankAccount.getClabe().isEmpty()) {
            FuncionesMovil.alertMessageDialogError(getActivity(), getString(R.string.generalFaltaFormaLiquidacion));
            return;
        }
        par_clabe = "0";

        if (bankAccount != null && !bankAccount.getClabe().isEmpty()){
            par_clabe = bankAccount.getClabe();
        }

        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        // enteros is the whole-unit count sent to the service. It equals the typed number in units
        // mode, e.g. "1,500" gives 1500, and amount divided by price truncated to 0 decimals in
        // amount mode, e.g. 100 at 30 gives 3. If parsing fails before it is set, 0 is sent.
        String enteros = null;
        double param_fundPrice = 0;
        double param_amount = 0;
        try {
            param_amount = Double.parseDouble(fiVentaBinding.txtCantidadVenta.getText().toString().replaceAll(",", ""));
            param_fundPrice = Double.parseDouble(fiVentaBinding.tvPrecioFiventa.getText().toString().replace("$", "").replaceAll(",", ""));
            enteros = fiVentaBinding.txtCantidadVenta.getText().toString().replaceAll(",", "");
            if (par_forma_pago == FORMA_PAGO_IMPORTE) {
                enteros = FuncionesMovil.truncate("" + (param_amount / param_fundPrice), 0);
            }
        }catch (Exception e){
            Log.e("VentaFondos",e.getMessage(),e);
        }

        // Disabled until onGetFundQuotation re-enables it, so a second tap cannot send a duplicate
        // quotation.
        fiVentaBinding.btnContinuarFiventa.setEnabled(false);
        wsFundQuotation.getFundQuotation(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), par_investment.getIssuerName(),
                par_investment.getSerie(), par_forma_pago, MOVEMENT_TYPE_VENTA, param_amount, enteros != null && !"".equals(enteros) ? Integer.valueOf(enteros) : 0, par_operationDate.getOperationDate(), par_operationDate.getSettlementDate(),
                bol_anticipada ? 1 : 0, "", par_clabe, param_fundPrice);
    }

    /**
     * Re-queries the fund with "1" when anticipated sale is on, or with the default flag when it
     * is off; the result refreshes the price and dates in onGetFundQuery.
     */
    private void setCheckedAnticipada(boolean bol_param) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        if (bol_param) {
            wsFundQuery.getFundQuery(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), par_investment.getIssuerName(),
                    par_investment.getSerie(), MOVEMENT_TYPE_VENTA, AMOUNT, "1");
        } else {
            wsFundQuery.getFundQuery(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), par_investment.getIssuerName(),
                    par_investment.getSerie(), MOVEMENT_TYPE_VENTA, AMOUNT, ANTICIPATED_SELL);
        }
        bol_anticipada = bol_param;
    }

    /**
     * Without dates the order and settlement labels are cleared, which keeps the calendar row
     * inert, and only today's date is shown. With dates, the first pair is selected and a picker
     * limited to the returned operation days is built.
     */
    private void setFechasSpinner(final ArrayList<OperationDateData> lstOperations) {
        if (lstOperations.isEmpty()) {
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            fiVentaBinding.tvDateOrder.setText("");
            fiVentaBinding.tvFechaLiquidacionFiventa.setText("");
            fiVentaBinding.tvFechaSolicitudFiventa.setText(sdf.format(currentTime));
        } else {
            par_operationDate = lstOperations.get(0);
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            fiVentaBinding.tvDateOrder.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getOperationDate()));
            fiVentaBinding.tvFechaLiquidacionFiventa.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getSettlementDate()));
            fiVentaBinding.tvFechaSolicitudFiventa.setText(sdf.format(currentTime));


            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date start = null;
            Date end = null;
            try {
                // The range runs from one day before the first operation date (e.g. 15/06 becomes
                // 14/06) to the last entry's operation date. Both are parsed from the dd/MM/yyyy
                // text produced by dateFormat.
                String dateEnd = InvierteActivity.getInstanceInvierteActivity().dateFormat(lstOperations.get(lstOperations.size() - 1).getOperationDate());
                start = format.parse(fiVentaBinding.tvDateOrder.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(start);
                calendar.add(Calendar.DATE, -1);
                start = calendar.getTime();
                end = format.parse(dateEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            CalendarConstraints.Builder constraintsBuilderRange = new CalendarConstraints.Builder();
            // SelectableDays receives the full list and serves as the validator for which days the
            // picker offers.
            constraintsBuilderRange.setValidator(new SelectableDays(lstOperations));

            constraintsBuilderRange.setStart(start.getTime());
            constraintsBuilderRange.setEnd(end.getTime());

            MaterialDatePicker.Builder<Long> builder2 = MaterialDatePicker.Builder.datePicker();
            builder2.setTitleText(getResources().getString(R.string.app_name));
            // The picker reads its selection as a day in UTC; the zone's offset keeps today's local date.
            builder2.setSelection(currentTime.getTime() + TimeZone.getDefault().getOffset(currentTime.getTime()));
            builder2.setCalendarConstraints(constraintsBuilderRange.build());
            builder2.setTheme(R.style.ThemeMaterialCalendar);
            materialDatePicker = builder2.build();
            // Not cancelable, so the row is re-enabled only through the negative or positive
            // button listeners.
            materialDatePicker.setCancelable(false);
            materialDatePicker.addOnNegativeButtonClickListener(view -> fiVentaBinding.llPickerCalendar.setEnabled(true));
            // Maps the picked day back to an operation date: on a match both labels and
            // par_operationDate are updated, otherwise an error is shown and the previous choice
            // stays.
            materialDatePicker.addOnPositiveButtonClickListener(selection -> {
                fiVentaBinding.llPickerCalendar.setEnabled(true);
                boolean fechaValida = false;
                for (OperationDateData operationDate : lstOperations) {
                    if (operationDate != null) {
                        // The picker returns midnight UTC of the chosen day, so it is formatted in
                        // UTC: 15/06 at 00:00 UTC would show as 14/06 in a zone west of UTC.
                        Timestamp timestamp = new Timestamp((Long) selection);
                        Date dateOper = new Date(timestamp.getTime());
                        SimpleDateFormat formatOper = new SimpleDateFormat("dd/MM/yyyy");
                        formatOper.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String dateOp = formatOper.format(dateOper);

                        // The loop does not stop at a match, so with duplicate dates the last
                        // matching entry wins.
                        if (InvierteActivity.getInstanceInvierteActivity().dateFormat(operationDate.getOperationDate()).equals(dateOp)) {
                            par_operationDate = operationDate;
                            fiVentaBinding.tvDateOrder.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getOperationDate()));
                            fiVentaBinding.tvFechaLiquidacionFiventa.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(par_operationDate.getSettlementDate()));
                            fechaValida = true;
                        }
                    }
                }
                if (!fechaValida) {
                    FuncionesMovil.alertMessageDialogError(getActivity(), "No puede seleccionar esta fecha.");
                }
            });

        }
    }

    /**
     * Switches the quantity field between amount mode and units mode and records the choice in
     * par_forma_pago. The styles of both buttons, the input type and filters, and the label all
     * follow the chosen mode.
     */
    private void filtroFormaPago(int opcionFormaDeCompra) {
        int color = getResources().getColor(R.color.blanco);
        int color1 = getResources().getColor(R.color.blanco);
        int boton = R.drawable.boton_seleccion_s4_derecha;
        int boton1 = R.drawable.boton_seleccion_s4_izquierda;
        String cadena = "";
        if (opcionFormaDeCompra == FORMA_PAGO_IMPORTE) {
            isTitle = false;
            fiVentaBinding.tvTitulosFiventa.setVisibility(View.VISIBLE);
            fiVentaBinding.tvLblTitulosFiventa.setVisibility(View.VISIBLE);
            fiVentaBinding.linearLayout11.setVisibility(View.VISIBLE);
            boton = R.drawable.boton_seleccion_n6_derecha;
            color = getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK);
            // The "0" is turned into "1" at once by the text watcher, so amount mode starts at 1.
            fiVentaBinding.txtCantidadVenta.setText("0");
            InputFilter[] FilterArray = new InputFilter[1];
            fiVentaBinding.txtCantidadVenta.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // DecimalDigitsInputFilter is built with 12 and 2, matching the plus button's cap of
            // twelve integer digits and two decimals.
            FilterArray[0] = new DecimalDigitsInputFilter(12, 2);
            fiVentaBinding.txtCantidadVenta.setFilters(FilterArray);

            cadena = getString(R.string.fragmentCompraVentaFondosDeInversionLblFormasDeCompraImporte);
        } else if (opcionFormaDeCompra == FORMA_PAGO_TITULOS) {
            isTitle = true;
            fiVentaBinding.tvTitulosFiventa.setVisibility(View.GONE);
            fiVentaBinding.tvLblTitulosFiventa.setVisibility(View.GONE);
            fiVentaBinding.linearLayout11.setVisibility(View.GONE);
            boton1 = R.drawable.boton_seleccion_n6_izquierda;
            color1 = getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK);
            // Units mode accepts digits only, and the 15-character limit counts the grouping
            // commas, e.g. "999,999,999,999" is exactly 15.
            fiVentaBinding.txtCantidadVenta.setText("1");
            fiVentaBinding.txtCantidadVenta.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(15);
            fiVentaBinding.txtCantidadVenta.setFilters(fArray);
            cadena = getString(R.string.fragmentCompraVentaFondosDeInversionLblFormasDeCompraTitulos);
        }


        fiVentaBinding.tvFormaCompraFiventa.setText(cadena);
        fiVentaBinding.btnImporteFiventa.setBackgroundResource(boton);
        fiVentaBinding.btnImporteFiventa.setTextColor(color);

        fiVentaBinding.btnTituloFiventa.setBackgroundResource(boton1);
        fiVentaBinding.btnTituloFiventa.setTextColor(color1);

        par_forma_pago = opcionFormaDeCompra;
    }

    /**
     * Account settlement shows the bank section and requests the accounts, with the answer
     * arriving in onGetBankAccounts. Cash settlement only hides the section.
     */
    private void filtroLiquidacion(int opcionFormaLiquidacion) {
        if (opcionFormaLiquidacion == FORMA_LIQUIDACION_CUENTA) {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
            fiVentaBinding.contenedorBanca.setVisibility(View.VISIBLE);
            wsBankAccounts.getBankAccounts(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        } else if (opcionFormaLiquidacion == FORMA_LIQUIDACION_EFECTIVO) {
            fiVentaBinding.contenedorBanca.setVisibility(View.GONE);
        }
        par_forma_liquidacion = opcionFormaLiquidacion;
    }

    public void limpiarFormulario(){
        limpiar = true;
    }

    public void modificarFormulario(){
        limpiar = false;
    }



    /**
     * Logs the screen view each time the fragment resumes, including returns from other screens.
     */
    @Override
    public void onResume(){
        super.onResume();
        recordScreenView();
    }

    /**
     * mFirebaseAnalytics is set in onCreateView, which runs before onResume, so it exists by the
     * time this is called.
     */
    private void recordScreenView(){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invierte | Fondos de Inversión | Venta");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentVentaFondoInversion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
