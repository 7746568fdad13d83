/*
 * Shows a brokerage contract dashboard: the IPC index value and trend, the total valuation and
 * gain or loss, and six asset categories shown either as money amounts or as percentages of the
 * total with a pie chart. Each onResume shows the loader and requests the IPC day quote. Whether
 * that request succeeds or fails, it then asks WSBrokerageHousePortfolio for the contract
 * portfolio, whose callback stores the result and calls llenarDatos. TYPE_TAB holds the selected
 * tab and is shared by the click handlers, switchTab and llenarDatos. Live IPC updates come from a
 * websocket registered in socketConnect and write to the same IPC views on the UI thread.
 */
package gartemex.bursanet.moduloDashboard.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.adapters.DatosChart;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.DetallePortafolioFragment1_2;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.BrokerageHousePortfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.WSBrokerageHousePortfolio;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentConnection;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsSocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements the portfolio callback so that WSBrokerageHousePortfolio reports each portfolio
 * request back through onGetBrokerAgeHouseCallback; socketConnect and socketDisconnect override
 * the FragmentConnection hooks.
 */
public class DashboardAccionesFragment extends FragmentConnection implements
        WSBrokerageHousePortfolio.WSBrokerageHouseCallback {

    /**
     * Written both by leerIPC from the day query and by the websocket handler, so whichever
     * arrives last is what the user sees.
     */
    TextView ipcCantidad;
    TextView ipcPorcentaje;
    ImageView ipcUpDown;
    /**
     * Each total has one view per tab (amounts and percentages), and llenarDatos writes the same
     * text to both views of a pair.
     */
    TextView valuationTotalMontos;
    TextView valuationTotalPorcentaje;
    TextView rendimiento_montos;
    TextView rendimiento_porcentaje;

    /**
     * Category views hold either money text or percent text depending on the tab; openDetails and
     * cargarPieChart read this text back, so its exact format matters to them.
     */
    TextView acciones;
    TextView rentaVariable;
    TextView deuda;
    TextView cobertura;
    TextView mercadoDinero;
    TextView divisas;

    /**
     * Panels shown and hidden by switchTab; the info layouts hold the totals and the base layouts
     * hold the category rows.
     */
    ConstraintLayout infoMontos;
    ConstraintLayout infoPorcentajes;
    LinearLayout baseMontos;
    LinearLayout basePorcentaje;

    View view;
    PieChart pieChart;

    /**
     * True selects the amounts tab and false the percentages tab; onCreate starts it at true.
     */
    private boolean TYPE_TAB;
    /**
     * Detail codes passed to DetalleInversiones under the "detail" key to say which category to
     * open.
     */
    private final int TYPE_ACCIONES = 1;
    private final int TYPE_RENTA_VARIABLE = 2;
    private final int TYPE_DEUDA = 3;
    private final int TYPE_COBERTURA = 4;
    private final int TYPE_DINERO = 5;
    private final int TYPE_DIVISAS = 6;

    private WSBrokerageHousePortfolio wsBrokerageHousePortfolio;
    /**
     * Stays null until the first callback passes validation; switchTab returns early while it is
     * null, and llenarDatos assumes it is set.
     */
    private BrokerageHousePortfolio brokerageHousePortfolio;

    public DashboardAccionesFragment() {
        // Required empty public constructor
    }


    /**
     * Creates the portfolio client once, with the session token held at creation time, before
     * onResume and the click handlers use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TYPE_TAB = true;

        wsBrokerageHousePortfolio = new WSBrokerageHousePortfolio(getActivity(),
                getFragmentData().getUserValidation().getToken(),
                this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds every view before any request can complete, because the callbacks write straight
        // into these fields.
        view = inflater.inflate(R.layout.fragment_dashboard_acciones, container, false);
        ipcCantidad = view.findViewById(R.id.ipc_cantidad);
        ipcPorcentaje = view.findViewById(R.id.ipc_porcentaje);

        valuationTotalMontos = view.findViewById(R.id.valuation_total_montos);
        valuationTotalPorcentaje = view.findViewById(R.id.valuation_total_porcentaje);

        rendimiento_montos = view.findViewById(R.id.valia_montos);
        rendimiento_porcentaje = view.findViewById(R.id.valia_porcentajes);

        infoMontos = view.findViewById(R.id.cl_montos);
        infoPorcentajes = view.findViewById(R.id.cl_porcentaje);
        baseMontos = view.findViewById(R.id.ll_base_montos);
        basePorcentaje = view.findViewById(R.id.ll_base_porcentajes);

        ipcUpDown = view.findViewById(R.id.ipc_up_down);
        pieChart = view.findViewById(R.id.piechart_reusumenportafolio);

        acciones = view.findViewById(R.id.tv_acciones);
        rentaVariable = view.findViewById(R.id.tv_renta);
        deuda = view.findViewById(R.id.tv_deuda);
        cobertura = view.findViewById(R.id.tv_cobertura);
        mercadoDinero = view.findViewById(R.id.tv_mercado_dinero);
        divisas = view.findViewById(R.id.tv_divisas);

        // The amounts tab switches without an analytics tag, unlike the percentages tab below.
        view.findViewById(R.id.ll_montos).setOnClickListener(view -> switchTab(true));
        view.findViewById(R.id.ll_porcentajes).setOnClickListener(view1 -> {
            tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_porcentajes), getResources().getString(R.string.tags_dashboard_inversiones));
            switchTab(false);
        });
        // Logs an analytics tag chosen by the current tab, then refetches the portfolio; the
        // loader shown here is hidden only in onGetBrokerAgeHouseCallback.
        view.findViewById(R.id.img_reload_montos).setOnClickListener(view -> {
            loaderBNShow(true);
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_actualizar), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_actualizar), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(
                    getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        });
        // The reload button inside the percentages panel always logs the chart tag, whatever
        // TYPE_TAB holds.
        view.findViewById(R.id.img_reload_porcentajes).setOnClickListener(view -> {
            loaderBNShow(true);
            tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_actualizar), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(
                    getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        });
        // Each category row follows the same pattern: an analytics tag chosen by tab, then
        // openDetails with the row's current text, which decides whether navigation happens.
        view.findViewById(R.id.acciones_action).setOnClickListener(view -> {
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_acciones), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_acciones), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            openDetails(TYPE_ACCIONES, acciones.getText().toString());
        });
        view.findViewById(R.id.renta_variable_action).setOnClickListener(view -> {
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_renta), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_renta), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            openDetails(TYPE_RENTA_VARIABLE, rentaVariable.getText().toString());
        });
        view.findViewById(R.id.deuda_action).setOnClickListener(view -> {
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_deuda), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_deuda), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            openDetails(TYPE_DEUDA, deuda.getText().toString());
        });
        view.findViewById(R.id.cobertura_action).setOnClickListener(view -> {
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_cobertura), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_cobertura), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            openDetails(TYPE_COBERTURA, cobertura.getText().toString());
        });
        view.findViewById(R.id.mercado_dinero_action).setOnClickListener(view -> {
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_mercado), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_mercado), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            openDetails(TYPE_DINERO, mercadoDinero.getText().toString());
        });
        view.findViewById(R.id.divisas_action).setOnClickListener(view -> {
            if (TYPE_TAB) {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_divisas), getResources().getString(R.string.tags_dashboard_inversiones));
            } else {
                tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversiones_grafica_divisas), getResources().getString(R.string.tags_dashboard_inversiones_grafica));
            }
            openDetails(TYPE_DIVISAS, divisas.getText().toString());
        });

        return view;
    }

    /**
     * Every resume restarts the chain of IPC request followed by portfolio request, so the data is
     * refreshed each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        loaderBNShow(true);
        leerIPC(getFragmentData().getUserValidation().getToken());
    }

    /**
     * Builds a DetallePortafolioFragment1_2 with the given type under "type_show" and swaps it in
     * through the BottomNavigation singleton instead of this fragment's own manager.
     */
    private void changeDetallePortafolio(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type_show", type);
        FragmentBase fragmentDetallePortafolio = new DetallePortafolioFragment1_2();
        fragmentDetallePortafolio.setArguments(bundle);
        BottomNavigation.getInstanceBottomNavigation().changeFragment(fragmentDetallePortafolio);
    }

    /**
     * Only exact text matches block navigation: "$0.00" on the amounts tab and "0%" on the
     * percentages tab. For example, a deuda row reading "0%" does nothing when tapped, while
     * "12.5%" opens the detail screen.
     */
    private void openDetails(int detail, String financialAssetType) {
        if (!financialAssetType.equals("$0.00") && !financialAssetType.equals("0%")) {
            Intent i = new Intent(getContext(), DetalleInversiones.class);
            Bundle bundle = new Bundle();
            bundle.putInt("detail", detail);
            // Passes the contract number and user validation so the detail activity can make its
            // own requests without access to this fragment's data.
            bundle.putString("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
            bundle.putParcelable("userValidation", getFragmentData().getUserValidation());
            i.putExtras(bundle);
            BottomNavigation.getInstanceBottomNavigation().startActivity(i);
        }

    }

    /**
     * Decrypts the response and converts it to UTF-8, then parses it into WsIpc; a result of 1
     * means success, and any other value shows the general error dialog.
     */
    public void leerIPC(String token) {
        final String METODO = ConfiguracionWebService.METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;
        RequestService service = new RequestService(getActivityBase(), "leerIPC", METODO);
        service.setToken(token);
        service.addParam("deviceID", StartActivity.deviceId);
        service.execute(response -> {
            String _respuesta = FuncionesMovil.StringToUTF8(Security._decrypt(response).trim());
            Log.e("leerIPCError", _respuesta);
            WsIpc wsResponse = new WsIpc(_respuesta);

            if (wsResponse.getResult() == 1) {
                List<Ipc> lstIPC = wsResponse.getOut_IPCDayQuery();
                if (lstIPC.size() > 0) {
                    // Uses only the first entry of the list and drops the first character of the
                    // formatted money string.
                    ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(lstIPC.get(0).getIpcindex() + "").substring(1));
                    // The day query provides no percentage here, so the text is cleared until a
                    // websocket message sets it.
                    ipcPorcentaje.setText("");
                } else {
                    Log.e("leerIPCError", wsResponse.getMensaje());
                }
            } else {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                Log.e("leerIPCError", wsResponse.getMensaje());
            }

            // The portfolio is requested in both the success and the error callbacks, so the
            // dashboard still loads and the loader still closes when the IPC request fails.
            wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(
                    getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        }, error -> wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(
                getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber()));
    }

    /**
     * Registers the IPC socket under the "ipc" key and then starts every registered socket.
     */
    @Override
    public void socketConnect() {
        addSocket("ipc", new WebSocketConnect("wss://trading.example/BrokerRest/webSocketBMVIPCFACTS", getFragmentData().getUserValidation().getToken(), new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String message) {
                WsSocketIpc wsResponseIpc = new WsSocketIpc(message);
                if (wsResponseIpc.getResult() == 1) {
                    getActivityBase().runOnUiThread(() -> {
                        SocketIpc socketIpc = wsResponseIpc.get();
                        // Tendency "B" shows the down icon and a minus sign, and any other value
                        // shows the up icon and a plus sign. For example, percentage 0.85 with "B"
                        // displays "-0.85%".
                        if (socketIpc.getTendency().equals("B")) {
                            ipcUpDown.setImageResource(R.drawable.ic_ipc_down);
                            ipcPorcentaje.setText("-" + socketIpc.getPercentage() + "%");
                        } else {
                            ipcUpDown.setImageResource(R.drawable.ic_ipc_up);
                            ipcPorcentaje.setText("+" + socketIpc.getPercentage() + "%");
                        }
                        ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(socketIpc.getIndex() + "").substring(1));
                    });
                }
            }
        }));
        startAllSockets();
    }

    /**
     * Stops the sockets before clearing the registry, so a later socketConnect can register "ipc"
     * again from scratch.
     */
    @Override
    public void socketDisconnect() {
        stopAllSockets();
        cleanSockets();
    }

    /**
     * A response that fails validation leaves the previous portfolio and views unchanged, but the
     * loader is hidden either way so it never stays on screen.
     */
    @Override
    public void onGetBrokerAgeHouseCallback(int codigo, String mensaje, BrokerageHousePortfolio brokerageHousePortfolio, String baseCurrency, List<JSONObject> jsonResponse) {
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
            this.brokerageHousePortfolio = brokerageHousePortfolio;
            llenarDatos();
        }
        loaderBNShow(false);
    }

    /**
     * Stores the tab even when no data has arrived yet, so the first llenarDatos after the
     * callback renders the chosen tab.
     */
    private void switchTab(boolean type) {
        TYPE_TAB = type;
        if (brokerageHousePortfolio == null) {
            return;
        }
        // When the total investment is zero, the amounts info panel stays visible on both tabs and
        // only the base rows swap.
        if (brokerageHousePortfolio.getInvestmentTotal() == 0) {
            infoPorcentajes.setVisibility(View.INVISIBLE);
            infoMontos.setVisibility(View.VISIBLE);
            if (TYPE_TAB) {
                // GONE removes the percentages rows from the layout, while the INVISIBLE settings
                // elsewhere keep the hidden panel's space.
                basePorcentaje.setVisibility(View.GONE);
                baseMontos.setVisibility(View.VISIBLE);
            } else {
                baseMontos.setVisibility(View.INVISIBLE);
                basePorcentaje.setVisibility(View.VISIBLE);
            }
        } else {
            if (TYPE_TAB) {
                infoPorcentajes.setVisibility(View.INVISIBLE);
                basePorcentaje.setVisibility(View.GONE);

                infoMontos.setVisibility(View.VISIBLE);
                baseMontos.setVisibility(View.VISIBLE);
            } else {
                infoMontos.setVisibility(View.INVISIBLE);
                baseMontos.setVisibility(View.INVISIBLE);

                infoPorcentajes.setVisibility(View.VISIBLE);
                basePorcentaje.setVisibility(View.VISIBLE);
            }
        }
        // Rerenders the category texts, because the same views must switch between money and
        // percent formats.
        llenarDatos();
    }

    /**
     * Requires brokerageHousePortfolio to be non-null; both callers, the validated callback and
     * switchTab after its null check, ensure this.
     */
    private void llenarDatos() {
        valuationTotalMontos.setText(FuncionesMovil.getMoneyString(brokerageHousePortfolio.getInvestmentTotal()));
        valuationTotalPorcentaje.setText(FuncionesMovil.getMoneyString(brokerageHousePortfolio.getInvestmentTotal()));

        // Adds an explicit sign: -1234.5 becomes "-$" followed by the formatting of 1234.5, a
        // positive value gets "+$", and exactly zero keeps a plain "$" with no sign.
        double gainLossTotal = brokerageHousePortfolio.getGainLossTotal();
        String moneyFormat = "$" + FuncionesMovil.doubleToTwoDecimal(gainLossTotal);
        if (brokerageHousePortfolio.getGainLossTotal() < 0) {
            moneyFormat = "-$" + FuncionesMovil.doubleToTwoDecimal(gainLossTotal * -1);
        } else if (brokerageHousePortfolio.getGainLossTotal() > 0) {
            moneyFormat = "+$" + FuncionesMovil.doubleToTwoDecimal(gainLossTotal);
        }

        rendimiento_montos.setText(getString(R.string.new_dashboard_rendimiento, moneyFormat));
        rendimiento_porcentaje.setText(getString(R.string.new_dashboard_rendimiento, moneyFormat));

        if (TYPE_TAB) {
            // Maps the type codes SD, SR, SC, MD and MC to their rows; other codes are skipped, a
            // code that is absent leaves its row's earlier text, and a repeated code ends with its
            // last value.
            for (Portfolio portfolio : brokerageHousePortfolio.getPortfolioValueByCurrency()) {
                if ("SD".equals(portfolio.getType())) {
                    deuda.setText(FuncionesMovil.getMoneyString(portfolio.getValueTotal()));
                    if (portfolio.getValueTotal() == 0) {
                        // The icon beside each row is hidden when the category value is exactly
                        // zero.
                        view.findViewById(R.id.imageView41).setVisibility(View.INVISIBLE);
                    } else {
                        view.findViewById(R.id.imageView41).setVisibility(View.VISIBLE);
                    }
                } else if ("SR".equals(portfolio.getType())) {
                    rentaVariable.setText(FuncionesMovil.getMoneyString(portfolio.getValueTotal()));
                    if (portfolio.getValueTotal() == 0) {
                        view.findViewById(R.id.imageView39).setVisibility(View.INVISIBLE);
                    } else {
                        view.findViewById(R.id.imageView39).setVisibility(View.VISIBLE);
                    }
                } else if ("SC".equals(portfolio.getType())) {
                    cobertura.setText(FuncionesMovil.getMoneyString(portfolio.getValueTotal()));
                    if (portfolio.getValueTotal() == 0) {
                        view.findViewById(R.id.imageView43).setVisibility(View.INVISIBLE);
                    } else {
                        view.findViewById(R.id.imageView43).setVisibility(View.VISIBLE);
                    }
                } else if ("MD".equals(portfolio.getType())) {
                    mercadoDinero.setText(FuncionesMovil.getMoneyString(portfolio.getValueTotal()));
                    if (portfolio.getValueTotal() == 0) {
                        view.findViewById(R.id.imageView45).setVisibility(View.INVISIBLE);
                    } else {
                        view.findViewById(R.id.imageView45).setVisibility(View.VISIBLE);
                    }
                } else if ("MC".equals(portfolio.getType())) {
                    acciones.setText(FuncionesMovil.getMoneyString(portfolio.getValueTotal()));
                    if (portfolio.getValueTotal() == 0) {
                        view.findViewById(R.id.imageView33).setVisibility(View.INVISIBLE);
                    } else {
                        view.findViewById(R.id.imageView33).setVisibility(View.VISIBLE);
                    }
                }
            }
            double value = 0;
            // Foreign currency is the sum of current values for every currency other than MXN. For
            // example, USD 100, EUR 50 and MXN 200 give 150.
            for (CashDivisas cashDivisas : brokerageHousePortfolio.getCashDivisasValueByCurrency()) {
                if (!cashDivisas.getCurrency().equals("MXN")) {
                    value += cashDivisas.getCurrentValue();
                }
            }
            divisas.setText(FuncionesMovil.getMoneyString(value));
            if (value == 0) {
                this.view.findViewById(R.id.imageView48).setVisibility(View.INVISIBLE);
            } else {
                this.view.findViewById(R.id.imageView48).setVisibility(View.VISIBLE);
            }
        } else {
            if (brokerageHousePortfolio.getInvestmentTotal() != 0) {
                // Resets each category to "0%" first, so categories missing from the list don't
                // keep money text from the amounts tab, which would also break the parsing in
                // cargarPieChart.
                deuda.setText("0%");
                rentaVariable.setText("0%");
                cobertura.setText("0%");
                mercadoDinero.setText("0%");
                acciones.setText("0%");
                for (Portfolio portfolio : brokerageHousePortfolio.getPortfolioValueByCurrency()) {
                    // Each category gets its percentage from calcularPorc with the investment
                    // total and the category value, and the result is formatted as a float with a
                    // "%" suffix.
                    double pro = FuncionesMovil.calcularPorc(brokerageHousePortfolio.getInvestmentTotal(), portfolio.getValueTotal());
                    if ("SD".equals(portfolio.getType())) {
                        deuda.setText(String.format("%s%s", FuncionesMovil.setFormatValueFloat((float) pro), "%"));
                    } else if ("SR".equals(portfolio.getType())) {
                        rentaVariable.setText(String.format("%s%s", FuncionesMovil.setFormatValueFloat((float) pro), "%"));
                    } else if ("SC".equals(portfolio.getType())) {
                        cobertura.setText(String.format("%s%s", FuncionesMovil.setFormatValueFloat((float) pro), "%"));
                    } else if ("MD".equals(portfolio.getType())) {
                        mercadoDinero.setText(String.format("%s%s", FuncionesMovil.setFormatValueFloat((float) pro), "%"));
                    } else if ("MC".equals(portfolio.getType())) {
                        acciones.setText(String.format("%s%s", FuncionesMovil.setFormatValueFloat((float) pro), "%"));
                    }
                }
                double value = 0;
                for (CashDivisas cashDivisas : brokerageHousePortfolio.getCashDivisasValueByCurrency()) {
                    if (!cashDivisas.getCurrency().equals("MXN")) {
                        value += cashDivisas.getCurrentValue();
                    }
                }
                // Foreign currency uses the same non-MXN sum as the amounts tab, converted to a
                // percentage of the same total.
                double pro = FuncionesMovil.calcularPorc(brokerageHousePortfolio.getInvestmentTotal(), value);
                divisas.setText(String.format("%s%s", FuncionesMovil.setFormatValueFloat((float) pro), "%"));
                // The chart is rebuilt only here, after all six texts hold percentages; with a
                // zero total the branch below sets zeros and leaves the chart's previous data in
                // place.
                cargarPieChart();
            } else {
                deuda.setText("0%");
                rentaVariable.setText("0%");
                cobertura.setText("0%");
                mercadoDinero.setText("0%");
                acciones.setText("0%");
                divisas.setText("0%");
            }
        }
    }


    /**
     * Rebuilds the chart from the displayed texts rather than from the portfolio, so it always
     * matches what the rows show. Each text must parse as a plain number once "%" is removed; for
     * example, "25.5%" becomes 25.5.
     */
    private void cargarPieChart() {
        final DatosChart datosChart = new DatosChart();
        // The order of the add calls pairs each slice with its color, so the first value gets the
        // first color and so on.
        datosChart.add("", Double.parseDouble(acciones.getText().toString().replace("%", "")), "#54bac9");
        datosChart.add("", Double.parseDouble(rentaVariable.getText().toString().replace("%", "")), "#5f54eb");
        datosChart.add("", Double.parseDouble(deuda.getText().toString().replace("%", "")), "#f3c047");
        datosChart.add("", Double.parseDouble(cobertura.getText().toString().replace("%", "")), "#fd6a15");
        datosChart.add("", Double.parseDouble(mercadoDinero.getText().toString().replace("%", "")), "#1ca9e9");
        datosChart.add("", Double.parseDouble(divisas.getText().toString().replace("%", "")), "#a61dbc");

        PieDataSet pieDataSet = new PieDataSet(datosChart.getLstEntries(), "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setColors(datosChart.getLstColores());
        // Slices have empty labels and no value text, and the legend and description are disabled
        // below, so the rows act as the only key.
        pieDataSet.setDrawValues(false);

        PieData pieData = new PieData(pieDataSet);

        pieChart.setDrawHoleEnabled(false);
        // Percent mode makes the chart scale slices by their share of the summed entries, so
        // inputs that don't add up to exactly 100 still fill the circle.
        pieChart.setUsePercentValues(true);
        pieChart.getLegend().setEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        // Refreshes the data, attaches it, notifies the chart and invalidates it so that it
        // redraws, then runs a 500 ms animation on both axes.
        pieData.notifyDataChanged();
        pieChart.setData(pieData);
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
        pieChart.animateXY(500, 500);

        pieData.getDataSet().getEntryCount();
    }
}
