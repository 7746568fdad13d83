/*
 * Shows an account dashboard: the IPC index, total valuation, investments, cash, amounts to
 * settle, bank-account cash, gain or loss and buying power. Loading runs as a chain of three
 * requests. leerIPC fetches the day's index, and its reply or error starts the portfolio request.
 * That request's callback, onGetBrokerAgeHouseCallback, fills the totals and starts
 * consultarPoderDeCompra, which ends the chain in finishService. flagError gathers failures along
 * the chain so one general error dialog is shown at the end, and flagToast marks a manual reload.
 * While the socket is connected, live index updates are pushed onto the UI thread.
 */
package gartemex.bursanet.moduloDashboard.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Movimientos;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.BrokerageHousePortfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.WSBrokerageHousePortfolio;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentConnection;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsSocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.List;

import org.json.JSONObject;

/**
 * The fragment is the callback of its own WSBrokerageHousePortfolio, so portfolio replies arrive
 * in onGetBrokerAgeHouseCallback.
 */
public class NewDashboardFragment extends FragmentConnection implements WSBrokerageHousePortfolio.WSBrokerageHouseCallback {

    TextView ipcCantidad, ipcPorcentaje, valuationTotal, inversiones, poderDeCompra, movimientosLiquidar, efectivo, cuentaBancaria, rendimiento;
    ImageView ipcUpDown;
    ConstraintLayout bancaria;

    /**
     * flagToast is set only by the reload button and cleared by finishService or by a failed
     * buying-power step. flagError is set by any failed step and cleared once the buying-power
     * step reports it.
     */
    private boolean flagToast, flagError;
    private WSBrokerageHousePortfolio wsBrokerageHousePortfolio;
    View view;

    public NewDashboardFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is shown before the view exists and is hidden only by finishService at the
        // end of the load chain.
        loaderBNShow(true);
        // The client is built here, before onCreateView, because leerIPC's callbacks and the
        // reload button both call it.
        wsBrokerageHousePortfolio = new WSBrokerageHousePortfolio(getActivity(), getFragmentData().getUserValidation().getToken(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_new_dashboard, container, false);
        BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);

        bancaria = view.findViewById(R.id.bancaria_action);
        ipcCantidad = view.findViewById(R.id.ipc_cantidad);
        ipcPorcentaje = view.findViewById(R.id.ipc_porcentaje);
        valuationTotal = view.findViewById(R.id.valuation_total);
        inversiones = view.findViewById(R.id.inversiones);
        poderDeCompra = view.findViewById(R.id.poder_compra);
        movimientosLiquidar = view.findViewById(R.id.movimientos_liquidar);
        efectivo = view.findViewById(R.id.efectivo);
        cuentaBancaria = view.findViewById(R.id.cuenta_bancaria);
        rendimiento = view.findViewById(R.id.valia);
        ipcUpDown = view.findViewById(R.id.ipc_up_down);

        view.findViewById(R.id.inversiones_action).setOnClickListener(view -> {
            tagsAnalytics(getResources().getString(R.string.tags_dashboard_inversion), getResources().getString(R.string.tags_dashboard));
            BottomNavigation.getInstanceBottomNavigation().changeFragment(new DashboardAccionesFragment());
        });

        view.findViewById(R.id.poder_compra_action).setOnClickListener(view -> {
            tagsAnalytics(getResources().getString(R.string.tags_dashboard_poder), getResources().getString(R.string.tags_dashboard));
            BottomNavigation.getInstanceBottomNavigation().openPoderCompra();
        });

        view.findViewById(R.id.liquidar_action).setOnClickListener(view -> {
            tagsAnalytics(getResources().getString(R.string.tags_dashboard_liquidar), getResources().getString(R.string.tags_dashboard));

            Movimientos fragment = new Movimientos();
            Bundle bundle = new Bundle();
            bundle.putBoolean("liquidados", false);
            fragment.setArguments(bundle);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);

        });

        // A reload skips the index request and starts the chain at the portfolio request.
        view.findViewById(R.id.img_reload).setOnClickListener(view -> {
            loaderBNShow(true);
            tagsAnalytics(getResources().getString(R.string.tags_dashboard_actualizar), getResources().getString(R.string.tags_dashboard));
            // This makes finishService show the snackbar once the chain completes, but only if the
            // buying-power step did not fail.
            flagToast = true;
            wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        });

        bancaria.setOnClickListener(view -> {
            Bundle  bundle = new Bundle();
            bundle.putBoolean("instruccionHidden", true);
            BankData dialog = new BankData();
            dialog.setArguments(bundle);
            dialog.show(getParentFragmentManager(), "BankData");
        });

        ((TextView) view.findViewById(R.id.tv_username)).setText(getString(R.string.fragmentFingerPrintLoginBienvenido, FuncionesMovil.getSecureSharedPreferences(getActivity(), getString(R.string.preferenceNameRememberCustomerName))));

        // The flags are reset on each view creation so that an earlier error or reload does not
        // carry into the new chain.
        flagToast = false;
        flagError = false;

        // Starts the load chain, which runs again each time the view is created.
        leerIPC(getFragmentData().getUserValidation().getToken());

        return view;
    }

    /**
     * Every path out of consultarPoderDeCompra ends here. It hides the loader and shows the
     * snackbar only after a reload.
     */
    private void finishService() {
        loaderBNShow(false);
        if (flagToast) {
            flagToast = false;
            FuncionesMovil.showSnackbar(getFragment(), "Valuación total actualizada", view);
        }
    }

    public void leerIPC(String token) {

        String metodo = ConfiguracionWebService.METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;
        RequestService service = new RequestService(getActivityBase(), "leerIPC", metodo);
        service.setToken(token);
        service.addParam("deviceID", StartActivity.deviceId);
        service.execute(
                stringResponse -> {
                    // The reply is decrypted, converted and trimmed before WsIpc parses it.
                    String respuesta = FuncionesMovil.StringToUTF8(Security._decrypt(stringResponse).trim());

                    Log.e("leerIPCError", respuesta);

                    WsIpc wsIpc = new WsIpc(respuesta);

                    // Only a result of 1 counts as success. An empty list is logged but does not
                    // set flagError.
                    if (wsIpc.getResult() == 1) {
                        List<Ipc> ipc = wsIpc.getOut_IPCDayQuery();

                        if (ipc.size() > 0) {

                            // The first character of the formatted value is dropped. The
                            // percentage is blanked because this query does not fill it, and it
                            // stays empty until a socket message arrives.
                            ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(ipc.get(0).getIpcindex() + "").substring(1));
                            ipcPorcentaje.setText("");

                        } else {
                            Log.e("leerIPCError", wsIpc.getMensaje());
                        }

                    } else {
                        flagError = true;
                        Log.e("leerIPCError", wsIpc.getMensaje());
                    }
                    // The portfolio request runs whatever the index outcome, so an index failure
                    // does not block the totals.
                    wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
                },
                error -> {
                    flagError = true;
                    wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
                }
        );
    }


    @Override
    public void socketConnect() {
        // Socket messages arrive off the main thread, and the connection is authorised with the
        // user's token.
        WebSocketConnect webSocketConnect = new WebSocketConnect("wss://broker.example/BursanetRest/webSocketBMVIPCFACTS", getFragmentData().getUserValidation().getToken(), new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                WsSocketIpc wsSocketIpc = new WsSocketIpc(text);
                // Messages whose result is not 1 are ignored and leave the index views unchanged.
                if (wsSocketIpc.getResult() == 1) {
                    // The view changes must run on the UI thread.
                    getActivityBase().runOnUiThread(()-> {

                        SocketIpc ipc = wsSocketIpc.get();

                        // Only tendency "B" shows the down icon and a minus sign. Any other value
                        // shows the up icon and a plus sign, which is placed before the percentage
                        // as received.
                        if (ipc.getTendency().equals("B")) {

                            ipcUpDown.setImageResource(R.drawable.ic_ipc_down);
                            ipcPorcentaje.setText("-" + ipc.getPercentage() + "%");
                        } else {
                            ipcUpDown.setImageResource(R.drawable.ic_ipc_up);
                            ipcPorcentaje.setText("+" + ipc.getPercentage() + "%");
                        }

                        ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(ipc.getIndex() + "").substring(1));

                    });
                }
            }
        });
        // The socket is registered under the key "ipc" and then started along with any others
        // held.
        addSocket("ipc", webSocketConnect);
        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Sockets are stopped before the list is cleared.
        stopAllSockets();
        cleanSockets();
    }

    @Override
    public void onGetBrokerAgeHouseCallback(int codigo, String mensaje, BrokerageHousePortfolio brokerageHousePortfolio, String valueTotal, List<JSONObject> portfolioValue) {

        // The flag and the bank row are reset before the reply is read, so state from an earlier
        // reply cannot remain.
        BottomNavigation.getInstanceBottomNavigation().setFlagEfectivoCuentaEje(false);
        bancaria.setVisibility(View.GONE);

        // On failure only flagError is set. The buying-power request below still runs, so the
        // chain still ends.
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())){

            String rendimientoS;
            // valueTotal must be a numeric string, because Double.parseDouble throws on anything
            // else.
            double valuationTotalD = Double.parseDouble(valueTotal);
            double rendimientoD = brokerageHousePortfolio.getGainLossTotal();


            rendimientoS = "$" + FuncionesMovil.doubleToTwoDecimal(rendimientoD);

            // For example, a gain of -1234.5 becomes "-$" plus the formatted 1234.5, and 80
            // becomes "+$" plus the formatted 80. Exactly 0 keeps the unsigned "$" form from
            // above.
            if (brokerageHousePortfolio.getGainLossTotal() < 0) {
                rendimientoS = "-$" + FuncionesMovil.doubleToTwoDecimal((rendimientoD * -1));
            } else if (brokerageHousePortfolio.getGainLossTotal() > 0) {
                rendimientoS = "+$" + FuncionesMovil.doubleToTwoDecimal((rendimientoD));
            }

            rendimiento.setText(getString(R.string.new_dashboard_rendimiento, rendimientoS));
            // The bottom navigation receives a second formatting of the same valuation.
            BottomNavigation.getInstanceBottomNavigation().setContratoValuation(FuncionesMovil.getMoneyStringWithout(valuationTotalD));
            valuationTotal.setText(FuncionesMovil.getMoneyString(valuationTotalD));

            // If several entries share a type, the last one wins for that row.
            for(Portfolio partida: brokerageHousePortfolio.getPortfolioValueByCurrency()){
                if("OL".equals(partida.getType())){
                    movimientosLiquidar.setText(FuncionesMovil.getMoneyString(partida.getValueTotal()));
                }

                if("EFCTAEJE".equals(partida.getType())){
                    BottomNavigation.getInstanceBottomNavigation().setFlagEfectivoCuentaEje(true);
                    cuentaBancaria.setText(FuncionesMovil.getMoneyString(partida.getValueTotal()));
                    // The bank row is made visible only when an EFCTAEJE entry is present. It is
                    // hidden above before each reply is read.
                    bancaria.setVisibility(View.VISIBLE);
                }
            }

            inversiones.setText(FuncionesMovil.getMoneyString(brokerageHousePortfolio.getInvestmentTotal()));
            efectivo.setText(FuncionesMovil.getMoneyString(brokerageHousePortfolio.getCash()));
        } else {
            flagError = true;
        }

        // The buying-power request always runs after a portfolio reply, because it is the step
        // that ends the chain.
        consultarPoderDeCompra(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
    }


    public void consultarPoderDeCompra(final String ContractNumber, final String token) {
        String metodo = ConfiguracionWebService.METODO_CONTRACT_BALANCE;
        RequestService service = new RequestService(getActivityBase(), "poderCompra", metodo);
        service.setToken(token);
        service.addParam("contractNumber", ContractNumber);

        service.execute(
                stringResponse -> {
                    String respuesta = FuncionesMovil.StringToUTF8(Security._decrypt(stringResponse));
                    try {
                        JSONObject objResponse = new JSONObject(respuesta);

                        // A missing result or mensaje reads as 0 or an empty string. A missing
                        // balance or buyingPowerData makes getJSONObject throw, which sends
                        // control to the catch block.
                        if(FuncionesMovil.getValidacionRespuesta(objResponse.optInt("result"), objResponse.optString("mensaje"), getActivity())){
                            JSONObject obBalance = objResponse.getJSONObject("balance");
                            JSONObject obBuyingPowerData = obBalance.getJSONObject("buyingPowerData");

                            double poderCompraActual = obBuyingPowerData.getDouble("currentCash");
                            poderDeCompra.setText(FuncionesMovil.getMoneyString(poderCompraActual));
                        }

                        // A failure from the index or portfolio step is reported only here, once,
                        // after buying power has loaded.
                        if (flagError) {
                            flagError = false;
                            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                        }
                        finishService();
                    } catch (Exception e) {
                        // On a parse failure both flags are cleared, so the general dialog shows
                        // only once and no snackbar follows even after a reload.
                        flagError = false;
                        flagToast = false;
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                        finishService();
                    }
                },
                error -> {
                    // A failed buying-power request is handled like a parse failure: one dialog,
                    // no snackbar, and the loader is hidden.
                    flagError = false;
                    flagToast = false;
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    finishService();
                }
        );
    }
}
