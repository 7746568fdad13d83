/*
 * Portfolio screen that shows the live IPC index, the total valuation, the gain or loss, and two
 * tabs with positions and a breakdown. Each resume, and each tap on the reload icon, starts a
 * chain of three requests: the IPC day query, then the brokerage portfolio (its result arrives in
 * onGetBrokerAgeHouseCallback), then the contract balance for buying power. The chain ends in
 * finishService, which hides the loader. Along the way, flagError collects failures from any step
 * so one error dialog is shown at the end. A web socket keeps the IPC figures current while it is
 * connected.
 */
package gartemex.bursanet.rebranding.moduloPortafolio;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.FragmentPortafolioBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.BrokerageHousePortfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.WSBrokerageHousePortfolio;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentSockets;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsSocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;
import gartemex.bursanet.rebranding.moduloPortafolio.adapter.ViewPagerAdapter;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the portfolio callback so the second request of the chain reports back here. Tab
 * content is pushed into the child fragments through their static instances.
 */
public class portafolioFragment extends FragmentSockets implements WSBrokerageHousePortfolio.WSBrokerageHouseCallback {
    public FragmentPortafolioBinding binding;
    public BrokerageHousePortfolio portfolio;
    private FirebaseAnalytics mFirebaseAnalytics;
    private WSBrokerageHousePortfolio wsBrokerageHousePortfolio;
    /**
     * flagToast is set only by the reload icon and makes finishService show a snackbar. flagError
     * is set by any step of the chain and is read and cleared in consultarPoderDeCompra.
     */
    private boolean flagToast, flagError;
    /**
     * When true, the next leerIPC call skips showing the loader and resets this flag, so only that
     * first load runs without the loader.
     */
    private boolean initApp = false;
    /**
     * Assigned in onCreateView, so it refers to the fragment whose view was created most recently.
     */
    public static portafolioFragment instancePortafolioFragment;
    public static portafolioFragment getInstancePortafolioFragment(){
        return instancePortafolioFragment;
    }
    ViewPagerAdapter viewPagerAdapter;

    public portafolioFragment() {
    }

    public portafolioFragment(boolean initApp) {
        this.initApp = initApp;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Obtained before super.onCreate and used later by recordScreenView on every resume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
                              ViewGroup container,  Bundle savedInstanceState) {
        BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
        binding = FragmentPortafolioBinding.inflate(inflater,container, false);
        // Published here so other code reaching getInstancePortafolioFragment gets the instance
        // that owns the current binding.
        instancePortafolioFragment = this;
        // Both flags start cleared for each new view, so stale state from an earlier view cannot
        // trigger a snackbar or an error dialog.
        flagToast = false;
        flagError = false;

        // A manual reload marks flagToast so the chain ends with a confirmation snackbar. A null
        // in the fragment data or its user validation shows the generic error dialog instead of
        // starting the chain.
        binding.imgReload.setOnClickListener(v->{
            flagToast = true;
            flagError = false;
            try{
                leerIPC(getFragmentData().getUserValidation().getToken());
            }catch (NullPointerException e) {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        });

        setupViewPageAdapter();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        try{
            // Runs on every resume, so coming back to this screen refreshes the IPC, the portfolio
            // and the buying power.
            leerIPC(getFragmentData().getUserValidation().getToken());
        }catch (NullPointerException e) {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }
    }

    private void setupViewPageAdapter(){
        // Uses the child fragment manager because the tabs are nested fragments. Tab order
        // matters: index 0 is positions and index 1 is the breakdown, which removeItem(1) drops
        // later.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new posicionesFragment(), getString(R.string.new_dashboard_tabs_1));
        viewPagerAdapter.addFragment(new desgloseFragment(), getString(R.string.new_dashboard_tabs_2));
        binding.viewPager.setAdapter(viewPagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The selected or reselected tab gets the bold font and the tab being left gets the
        // regular one.
        Typeface typefaceBold = ResourcesCompat.getFont(getActivity(), R.font.roboto_bold);
        Typeface typefaceNormal = ResourcesCompat.getFont(getActivity(), R.font.roboto_regular);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                changeTypeface(typefaceBold, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTypeface(typefaceNormal, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                changeTypeface(typefaceBold, tab.getPosition());
            }

            // Walks the TabLayout's own view tree: child 0 is the tab strip, the child at position
            // is the tab view, and that view's child 1 is cast to the TextView label. It depends
            // on that internal layout staying the same.
            private void changeTypeface(Typeface typeface, int position){
                ((TextView) ((LinearLayout) ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(position)).getChildAt(1)).setTypeface(typeface);
            }
        });
    }

    public void leerIPC(final String token) {
        // Shows the loader unless this is the initApp load. In that case the flag is consumed here
        // so later calls show it.
        if(!initApp)
            bottomNavigation().loaderShow(true);
        else
            initApp = false;

        String metodo = ConfiguracionWebService.METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;
        RequestService request = new RequestService(getActivity(), "leerIPC", metodo);
        request.setToken(token);
        request.addParam("deviceID", StartActivity.deviceId);
        request.execute(response -> {
            // The response is decrypted and trimmed, then converted to UTF-8 before WsIpc parses
            // it.
            String contenidoDesencriptado = Security._decrypt(response).trim();
            String data = FuncionesMovil.StringToUTF8(contenidoDesencriptado);
            Log.e("leerIPCError", data);
            WsIpc wsIpc = new WsIpc(data);
            // A result of 1 means success. An empty list or any other result only marks flagError,
            // and the chain still goes on.
            if (wsIpc.getResult() == 1) {
                List ResIpc = wsIpc.getOut_IPCDayQuery();
                if (ResIpc.size() > 0) {
                    // Only the first IPC entry is used. substring(1) drops the leading character
                    // of the formatted money string, so the index shows without that prefix.
                    String IpcCantidad = "" + ((Ipc) ResIpc.get(0)).getIpcindex();
                    binding.ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(IpcCantidad).substring(1));
                    // The percentage is blanked here and is filled in only by socket messages.
                    binding.ipcPorcentaje.setText("");
                } else {
                    Log.e("leerIPCError", wsIpc.getMensaje());
                    flagError = true;
                }
            } else {
                flagError = true;
                Log.e("leerIPCError", wsIpc.getMensaje());
            }
            // Whatever the IPC outcome, the portfolio request is always issued next. Its result
            // comes back through onGetBrokerAgeHouseCallback.
            wsBrokerageHousePortfolio = new WSBrokerageHousePortfolio(getActivity(), token, this);

            wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        }, error -> {
            // On a network error the IPC figures are left as they were, but the error is recorded
            // and the chain still continues to the portfolio request.
            flagError = true;
            wsBrokerageHousePortfolio = new WSBrokerageHousePortfolio(getActivity(), token, this);

            wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        });
    }

    @Override
    public void socketConnect() {
        // Registers a socket under the key "ipc" using the session token. Each text message is
        // parsed, and only a result of 1 updates the header.
        addSocket("ipc", new WebSocketConnect("wss://broker.example/BursanetRest/webSocketBMVIPCFACTS", getFragmentData().getUserValidation().getToken(), new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                WsSocketIpc wsSocketIpc = new WsSocketIpc(text);
                if (wsSocketIpc.getResult() == 1) {
                    // The socket listener runs off the main thread, so view changes are posted to
                    // the UI thread.
                    getActivity().runOnUiThread(() -> {
                        SocketIpc mercadosModel = wsSocketIpc.get();
                        try {
                            // A tendency of "B" shows a down arrow, a minus sign and the error
                            // color. For example, a percentage of 0.85 reads "-0.85%". Any other
                            // tendency is treated as up, with a plus sign and green.
                            if (mercadosModel.getTendency().equals("B")) {
                                binding.ipcUpDown.setImageResource(R.drawable.ic_arrow_down);
                                binding.ipcPorcentaje.setText("-" + mercadosModel.getPercentage() + "%");
                                binding.ipcPorcentaje.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                            } else {
                                binding.ipcUpDown.setImageResource(R.drawable.ic_arrow_up);
                                binding.ipcPorcentaje.setText("+" + mercadosModel.getPercentage() + "%");
                                binding.ipcPorcentaje.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
                            }
                            binding.ipcCantidad.setText("" + FuncionesMovil.doubleToTwoDecimalMoney("" + mercadosModel.getIndex()).substring(1));
                        } catch (Exception e) {
                            Log.e("SOCKET_PORTAFOLIO", "ERROR CHANGE VIEW");
                        }
                    });
                }
            }
        }));
        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Stops the registered sockets before clearing them, so a later socketConnect starts from
        // an empty set.
        stopAllSockets();
        cleanSockets();
    }

    @Override
    public void onGetBrokerAgeHouseCallback(int codigo, String mensaje, BrokerageHousePortfolio brokerageHousePortfolio, String valueTotal, List<JSONObject> listJSON) {
        // Reset before each result. It is set back to true only if an EFCTAEJE entry is found
        // below.
        BottomNavigation.getInstanceBottomNavigation().setFlagEfectivoCuentaEje(false);
        this.portfolio = brokerageHousePortfolio;
        // When validation fails, the screen is left unchanged and only flagError is set. Buying
        // power is still requested below.
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
            String EFCTAEJE = "";
            // valueTotal must be a numeric string, because parseDouble is not guarded here.
            double doubleVal = Double.parseDouble(valueTotal);
            String txt = "$" + FuncionesMovil.doubleToTwoDecimal(brokerageHousePortfolio.getGainLossTotal());
            binding.rendimiento.setText(FuncionesMovil.getSymbol(txt));
            // The color follows the sign in the formatted text. A gain/loss total of -120.5 gives
            // text with a minus sign and the error color, while 0 or any positive value is green.
            if (txt.contains("-"))
                binding.rendimiento.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
            else
                binding.rendimiento.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));

            BottomNavigation.getInstanceBottomNavigation().setContratoValuation(FuncionesMovil.getMoneyStringWithout(doubleVal));
            txt = FuncionesMovil.getMoneyString(doubleVal);
            binding.valuationTotal.setText(FuncionesMovil.getSymbol(txt));

            // If several currency entries have type EFCTAEJE, the last one sets the amount passed
            // to the breakdown tab.
            for (Portfolio portfolio : brokerageHousePortfolio.getPortfolioValueByCurrency())
                if ("EFCTAEJE".equals(portfolio.getType())) {
                    BottomNavigation.getInstanceBottomNavigation().setFlagEfectivoCuentaEje(true);
                    EFCTAEJE = FuncionesMovil.getMoneyString(portfolio.getValueTotal());
                }
            boolean inicioNovedades;
            // On the first load ever, the preference is absent or false. It is then written as
            // true, the news tooltip is shown, and inicioNovedades stays false so the
            // no-investments tooltip is held back. That tooltip can therefore appear only from the
            // second load on.
            if (!FuncionesMovil.getSecureSharedPreferencesBoolean(requireActivity(), getString(R.string.portafolioNovedades))) {
                FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.portafolioNovedades), true);
                binding.llNovedades.setVisibility(View.VISIBLE);
                binding.clCloseTooltipNovedades.setOnClickListener(v -> binding.llNovedades.setVisibility(View.GONE));
                inicioNovedades = false;
            } else {
                inicioNovedades = true;
            }

            // With no investments, the tabs are hidden and the breakdown tab at index 1 is
            // removed. Otherwise the breakdown fragment gets the portfolio and the EFCTAEJE
            // amount.
            if (brokerageHousePortfolio.getInvestmentTotal() == 0) {
                if (inicioNovedades) {
                    binding.llNoInversiones.setVisibility(View.VISIBLE);
                    binding.imgCloseTooltipNoInversiones.setOnClickListener(v -> binding.llNoInversiones.setVisibility(View.GONE));
                }
                binding.tabLayout.setVisibility(View.INVISIBLE);

                viewPagerAdapter.removeItem(1);
            } else {
                desgloseFragment.getInstanceDesgloseFragment().initData(brokerageHousePortfolio, EFCTAEJE);
            }
            // The positions tab is filled in both cases, whether or not there are investments.
            recyclerData(brokerageHousePortfolio, listJSON);
        }
        else flagError = true;

        // Always called, even after a failed validation, so the chain always reaches
        // finishService.
        consultarPoderDeCompra(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
    }

    /**
     * Last step of the chain. It loads the contract balance, passes buying power to the positions
     * tab, shows the error dialog if any step failed, and then closes the loading state.
     */
    public void consultarPoderDeCompra(final String ContractNumber, final String token) {
        String metodo = ConfiguracionWebService.METODO_CONTRACT_BALANCE;
        RequestService request = new RequestService(getActivity(), "poderCompra", metodo);
        request.setToken(token);
        request.addParam("contractNumber", ContractNumber);
        request.execute(response -> {
            String contenidoDesencriptado = Security._decrypt(response);
            String data = FuncionesMovil.StringToUTF8(contenidoDesencriptado);
            try {
                JSONObject json = new JSONObject(data);
                if (FuncionesMovil.getValidacionRespuesta(json.optInt("result"), json.optString("mensaje"), getActivity())) {
                    // Reads balance.buyingPowerData.currentCash. A missing key throws
                    // JSONException, which is caught below and turned into flagError.
                    double poderCompra = json.getJSONObject("balance").getJSONObject("buyingPowerData").getDouble("currentCash");
                    posicionesFragment.getInstancePosicionesFragment().initPoderCompra(FuncionesMovil.getMoneyString(poderCompra));
                }
            } catch (Exception e) {
                flagError = true;
            }
            // On the network-error branch below, the dialog is shown and flagError is cleared too.
            if (flagError) {
                flagError = false;
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
            // Runs after the success branch whether or not an error was shown, so the loader is
            // always hidden.
            finishService();
        }, error -> {
            flagError = false;
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            finishService();
        });
    }

    /**
     * Sorts the positions into one list per market code and filters foreign-currency cash before
     * both go to the positions tab.
     */
    private void recyclerData(BrokerageHousePortfolio br, List<JSONObject> listJSON) {
        List<ClsDetallePortafolio> listSD = new ArrayList<>();
        List<ClsDetallePortafolio> listSR = new ArrayList<>();
        List<ClsDetallePortafolio> listSC = new ArrayList<>();
        List<ClsDetallePortafolio> listMC = new ArrayList<>();
        List<ClsDetallePortafolio> listMD = new ArrayList<>();
        List<CashDivisas> listDivisas = new ArrayList<>();

        List<ClsDetallePortafolio> listMercados = getListJson(listJSON);

        if (listMercados.size() > 0) {
            for (ClsDetallePortafolio pf : listMercados) {
                try {
                    // Only entries with a positive final position are listed, and the value is
                    // cast to Double.
                    double PosicionFinal = (Double) pf.getFinalPosition();
                    if (PosicionFinal > 0) {
                        // The market is upper-cased and matched against the enum, so "mc" maps to
                        // MC. A value with no matching constant throws IllegalArgumentException,
                        // and that entry is skipped.
                        DicDetallePortafolio dic = DicDetallePortafolio.valueOf(String.valueOf(pf.getMarket()).toUpperCase());
                        switch (dic) {
                            case MC:
                                listMC.add(pf);
                                break;
                            case SD:
                                listSD.add(pf);
                                break;
                            case SR:
                                listSR.add(pf);
                                break;
                            case SC:
                                listSC.add(pf);
                                break;
                            case MD:
                                listMD.add(pf);
                                break;
                        }
                    }
                } catch (IllegalArgumentException e) {}
            }
        }

        // Keeps cash only in currencies other than MXN and with a current value that is not zero.
        for (CashDivisas cash : br.getCashDivisasValueByCurrency())
            if (!cash.getCurrency().equals("MXN") && cash.getCurrentValue() != 0.0)
                listDivisas.add(cash);

        posicionesFragment.getInstancePosicionesFragment().initPosiciones(listMC, listSD, listSR, listSC, listMD, listDivisas);
    }

    /**
     * Flattens the marketDataElement arrays of every JSON object into one list. A missing field or
     * an unparsable number stops the rest of that object's array, because the catch sits outside
     * the inner loop. Other objects still go on. For example, if element 2 of 5 fails, elements 0
     * and 1 are kept and 2 to 4 are lost.
     */
    public List<ClsDetallePortafolio> getListJson(List<JSONObject> listJSON) {
        List<ClsDetallePortafolio> listMercados = new ArrayList<>();
        String Emisora;
        double Titulos;
        float Costo, Precio, VarPrecioP, VMercado, GPerdida;
        String PAyer, ValorCosto, VPrecio;
        for (JSONObject json : listJSON) {
            try {
                JSONArray jsonArray = json.getJSONArray("marketDataElement");
                JSONObject jsonobject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonobject = jsonArray.getJSONObject(i);
                    String Mercado = jsonobject.getString("marketDescription");
                    // The issuer name is the issuer and the series joined by a single space.
                    Emisora = jsonobject.getString("issuer") + " " + jsonobject.getString("serie");
                    Titulos = jsonobject.getDouble("titlesQty");
                    // These numeric fields arrive as strings and are parsed to float. The
                    // yesterday price, cost value and price variation stay strings.
                    Costo = Float.valueOf(jsonobject.getString("titlesCost"));
                    Precio = Float.valueOf(jsonobject.getString("todayPrice"));
                    VarPrecioP = Float.valueOf(jsonobject.getString("priceVarPercentage"));
                    VMercado = Float.valueOf(jsonobject.getString("currentValue"));
                    GPerdida = Float.valueOf(jsonobject.getString("gainLoss"));
                    PAyer = jsonobject.getString("yesterdayPrice");
                    ValorCosto = jsonobject.getString("costValue");
                    VPrecio = jsonobject.getString("priceVar");
                    listMercados.add(new ClsDetallePortafolio(Mercado, Emisora, "", Titulos,
                            Costo, Precio, VarPrecioP, VMercado, GPerdida, PAyer, ValorCosto, VPrecio));
                }
            } catch (JSONException | NumberFormatException e) {}
        }
        return listMercados;
    }

    /**
     * Builds cash entries from securitiesPortfolioQuery.cashDataElementList. Missing numeric
     * fields become NaN through optDouble. Any JSONException discards all entries and returns an
     * empty list.
     */
    public ArrayList<CashDivisas> getCashDivisas(String response) {
        ArrayList<CashDivisas> list = new ArrayList<>();
        CashDivisas cash;
        try {
            JSONObject json = new JSONObject(response);
            JSONObject jsonobject = json.getJSONObject("securitiesPortfolioQuery");
            JSONArray jsonArray = jsonobject.getJSONArray("cashDataElementList");
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonobject = jsonArray.getJSONObject(i);
                cash = new CashDivisas();
                cash.setCurrency(jsonobject.optString("currency"));
                cash.setInitialPosition(jsonobject.optDouble("initialPosition"));
                cash.setExchangeRate(jsonobject.optDouble("exchangeRate"));
                cash.setCurrentValue(jsonobject.optDouble("currentValue"));
                list.add(cash);
            }
        } catch (JSONException e) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Re-enables navigation, hides the loader and returns to the first tab. The snackbar is shown
     * only when the chain was started by the reload icon.
     */
    private void finishService() {
        BottomNavigation.getInstanceBottomNavigation().setNavViewEnabled(true);
        bottomNavigation().loaderShow(false);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        if (flagToast) {
            flagToast = false;
            FuncionesMovil.showSnackbar(this, "Valuación total actualizada", binding.getRoot());
        }
    }

    private BottomNavigation bottomNavigation(){
        return BottomNavigation.getInstanceBottomNavigation();
    }

    /**
     * Fragment data lives on the bottom navigation activity. A null here surfaces as the
     * NullPointerException that the callers of leerIPC catch.
     */
    private FragmentBase.FragmentData getFragmentData(){
        return bottomNavigation().fragmentData;
    }

    /**
     * Logs a screen view each time onResume runs, with a fixed screen name and class.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "portafolioFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
