/*
 * Runs the order-capture screen for buying or selling one capital-market issue. It shows the
 * issue's prices, lets the user enter a title count and a price, keeps an amount total in step
 * with both, and asks the server for a quotation before moving on. onCreate takes the issue from
 * the BottomNavigation instance and sets movement 1. onCreateView fills the view from that issue
 * and from InvierteActivity's shared fragmentData, whose isCompra flag chooses between trade-sell
 * and trade-buy figures. socketConnect opens two feeds whose shared listener refreshes the price
 * labels, onResume reloads buying power on the buy side, and Continue leads to
 * consultarCotizacion, which stores the quotation on InvierteActivity and switches fragment.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.DecimalDigitsInputFilter;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsStockMarketOrderQuotation;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.BuyingPower;
import gartemex.bursanet.ws.WsBuyingPower;
import gartemex.bursanet.ws.WsSocketBondCapitalMarket;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Extends FragmentSockets, whose addSocket, startAllSockets, stopAllSockets and cleanSockets calls
 * run the two price feeds opened in socketConnect.
 */
public class FragmentCompraMercadoDeCapitales extends FragmentSockets {

    /**
     * Taken from the activity window in onCreate and used to resolve the variation colours,
     * including inside the socket callback.
     */
    Context context;
    Activity activity;

    /**
     * Kept after onCreateView so calcularImporteTotal can look up importeTotal again on every
     * edit.
     */
    View view;

    TextView titulo;
    TextView emisora;
    private TextView variacion;
    private TextView precioVenta;
    private TextView volumenVenta;
    private TextView precioMercado;
    /**
     * Holds the title count formatted with thousands separators; getPrecio strips the commas
     * before parsing.
     */
    private EditText titulos;
    private EditText precio;
    /**
     * On the buy side this shows buying power as a "$" amount; on the sell side it shows
     * fragmentData.titulosEmisora. Continue parses it either way after removing commas and "$".
     */
    private TextView poderCompra;
    private Button cancelar;
    private Button continuar;

    /**
     * The issue being traded. onCreate sets it only when arguments exist, and every view and
     * socket method reads it through getBondCapitalMarket, so it must be set before onCreateView
     * runs.
     */
    private BondCapitalMarket bondCapitalMarket;
    private int layoutView;
    private String layoutTitle;
    private int textColor;
    /**
     * Filled in onCreate: catalogoPlazo gets the single entry "1", and catalogoVolumenExpuesto
     * gets the multiples of five from 5 to 95, which makes 19 entries.
     */
    final ArrayList<String> catalogoPlazo = new ArrayList<>();
    final ArrayList<String> catalogoVolumenExpuesto = new ArrayList<>();
    private Drawable header;
    /**
     * Static, so these values are shared by every instance; onCreateView resets TIEMPO to 0 each
     * time it builds the view.
     */
    public static int OPERACION;
    public static int ORDEN;
    public static int TIEMPO;
    FragmentCompraMercadoDeCapitales fragmentCompraMercadoDeCapitales;
    /**
     * Reset to "LP" at the end of onCreateView; consultarCotizacion sends the literal "LP" as
     * orderType.
     */
    String ORDEN_KEY = "LP";
    private int iMovement = 0; // 1 = compra; 2 = venta
    /**
     * When true, consultarCotizacion adds fillOrKill "S" to the quotation request.
     */
    boolean FLAG_FOK = false;
    boolean FLAG_VOT = false;
    boolean FLAG_VOL = false;
    private WebSocketConnect socketEmisorasIPC;
    private WebSocketConnect socketEmisorasUSA;

    /**
     * Exposed through getParams and setParams; consultarCotizacion stores its request body on
     * InvierteActivity rather than here.
     */
    private JSONObject params = null;

    @Override
    public void socketConnect() {
        // One listener serves both feeds. Each text message is parsed, and messages whose result
        // is not 1 are ignored.
        WebSocketAdapter simpleWebListener = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String message) {
                WsSocketBondCapitalMarket wsSocketBondCapitalMarket = new WsSocketBondCapitalMarket(message);
                if (wsSocketBondCapitalMarket.getResult() == 1) {
                    // The socket library delivers messages on its own reading thread, so view
                    // updates are posted to the UI thread.
                    getActivity().runOnUiThread(() -> {
                        BondCapitalMarket bondCapitalMarketLocal = wsSocketBondCapitalMarket.get();
                        // A feed carries many issues; only a message whose issuer name and serie
                        // both equal the shown issue updates the labels.
                        if (bondCapitalMarketLocal.getIssuer().getIssuerName().equals(getBondCapitalMarket().getIssuer().getIssuerName())
                                && bondCapitalMarketLocal.getIssuer().getSerie().equals(getBondCapitalMarket().getIssuer().getSerie())) {
                            // titulo is assigned in onCreateView, so updates arriving before the
                            // view is inflated are skipped.
                            if (titulo != null) {
                                precioMercado.setText("" + FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarketLocal.getLastPrice()));

                                // Uses the same side as onCreateView: the trade-sell price and
                                // volume when isCompra is set, otherwise the trade-buy ones.
                                if (getFragmentData().isCompra) {
                                    precioVenta.setText("" + FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarketLocal.getTradeSellPrice()));
                                    volumenVenta.setText("" + FuncionesMovil.intToFormat(bondCapitalMarketLocal.getTradeSell()));
                                } else {
                                    precioVenta.setText("" + FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarketLocal.getTradeBuyPrice()));
                                    volumenVenta.setText("" + FuncionesMovil.intToFormat(bondCapitalMarketLocal.getTradeBuy()));
                                }

                                // The percentage is first written without a sign. A negative value
                                // is shown in the error colour, while zero or a positive value
                                // turns green and is rewritten with a leading "+".
                                variacion.setText("" + FuncionesMovil.doubleToThreeDecimal(bondCapitalMarketLocal.getPriceVar()) + "%");
                                if (bondCapitalMarketLocal.getPriceVar() < 0) {
                                    variacion.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR));
                                } else {
                                    variacion.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR));
                                    variacion.setText("+" + FuncionesMovil.doubleToThreeDecimal(bondCapitalMarketLocal.getPriceVar()) + "%");
                                }

                            }
                        }
                    });
                }
            }
        };
        // Both feeds authenticate with the token from fragmentData's user validation and share the
        // listener. Each is registered with addSocket so that startAllSockets opens both and
        // socketDisconnect can tear them down.
        socketEmisorasUSA = new WebSocketConnect("wss://trading.example/BursanetRest/webSocketSIC", getFragmentData().getUserValidation().getToken(), simpleWebListener);
        addSocket("socketEmisorasUSA", socketEmisorasUSA);
        socketEmisorasIPC = new WebSocketConnect("wss://trading.example/BursanetRest/webSocketBMVIPC", getFragmentData().getUserValidation().getToken(), simpleWebListener);
        addSocket("emisorasUsa", socketEmisorasIPC);
        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Stops the registered sockets before cleanSockets clears them.
        stopAllSockets();
        cleanSockets();
    }

    public interface OnFragmentInteractionListener {
    }

    public FragmentCompraMercadoDeCapitales() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the activity here means the fragment must already be attached when onCreate
        // runs.
        context = getActivity().getWindow().getContext();
        activity = getActivity();
        fragmentCompraMercadoDeCapitales = this;

        // getArguments only gates the read; the issue itself comes from the BottomNavigation
        // singleton, not from the bundle.
        if (getArguments() != null) {
            bondCapitalMarket = BottomNavigation.getInstanceBottomNavigation().bondCapitalMarket;
        }



        // Stored here so onCreateView reads the layout and title back through their getters.
        setLayoutView(R.layout.fragment_compra_mercado_de_capitales);
        setLayoutTitle(getString(R.string.fragmentCompraMercadoDeCapitalesLblCompraDe));

        // Indica la orden por defecto del fragment
        int ordenTemp = 1;
        // setiMovement is public, so a caller may switch the side later. getiMovement chooses the
        // analytics tags and the fragment opened after a quotation.
        setiMovement(ordenTemp);


        catalogoPlazo.add("1");
        // Keeps only the values where i % 5 == 0, giving "5", "10", … "95".
        for (int i = 1; i <= 95; i++) {
            if (i % 5 == 0) {
                catalogoVolumenExpuesto.add(i + "");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutView(), container, false);
        titulo = view.findViewById(R.id.titulo);
        emisora = view.findViewById(R.id.emisora);

        titulo.setText(getLayoutTitle());

        // Shown as issuer name and serie separated by a space; issuerName below repeats the same
        // text for analytics.
        emisora.setText(getBondCapitalMarket().getIssuer().getIssuerName() + " " + getBondCapitalMarket().getIssuer().getSerie());


        TextView importeTotal = view.findViewById(R.id.importeTotal);

        // Fixed at 1, so every price multiplied by it is shown unchanged.
        double tipoCambio = 1;

        titulos = view.findViewById(R.id.titulosCV);
        precio = view.findViewById(R.id.precio);
        // Title entry is capped at 15 characters; price entry goes through
        // DecimalDigitsInputFilter(12, 3).
        titulos.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        precio.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 3)});

        precioMercado = view.findViewById(R.id.precioMercado);
        poderCompra = view.findViewById(R.id.poderCompra);

        precioVenta = view.findViewById(R.id.precioVenta);
        volumenVenta = view.findViewById(R.id.volumenVenta);


        if (getFragmentData().isCompra) {
            // Shows the cached fragmentData.poderCompra string; onResume replaces it with a fresh
            // value through consultaBuyingPower.
            poderCompra.setText(getFragmentData().poderCompra);
            // The price starts at the trade-sell price, and the total starts as one title at that
            // price. For example, a sell price of 25.5 gives a total of 25.50 formatted as money.
            precio.setText(FuncionesMovil.doubleToThreeDecimal(tipoCambio * getBondCapitalMarket().getTradeSellPrice()));
            Double precioCompra = tipoCambio * getBondCapitalMarket().getTradeSellPrice();
            importeTotal.setText("" + FuncionesMovil.doubleToTwoDecimalMoney(precioCompra));

            precioVenta.setText(FuncionesMovil.doubleToThreeDecimalMoney(tipoCambio * getBondCapitalMarket().getTradeSellPrice()));
            volumenVenta.setText("" + FuncionesMovil.intToFormat(getBondCapitalMarket().getTradeSell()));
        } else {
            // On the sell side the poderCompra label shows the held titles, and the price starts
            // at the trade-buy price.
            poderCompra.setText("" + FuncionesMovil.doubleToThousands(getFragmentData().titulosEmisora));
            precio.setText(FuncionesMovil.doubleToThreeDecimal(tipoCambio * getBondCapitalMarket().getTradeBuyPrice()));
            Double precioCompra = tipoCambio * getBondCapitalMarket().getTradeBuyPrice();
            importeTotal.setText("" + FuncionesMovil.doubleToTwoDecimalMoney(precioCompra));
            precioVenta.setText(FuncionesMovil.doubleToThreeDecimalMoney(tipoCambio * getBondCapitalMarket().getTradeBuyPrice()));
            volumenVenta.setText("" + FuncionesMovil.intToFormat(getBondCapitalMarket().getTradeBuy()));
        }

        precioMercado.setText(FuncionesMovil.doubleToThreeDecimalMoney(tipoCambio * getBondCapitalMarket().getLastPrice()));

        variacion = view.findViewById(R.id.tvInfoEmisorasVV);
        variacion.setText("" + FuncionesMovil.doubleToThreeDecimal(getBondCapitalMarket().getPriceVar()) + "%");
        if (getBondCapitalMarket().getPriceVar() < 0) {
            variacion.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR));
        } else {
            variacion.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR));
            variacion.setText("+" + FuncionesMovil.doubleToThreeDecimal(getBondCapitalMarket().getPriceVar()) + "%");
        }


        cancelar = view.findViewById(R.id.cancelar);
        continuar = view.findViewById(R.id.continuar);

        String issuerName = getBondCapitalMarket().getIssuer().getIssuerName() + " " + getBondCapitalMarket().getIssuer().getSerie();

        // Close sends a return tag chosen by movement, then either finishes InvierteActivity when
        // it was opened from details or goes back to fragment 0.
        view.findViewById(R.id.btnCloseCompraAcciones1).setOnClickListener(v -> {
            if (getiMovement() == 1) {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_captura_return, issuerName), getResources().getString(R.string.tags_acciones));
            } else {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_captura_return, issuerName), getResources().getString(R.string.tags_acciones));
            }

            if (InvierteActivity.getInstanceInvierteActivity().fromDetails) {
                InvierteActivity.getInstanceInvierteActivity().finish();
            } else {
                InvierteActivity.getInstanceInvierteActivity().changeFragment(0, new Bundle());
            }

        });

        // Cancel follows the same steps as close but sends the cancel tag.
        cancelar.setOnClickListener(v -> {
            if (getiMovement() == 1) {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_captura_cancel, issuerName), getResources().getString(R.string.tags_acciones));
            } else {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_captura_cancel, issuerName), getResources().getString(R.string.tags_acciones));
            }

            if (InvierteActivity.getInstanceInvierteActivity().fromDetails) {
                InvierteActivity.getInstanceInvierteActivity().finish();
            } else {
                InvierteActivity.getInstanceInvierteActivity().changeFragment(0, new Bundle());
            }
        });

        continuar.setOnClickListener(v -> {
            // Disabled to block repeated taps. Each early return and both request callbacks turn
            // it back on.
            continuar.setEnabled(false);
            if (getiMovement() == 1) {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_captura_continue, issuerName), getResources().getString(R.string.tags_acciones));
            } else {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_captura_continue, issuerName), getResources().getString(R.string.tags_acciones));
            }

            // Both fields are normalised before validation. Setting them fires the text watchers,
            // which recompute importeTotal before it is read below.
            titulos.setText(FuncionesMovil.doubleToThousands(titulos.getText().toString()));
            precio.setText(FuncionesMovil.doubleToThreeDecimal(precio.getText().toString()));

            if (!FuncionesBr.validarCampoNoVacio(activity, getString(R.string.fragmentCompraVentaMercadoDeCapitalesLblTitulos), titulos)) {
                continuar.setEnabled(true);
                return;
            }

            // Both labels are parsed after removing commas and "$", so "$1,234.50" becomes 1234.5.
            double total = Double.parseDouble(importeTotal.getText().toString().replaceAll(",", "").replace("$", ""));
            double poderCompraNuevo = Double.parseDouble(poderCompra.getText().toString().replaceAll(",", "").replace("$", ""));
            // Only on the buy side does a total above buying power stop the flow and open
            // AumentoPoder. For example, a power of 1,000 against a total of 1,500 shows the
            // dialog. On the sell side the comparison does not block.
            if (poderCompraNuevo < total) {
                if (getFragmentData().isCompra) {
                    //aumentar poder compra
                    continuar.setEnabled(true);
                    AumentoPoder aumentoPoder = new AumentoPoder();
                    aumentoPoder.show(getParentFragmentManager(), "aumentoPoder");
                    return;
                }
            }

            // Reached when the field check passes and, on the buy side, when buying power covers
            // the total.
            consultarCotizacion(getFragmentData().getUserValidation().getToken());


        });


        view.findViewById(R.id.menosTitulos).setOnClickListener(v -> {
            // An empty field counts as 1. The value drops by one unless it is exactly 1, so 5
            // becomes 4 and 1 stays 1.
            double valor = titulos.getText().toString().isEmpty() ? 1 : getPrecio(titulos.getText().toString());
            if (valor != 1.0) {
                valor--;
            }
            titulos.setText(FuncionesMovil.doubleToThousands(valor));
        });


        view.findViewById(R.id.masTitulos).setOnClickListener(v -> {
            // An empty field counts as 0, so the first tap gives 1. Increments stop once the value
            // reaches 999999999998.99.
            double valor = titulos.getText().toString().isEmpty() ? 0 : getPrecio(titulos.getText().toString());
            if (valor < 999999999998.99) {
                valor++;
            }
            titulos.setText(FuncionesMovil.doubleToThousands(valor));
        });


        view.findViewById(R.id.menosPL).setOnClickListener(v -> {
            // Decrements only when the value is above 1, so 2.250 becomes 1.250 and 1.000 stays,
            // while 1.5 becomes 0.5.
            double valor = precio.getText().toString().isEmpty() ? 1 : getPrecio(precio.getText().toString());
            if (valor > 1.0) {
                valor--;
            }
            precio.setText(FuncionesMovil.doubleToThreeDecimal(valor));
        });

        view.findViewById(R.id.masPL).setOnClickListener(v -> {
            // An empty field counts as 0; there is no upper bound here beyond the input filter.
            double valor = precio.getText().toString().isEmpty() ? 0 : getPrecio(precio.getText().toString());
            valor++;
            precio.setText(FuncionesMovil.doubleToThreeDecimal(valor));
        });


        TextView mToolTipTV = view.findViewById(R.id.tvInfoEmisorasPrecio);
        TextView mToolTipVariacion = view.findViewById(R.id.tvInfoEmisorasVariacion);

        // The two labels open fixed explanatory dialogs taken from string resources.
        mToolTipTV.setOnClickListener(v -> {
            String mensaje = getResources().getString(R.string.accionesInfoEmisorasLimitadaTooltip);
            FuncionesMovil.alertMessageDialog(getActivity(), "", mensaje);
        });

        mToolTipVariacion.setOnClickListener(v -> {
            String mensaje = getResources().getString(R.string.accionesInfoEmisorasDAYTooltip);
            FuncionesMovil.alertMessageDialog(getActivity(), "", mensaje);
        });


        precio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is replaced with "1". Since the listener is still attached, that
                // setText runs this watcher again with "1".
                if (s.toString().equals("0")) {
                    precio.setText("1");
                    return;
                }


                // An empty field is left alone so the user can clear it and type again.
                if (s.toString().equals("")) {
                    return;
                }

                // Detached so that the reformatting setText below does not call this watcher
                // again.
                precio.removeTextChangedListener(this);

                // Appending ".0" ensures the split gives at least two parts. "1,234" becomes
                // ["1234","0"] and "12.5" becomes ["12","5","0"]. "12." becomes ["12","","0"] and
                // is rebuilt as "12.", while ".5" gets "0" for its integer part.
                String[] valores = (s.toString().replace(",", "") + ".0").split("[.]");
                if (valores[0].isEmpty()) {
                    valores[0] = "0";
                }

                // A second part of "0" means there were no typed decimals, or ".0" was typed. In
                // that case the dot is kept only if the user typed one, so "12.0" stays "12.0" and
                // "1234" becomes "1,234".
                if (valores[1].equals("0")) {
                    if (s.toString().contains(".")) {
                        precio.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(valores[0])) + "." + valores[1]);
                    } else {
                        precio.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(valores[0])));
                    }
                } else {
                    precio.setText(FuncionesMovil.doubleToThousands(Double.parseDouble(valores[0])) + "." + valores[1]);
                }

                calcularImporteTotal();

                // Moves the caret to the end after the text is replaced, then reattaches the
                // watcher.
                precio.setSelection(precio.getText().length());
                precio.addTextChangedListener(this);
            }
        });

        // Runs on gaining and on losing focus, reformatting the price to three decimals. This text
        // change reaches the watcher above.
        precio.setOnFocusChangeListener((view, hasFocus) -> {
            precio.setText(FuncionesMovil.doubleToThreeDecimal(precio.getText().toString()));
        });


        titulos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" becomes "1", so the title count never stays at zero through typing.
                if (s.toString().equals("0")) {
                    titulos.setText("1");
                    return;
                }
                if (s.toString().equals("")) {
                    return;
                }


                // Detached while the text is reformatted with thousands separators, then
                // reattached.
                titulos.removeTextChangedListener(this);

                double valor = getPrecio(s.toString());
                titulos.setText(FuncionesMovil.doubleToThousands(valor));

                calcularImporteTotal();
                titulos.setSelection(titulos.getText().length());
                titulos.addTextChangedListener(this);
                // Rewriting the price fires the price watcher, which recomputes the total a second
                // time with the reformatted price.
                precio.setText(FuncionesMovil.doubleToThreeDecimal(precio.getText().toString()));
            }
        });

        titulos.setOnFocusChangeListener((view, hasFocus) -> {
            // Leaving an empty title field sets it to "1", which runs the watcher and refreshes
            // the total.
            if (!hasFocus) {
                if (titulos.getText().toString().equals("")) {
                    titulos.setText("1");

                }
            }
        });


        ORDEN_KEY = "LP";
        TIEMPO = 0;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Buying power is reloaded only on the buy side, because the sell side shows held titles
        // instead.
        if (getFragmentData().isCompra) {
            consultaBuyingPower();
        }
    }

    /**
     * fragmentData lives on the InvierteActivity singleton, so changes made here, such as
     * poderCompra, are seen by the other fragments of that activity.
     */
    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    /**
     * Strips thousands commas and parses the rest; text that is still not numeric throws
     * NumberFormatException.
     */
    private double getPrecio(String precioTexto) {
        Double precioDouble = Double.parseDouble(precioTexto.replace(",", ""));
        return precioDouble;
    }

    /**
     * Multiplies titles by price, so "1,000" × "25.500" gives 25500 formatted as money. Any parse
     * failure, such as an empty field, shows "0" instead.
     */
    private void calcularImporteTotal() {
        TextView importeTotal = view.findViewById(R.id.importeTotal);
        try {
            double total = getPrecio(titulos.getText().toString()) * getPrecio(precio.getText().toString());
            importeTotal.setText("" + FuncionesMovil.doubleToTwoDecimalMoney(total));
        } catch (Exception e) {
            importeTotal.setText("0");
        }
    }

    private void consultarCotizacion(String token) {

        // The loader is hidden again in each response, error and else path below.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);

        ArrayList<String> ordenPlazoDeshabilitar = new ArrayList<>();

        // Checked against the literal "LP": "price" is added because this list holds it, and
        // "limitPrice" is not added because the second list does not.
        ArrayList<String> ordenIncluirPrecio = new ArrayList<String>();
        ordenIncluirPrecio.add("LP");
        ordenIncluirPrecio.add("VO");
        ordenIncluirPrecio.add("MO");

        ArrayList<String> ordenIncluirLimite = new ArrayList<String>();
        ordenIncluirLimite.add("PR");
        ordenIncluirLimite.add("MA");
        ordenIncluirLimite.add("LO");
        ordenIncluirLimite.add("MP");

        String metodo = ConfiguracionWebService.METODO_MERCADO_CAPITALES_STOCK_MARKET_ORDER_QUOTATION;
        RequestService requestService = new RequestService(getActivity(), "consultarCotizacion", metodo);
        requestService.setToken(token);
        requestService.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("issuerName", getBondCapitalMarket().getIssuer().getIssuerName());
        requestService.addParam("serie", getBondCapitalMarket().getIssuer().getSerie());
        requestService.addParam("orderType", "LP");
        requestService.addParam("iMovement", getiMovement());
        requestService.addParam("term", "1");

        // Sends the title count without commas, or "0" when the text is null.
        requestService.addParam("titlesQty", (titulos.getText() == null) ? "0" : titulos.getText().toString().replaceAll(",", ""));

        String precioTextValido = (precio.getText() == null) ? "0" : precio.getText().toString().replaceAll(",", "");


        if (ordenIncluirPrecio.contains("LP")) {
            requestService.addParam("price", precioTextValido);
        }

        if (ordenIncluirLimite.contains("LP")) {
            requestService.addParam("limitPrice", precioTextValido);
        }


        requestService.addParam("minVolume", "0");


        if (FLAG_FOK) {
            requestService.addParam("fillOrKill", "S");
        }


        if (ordenPlazoDeshabilitar.size() == 0) {

            // Re-enables Continue first. The reply is decrypted with Security._decrypt and
            // converted with StringToUTF8 before parsing.
            requestService.execute(response -> {
                continuar.setEnabled(true);

                String responseProcess = FuncionesMovil.StringToUTF8(Security._decrypt(response));
                Log.e("consultarCotizacion", "Respuesta recibida");

                WsStockMarketOrderQuotation wsStockMarketOrderQuotation = new WsStockMarketOrderQuotation(responseProcess);
                // On result 1 the quotation and the sent body params are stored on
                // InvierteActivity for the next screen. Movement 1 opens fragment 3 and movement 2
                // opens fragment 4, while any other value stays on this screen.
                if (wsStockMarketOrderQuotation.getResult() == 1) {

                    InvierteActivity.getInstanceInvierteActivity().stockMarketOrderQuotation = wsStockMarketOrderQuotation.get();
                    InvierteActivity.getInstanceInvierteActivity().params = requestService.getBodyParams();

                    if (getiMovement() == 1) {
                        InvierteActivity.getInstanceInvierteActivity().changeFragment(3, new Bundle());

                    } else if (getiMovement() == 2) {

                        InvierteActivity.getInstanceInvierteActivity().changeFragment(4, new Bundle());
                    }


                } else {
                    // Otherwise the service's message is shown in an error dialog, and the user
                    // stays here with Continue enabled.
                    FuncionesMovil.alertMessageDialogError(getActivity(), wsStockMarketOrderQuotation.getMessage());
                }

                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            }, error -> {
                // Request failure: hides the loader, re-enables Continue and shows the general
                // error dialog.
                InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
                continuar.setEnabled(true);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            });

        } else {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }


    }

    public BondCapitalMarket getBondCapitalMarket() {
        return bondCapitalMarket;
    }

    /**
     * Public, so a caller can supply the issue directly instead of relying on the BottomNavigation
     * value read in onCreate.
     */
    public void setBondCapitalMarket(BondCapitalMarket bondCapitalMarket) {
        this.bondCapitalMarket = bondCapitalMarket;
    }

    public int getLayoutView() {
        return layoutView;
    }

    public void setLayoutView(int layoutView) {
        this.layoutView = layoutView;
    }

    public String getLayoutTitle() {
        return layoutTitle;
    }

    public void setLayoutTitle(String layoutTitle) {
        this.layoutTitle = layoutTitle;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getiMovement() {
        return iMovement;
    }

    public void setiMovement(int iMovement) {
        this.iMovement = iMovement;
    }

    public Drawable getHeader() {
        return header;
    }

    public void setHeader(Drawable header) {
        this.header = header;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * Posts the contract number to the buying-power method. On result 1 it writes a "$" amount
     * into fragmentData.poderCompra, starting from cash48 and then overriding it by
     * settlementType: "HOY" uses currentCash, and the "24 HRS." to "96 HRS." cases use the
     * matching cash field. An empty or unmatched settlementType keeps cash48.
     */
    public void consultaBuyingPower() {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        String metodo = ConfiguracionWebService.METODO_FONDO_BUYING_POWER;

        // Read once before the request and used later inside the response callback.
        String settlementType = InvierteActivity.getInstanceInvierteActivity().settlementType;

        RequestService requestService = new RequestService(getActivity(), "consultaBuyingPower", metodo);
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.execute(response -> {


                    String responseProcess = Security._decrypt(response);
                    Log.e("consultaBuyingPower", metodo + ": " + responseProcess);
                    String encoded = FuncionesMovil.StringToUTF8(responseProcess);

                    WsBuyingPower wsBuyingPower = new WsBuyingPower(encoded);
                    if (wsBuyingPower.getResult() == 1) {
                        BuyingPower buyingPower = wsBuyingPower.get();
                        getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());
                        if (!settlementType.equals("")) {
                            switch (settlementType) {
                                case "HOY":
                                    getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCurrentCash());
                                    break;
                                case "24 HRS.":
                                    getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash24());
                                    break;
                                case "48 HRS.":
                                    getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());
                                    break;
                                case "72 HRS.":
                                    getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash72());
                                    break;
                                case "96 HRS.":
                                    getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash96());
                                    break;
                            }
                        }

                        // Updates the label as well as the shared fragmentData, so onCreateView
                        // shows the same value the next time it builds the view.
                        poderCompra.setText(getFragmentData().poderCompra);


                    } else {
                        // A result other than 1 is only logged; the label keeps its previous text.
                        Log.e("error", wsBuyingPower.getMessage());
                    }
                    InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are logged and the loader is hidden; the buying-power
                        // label is left unchanged.
                        Log.e(getClass().getCanonicalName(), String.valueOf(error.getMessage()));
                        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);

                    }
                });
    }




}
