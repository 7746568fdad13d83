/*
 * Lists the account's capital-market orders for the current day and filters them by operation type
 * and order status. On view creation it requests orders for today's date, the contract number and
 * order type "MC"; the response is decrypted, converted to UTF-8, parsed and mapped into
 * OrdenLista rows, which replace listOrdenes and feed a new adapter. The Todas, Compra and Venta
 * buttons set filtroSeleccionado, which limits the statuses the spinner offers. Every button or
 * spinner change sends the adapter's filter a key of the form "OPERATION-STATUS". Pull-to-refresh
 * and the adapter's refresh callback repeat the same request, and back navigation opens
 * FragmentEmisorasMercadoDeCapitales.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnRefreshAdapter;
import gartemex.bursanet.objetos.BackPressHandler;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Adapters.OrdenesMCRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.OrdenLista;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.Order.Issuer;
import gartemex.bursanet.ws.Objetos.Order.Order;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQuery;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQueryOp;
import gartemex.bursanet.ws.Objetos.Order.Orders;
import gartemex.bursanet.ws.WsOrderByDateQueryOp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrdenesMC extends FragmentBase implements View.OnClickListener,  View.OnTouchListener {

    private Button operacionTodas;
    private Button operacionCompra;
    private Button operacionVenta;
    SwipeRefreshLayout refreshLayoutMercadoCapitales;
    OrdenesMCRecyclerViewAdapter adaptador = null;
    /**
     * These codes choose the spinner's status subset and are also passed to radioSimulatorOrder to
     * mark the chosen button.
     */
    public static final int FILTRO_TODAS = 0;
    public static final int FILTRO_COMPRA = 1;
    public static final int FILTRO_VENTAS = 2;
    /**
     * Left half of the filter key: "TODAS", "COMPRA" or "VENTA"; empty until a button is first
     * clicked.
     */
    private String operacionActual = "";
    private String filtroActual = "";
    Spinner filtro;
    RecyclerView recyclerMercadoDeCapitales;
    ArrayList<OrdenLista> listOrdenes = new ArrayList<>();
    Map<String, String> mapFiltroSpinner = new HashMap<>();
    private int filtroSeleccionado = FILTRO_TODAS;
    /**
     * Sets the container id, tag and animation on FragmentBase when the fragment is constructed,
     * before any view exists.
     */
    public OrdenesMC() {
        setViewId(R.id.fmlContentMercadoDeCapitales);
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ordenes_mc, container, false);
        setView(view);
        getActivityBase().menuActivated(false);
        MercadoDeCapitales.getInstance().estadoOrden();

        getActivityBase().setBackPress(new BackPressHandler() {
            @Override
            public void onBack() {
                // Back press replaces this screen with the issuers screen instead of popping it.
                new FragmentEmisorasMercadoDeCapitales().transaction(OrdenesMC.this.getFragment());
            }
        });

        operacionTodas = getButton(R.id.filtroTodas);
        operacionCompra = getButton(R.id.filtroCompra);
        operacionVenta = getButton(R.id.filtroVenta);
        filtro = getSpinner(R.id.filtro);
        recyclerMercadoDeCapitales = getRecyclerView(R.id.recyclerMercadoDeCapitales);
        recyclerMercadoDeCapitales.setHasFixedSize(true);
        recyclerMercadoDeCapitales.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerMercadoDeCapitales.setItemAnimator(new DefaultItemAnimator());

        refreshLayoutMercadoCapitales = getSwipeRefreshLayout(R.id.refreshLayoutMercadoCapitales);

        // The order request starts before the listeners are attached; its result is handled later
        // in the response callback.
        obtenerOrdenesMC(getFragmentData().getUserValidation().getToken());
        operacionTodas.setOnClickListener(this);
        operacionCompra.setOnClickListener(this);
        operacionVenta.setOnClickListener(this);
        // Runs onClick at once for "all": it sets TODAS, builds the spinner from the still empty
        // list and marks the button; the filter step is skipped because adaptador is still null.
        operacionTodas.performClick();
        // Touch listeners are attached after the initial performClick, so that first click comes
        // only from onClick.
        operacionTodas.setOnTouchListener(this);
        operacionCompra.setOnTouchListener(this);
        operacionVenta.setOnTouchListener(this);
        refreshLayoutMercadoCapitales.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerOrdenesMC(getFragmentData().getUserValidation().getToken());
            }
        });

        actualizaSpinner();
        return view;
    }

        private void actualizaSpinner() {
        String status = "";
        String tipo = "";
        ArrayList<String> lista = new ArrayList<String>();

        mapFiltroSpinner = new HashMap<String, String>();
        for (OrdenLista item : listOrdenes) {
            status = item.getEstatus();
            tipo = item.getTipo();
            Log.d(getClass().getSimpleName(),filtroSeleccionado + " - " + tipo);
            if (filtroSeleccionado == FILTRO_TODAS) {
                mapFiltroSpinner.put(status, status);
            } else if (filtroSeleccionado == FILTRO_COMPRA) {
                if (tipo.toUpperCase().equals("COMPRA"))
                    mapFiltroSpinner.put(status, status);
            } else if (filtroSeleccionado == FILTRO_VENTAS) {
                if (tipo.toUpperCase().equals("VENTA"))
                    mapFiltroSpinner.put(status, status);
            }
        }
        for (Map.Entry<String, String> mapel : mapFiltroSpinner.entrySet()) {
            if (!String.valueOf(mapel.getValue()).equals("TODOS"))
                lista.add(String.valueOf(mapel.getValue()));
            System.out.println(mapel.getKey() + " = " + mapel.getValue());
        }
        // Sorting fixes the order, since HashMap iteration order is not defined.
        Collections.sort(lista);
        ArrayList<String> lista2 = new ArrayList<String>();
        lista2.add("TODOS");
        lista2.addAll(lista);
        // A new adapter replaces the previous choices each time, so the spinner's list always
        // reflects the latest orders and button.
        ArrayAdapter<String> stringsEstatus = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item_custom, lista2);
        stringsEstatus.setDropDownViewResource(R.layout.spinner_dropdown_custom);
        filtro.setAdapter(stringsEstatus);
        filtro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with Compra chosen and status EJECUTADA, the adapter receives
                // "COMPRA-EJECUTADA"; nothing is filtered until an adapter exists.
                filtroActual = adapterView.getSelectedItem().toString();
                if (adaptador != null)
                    adaptador.getFilter().filter(operacionActual + "-" + filtroActual);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on the first motion event of a touch on a filter button and consumes it, so
        // the button's own click handling does not fire a second click for the same tap.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        // Sets the same code and text that onClick sets, then calls performClick so that onClick
        // does the spinner rebuild, styling and filtering.
        switch (v.getId()) {
            case R.id.filtroCompra:
                filtroSeleccionado = FILTRO_COMPRA;
                operacionActual = "COMPRA";
                operacionCompra.performClick();
                break;
            case R.id.filtroTodas:
                filtroSeleccionado = FILTRO_TODAS;
                operacionActual = "TODAS";
                operacionTodas.performClick();
                break;
            case R.id.filtroVenta:
                filtroSeleccionado = FILTRO_VENTAS;
                operacionActual = "VENTA";
                operacionVenta.performClick();
                break;
        }
        // Consumes every ACTION_DOWN on these buttons, including ids the switch does not match.
        return true;
    }

    @Override
    public void onClick(View v) {

        // Each branch sets the code and operation text, rebuilds the spinner for that code, marks
        // the tapped button, then reapplies the filter using the status in filtroActual.
        switch (v.getId()) {
            case R.id.filtroCompra:
                filtroSeleccionado = FILTRO_COMPRA;
                operacionActual = "COMPRA";
                actualizaSpinner();
                radioSimulatorOrder(v, getView(), "radioSimulator1", FILTRO_COMPRA, R.color.blanco, R.color.N0_COLOR);
                if (adaptador != null)
                    adaptador.getFilter().filter(operacionActual + "-" + filtroActual);
                break;
            case R.id.filtroTodas:
                filtroSeleccionado = FILTRO_TODAS;
                operacionActual = "TODAS";
                actualizaSpinner();
                radioSimulatorOrder(v, getView(), "radioSimulator1", FILTRO_TODAS, R.color.blanco, R.color.N0_COLOR);
                if (adaptador != null)
                    adaptador.getFilter().filter(operacionActual + "-" + filtroActual);
                break;
            case R.id.filtroVenta:
                filtroSeleccionado = FILTRO_VENTAS;
                operacionActual = "VENTA";
                actualizaSpinner();
                radioSimulatorOrder(v, getView(), "radioSimulator1", FILTRO_VENTAS, R.color.blanco, R.color.N0_COLOR);
                if (adaptador != null)
                    adaptador.getFilter().filter(operacionActual + "-" + filtroActual);
                break;

        }
    }

    private void obtenerOrdenesMC(final String token) {
        // Formats today's date in the device's time zone as zero-padded year-month-day, the form
        // sent as auxiliaryDate.
        String fechaCorreo = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RequestService requestService = new RequestService(getActivity(), "obtenerOrdenesMC", ConfiguracionWebService.METODO_ORDERS_BY_DATE_OP);
        requestService.setToken(token);
        requestService.addParam("account",getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("auxiliaryDate",fechaCorreo);
        requestService.addParam("orderType","MC");

        // Posting queues the refresh indicator on the view's message queue, so it is shown even
        // when this is called from onCreateView before layout.
        refreshLayoutMercadoCapitales.post(new Runnable() {
            @Override
            public void run() {
                refreshLayoutMercadoCapitales.setRefreshing(true);
            }
        });
        requestService.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response can arrive after the fragment is detached; returning early avoids
                // using a missing context or activity.
                if (!isAdded()) return;
                // Steps run in order: decrypt, convert to UTF-8, then parse the JSON into the
                // result object.
                String decodedString = Security._decrypt(response);
                decodedString = FuncionesMovil.StringToUTF8(decodedString);
                OrderByDateQueryOp op = new WsOrderByDateQueryOp().jsonParserOrdersByDateQuery(decodedString);
                // Only a result of 1 fills the list; any other value shows the service's message
                // in an alert and leaves the current list and adapter in place.
                if (op.getResult()==1){
                    ArrayList<OrdenLista> list = new ArrayList<>();
                    for (OrderByDateQuery e : op.getUt_OrdersByDateQuery()){

                        Orders orders = e.getOrders();
                        Order order = e.getOrder();
                        OrdenLista ordenLista = new OrdenLista();
                        Issuer issuer = e.getIssuer();
                        // The issuer column joins the issuer name and series with a space.
                        ordenLista.setEmisora(issuer.getIssuerName()+" "+issuer.getSerie());
                        ordenLista.setTitulo(orders.getTitlesAssigned()+"");
                        ordenLista.setTipo(orders.getMovementDescription());
                        // Price and amount are shown with the currency label from resources, a
                        // space, then the raw value.
                        ordenLista.setPrecio(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal)+" "+orders.getPrice());
                        ordenLista.setImporte(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal)+" "+ order.getAmount());
                        ordenLista.setEstatus(order.getStatus());
                        ordenLista.setFecha(orders.getValidityOrderDate());
                        ordenLista.setFolio(order.getOrderReference());
                        list.add(ordenLista);
                    }
                    // listOrdenes is replaced before actualizaSpinner so the spinner lists the
                    // statuses of the new orders.
                    listOrdenes = list;
                    actualizaSpinner();
                    // A new adapter is built for every successful response; its refresh callback
                    // repeats the request using the current session token.
                    adaptador = new OrdenesMCRecyclerViewAdapter(getActivityBase(), list, new OnRefreshAdapter() {
                        @Override
                        public void onRefreshList() {
                            Log.e("refresh", "mercado_capitales");
                            obtenerOrdenesMC(getFragmentData().getUserValidation().getToken());
                        }
                    });
                    recyclerMercadoDeCapitales.setAdapter(adaptador);
                    // Both outcomes stop the refresh indicator that was started before the
                    // request.
                    refreshLayoutMercadoCapitales.setRefreshing(false);
                }else{
                    FuncionesMovil.alertDialogBase(getContext(),string(R.string.generalAviso),op.getMensaje());
                    refreshLayoutMercadoCapitales.setRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, not only a timeout, shows the timeout message and stops the
                // refresh indicator.
                if (!isAdded()) return;
                FuncionesMovil.alertDialogBase(getContext(),string(R.string.generalAviso),string(R.string.errorTimeOut));
                refreshLayoutMercadoCapitales.setRefreshing(false);
            }
        });
    }

}
