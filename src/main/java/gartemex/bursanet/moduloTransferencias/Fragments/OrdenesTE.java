/*
 * Lists the user's cash-transfer orders and lets them be narrowed by operation type (all,
 * withdrawal, deposit) and by status. Orders fetched beforehand are passed in with setLstRawOrders
 * and fed through onGetOrdenesCallback as if a web-service call had succeeded. A swipe refresh
 * asks WSOrden for the orders again, and the same callback receives the answer. That callback
 * turns each raw record into an Orden, rebuilds the list adapter and refills the status spinner.
 * The type buttons and the spinner share filtroSeleccionado, operacionActual and filtroActual, and
 * each change sends an "operation-status" key to the adapter's filter.
 */
package gartemex.bursanet.moduloTransferencias.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Adapters.OrdenesTERecyclerViewAdapter;
import gartemex.bursanet.moduloTransferencias.Objetos.Orden;
import gartemex.bursanet.moduloTransferencias.Transferencias;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Ordenes.Objetos.Issuer;
import gartemex.bursanet.ws.Ordenes.Objetos.Order;
import gartemex.bursanet.ws.Ordenes.Objetos.Orders;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;
import gartemex.bursanet.ws.Ordenes.WSOrden;

import android.content.Context;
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

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrdenesTE extends FragmentBase implements
        SwipeRefreshLayout.OnRefreshListener,
        WSOrden.WSOrdenCallback, View.OnClickListener, View.OnTouchListener {

    //  UI
    private Spinner spinnerEstatus;
    private SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo;
    private RecyclerView recyclerViewContentOrdenesTraspasosEfectivo;
    private OrdenesTERecyclerViewAdapter adapterOrdenesTE;
    private Button btnTodas;
    private Button btnCompra;
    private Button btnVenta;
    private FirebaseAnalytics mFirebaseAnalytics;

    //  WS
    private WSOrden wsOrden;
    /**
     * Must be set before onCreateView, which passes it straight to onGetOrdenesCallback; that
     * method iterates it, so a null list throws there.
     */
    private ArrayList<OrdersByDateQuery> lstRawOrders;
    /**
     * Status part of the filter key; it stays null until the spinner reports its first selection.
     */
    String filtroActual;
    String operacionActual;

    //  DATA
    private final ArrayList<Orden> listOrdenes;

    public final String TODOS = "TODAS";
    public final String NO_AUTORIZADO = "NO AUTORIZADO";
    public final String AFECTACION_CLIENTES_NO_AUTOR = "AFECTACION CLIENTES NO AUTOR";
    public final String CANCELADO = "CANCELADO";
    public final String DEPOSITO_AUTORIZADO = "DEPOSITO AUTORIZADO";
    public final String AFECTACION_CLIENTES_AUTORIZADAS = "AFECTACION CLIENTES AUTORIZADA";
    public final String RETIRO_IMPRESO = "RETIRO IMPRESO";
    public final String RETIRO_TRANSFERIDO = "RETIRO TRANSFERIDO";
    public final String POLIZA_AUTORIZADA = "POLIZA AUTORIZADA";
    public final String POR_IMPRIMIR_RETIRO = "POR IMPRIMIR RETIRO";
    public final String POR_TRANSFERIR_RETIRO = "POR TRANSFERIR RETIRO";
    public final String POLIZA_PENDIENTE_AUTORIZAR = "POLIZA PENDIENTE DE AUTORIZAR";
    private final String ORDER_TYPE = "DR";
    private final String ORDER_SORT = "FOL";
    /**
     * Values of filtroSeleccionado; they decide which statuses the spinner offers and which button
     * setColors highlights.
     */
    public static final int FILTRO_TODAS = 0;
    public static final int FILTRO_RETIRO = 1;
    public static final int FILTRO_DEPOSITO = 2;
    private int filtroSeleccionado = FILTRO_TODAS;
    ArrayList<Orden> listOrdenesSp = new ArrayList<>();
    /**
     * Captured in onCreate and later handed to each new list adapter.
     */
    Context context;
    /**
     * Keyed by status so that repeated statuses collapse into one spinner entry; rebuilt from
     * scratch on each fillSpinnerEstatus call.
     */
    Map<String,String> mapFiltroSpinner = new HashMap<>();
    // FACTORY
    public static OrdenesTE newInstance(FragmentData fragmentData) {
        OrdenesTE fragment = new OrdenesTE();
        fragment.setFragmentData(fragmentData);

        return fragment;
    }

    public void setLstRawOrders(ArrayList<OrdersByDateQuery> lstRawOrders) {
        this.lstRawOrders = lstRawOrders;
    }

    public OrdenesTE() {
        this.listOrdenes = new ArrayList<>();
    }

    // ON CREATE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    // ON CREATE VIEW
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_traspaso_ordenes_te, container, false);
        setView(view);
        getActivityBase().menuActivated(false);

        // FILTROS
        btnTodas = getButton(R.id.btn_filtro_todas);
        btnCompra = getButton(R.id.btn_filtro_compra);
        btnVenta = getButton(R.id.btn_filtro_venta);

        // The shared filter layout's buy and sell buttons are relabeled, so btnCompra selects
        // withdrawals and btnVenta selects deposits throughout this class.
        btnCompra.setText("Retiro");
        btnVenta.setText("Depósito");

        spinnerEstatus = getSpinner(R.id.spin_filtro_estatus);

        //  REFRESH
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutContentOrdenesTraspasosEfectivo);
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setOnRefreshListener(this);

        // Runs before the RecyclerView is assigned; this works because its click on btnTodas only
        // touches the spinner and the still-null adapter.
        initColorButton();
        //  LISTADO
        recyclerViewContentOrdenesTraspasosEfectivo = (RecyclerView) view.findViewById(R.id.recyclerViewContentOrdenesTraspasosEfectivo);
        recyclerViewContentOrdenesTraspasosEfectivo.setHasFixedSize(true);
        recyclerViewContentOrdenesTraspasosEfectivo.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewContentOrdenesTraspasosEfectivo.setItemAnimator(new DefaultItemAnimator());
        //  FIN LISTADO
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setRefreshing(false);

        //  WS
        wsOrden = new WSOrden(getContext(), getFragmentData().getUserValidation().getToken(), this);
        ((Transferencias)getActivity()).mostrarBack(true);
        // Reuses the callback with the success code, so the preloaded orders follow the same
        // conversion, adapter and spinner path as a refreshed result.
        onGetOrdenesCallback(ConfiguracionWebService.CODIGO_EXITOSO, null, lstRawOrders);
        fillSpinnerEstatus();
        return view;
    }

    private void fillSpinnerEstatus() {
        mapFiltroSpinner = new HashMap<>();
        for (int i = 0; i < listOrdenes.size(); i++) {
            Orden order = listOrdenes.get(i);
            String estatus = order.getEstatus();

            final String upperDesc = order.getDescripcion();
            if(filtroSeleccionado == FILTRO_TODAS) {
                mapFiltroSpinner.put(estatus, estatus);
            } else if(filtroSeleccionado == FILTRO_RETIRO) {
                // The description is uppercased before the comparison, so "Retiro" or "retiro"
                // both count as withdrawals.
                if(upperDesc.toUpperCase().equals("RETIRO"))  {
                    mapFiltroSpinner.put(estatus, estatus);
                }
            } else if(filtroSeleccionado == FILTRO_DEPOSITO) {
                if(upperDesc.toUpperCase().equals("DEPOSITO"))  {
                    mapFiltroSpinner.put(estatus, estatus);
                }
            }
        }

        List<String> lst = new ArrayList<>();
        Iterator itr = mapFiltroSpinner.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, String> entry
                    = (Map.Entry)itr.next();

            if(!String.valueOf(entry.getValue()).equals(TODOS)) lst.add(String.valueOf(entry.getValue()));

            System.out.println(entry.getKey() + " = " + entry.getValue());
        }
        Collections.sort(lst);

        List<String> sortedLst = new ArrayList<>();
        sortedLst.add(TODOS);
        sortedLst.addAll(lst);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),R.layout.spinner_list_item_custom,sortedLst);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_custom);

        // Setting a new adapter lets the spinner select its first item, TODAS, on the next layout
        // pass, which fires onItemSelected and sets filtroActual.
        spinnerEstatus.setAdapter(adapter);
        spinnerEstatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                filtroActual = adapterView.getSelectedItem().toString();
                if(adapterOrdenesTE != null){
                    // Combines both filters into one key, for example "DEPOSITO-CANCELADO", for
                    // the adapter's filter.
                    adapterOrdenesTE.getFilter().filter(operacionActual+"-"+filtroActual);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // ON RESUME
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        ((Transferencias)getActivity()).changeTitle("Ordenes de Transferencias");
    }
    // ON STOP
    @Override
    public void onStop() {
        super.onStop();
        String titulo = getActivity().getResources().getString(R.string.fragmenTraspasos_de_efectivo);
        ((Transferencias)getActivity()).changeTitle(titulo);
    }
    // ON CLICK
    @Override
    public void onClick(View view) {
        // Each branch updates the type first and rebuilds the spinner, so its status list matches
        // the new type before the filter is reapplied with the current status.
        switch (view.getId()) {
            case R.id.btn_filtro_todas:
                filtroSeleccionado = FILTRO_TODAS;
                operacionActual = TODOS;
                fillSpinnerEstatus();
                if(adapterOrdenesTE!=null) adapterOrdenesTE.getFilter().filter(operacionActual+"-"+filtroActual);
                break;

            case R.id.btn_filtro_compra:
                filtroSeleccionado = FILTRO_RETIRO;
                operacionActual = "RETIRO";
                fillSpinnerEstatus();
                if(adapterOrdenesTE!=null) adapterOrdenesTE.getFilter().filter(operacionActual+"-"+filtroActual);
                break;

            case R.id.btn_filtro_venta:
                filtroSeleccionado = FILTRO_DEPOSITO;
                operacionActual = "DEPOSITO";
                fillSpinnerEstatus();
                if(adapterOrdenesTE!=null) adapterOrdenesTE.getFilter().filter(operacionActual+"-"+filtroActual);
                break;
        }
        // Runs after the switch so the highlight follows whichever type is now selected.
        setColors(filtroSeleccionado);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Sets the type and calls performClick for every touch event on a button, so the selection
        // logic in onClick runs.
        switch (view.getId()) {
            case R.id.btn_filtro_todas:
                filtroSeleccionado = FILTRO_TODAS;
                btnTodas.performClick();
                break;

            case R.id.btn_filtro_compra:
                filtroSeleccionado = FILTRO_RETIRO;
                btnCompra.performClick();
                break;

            case R.id.btn_filtro_venta:
                filtroSeleccionado = FILTRO_DEPOSITO;
                btnVenta.performClick();
                break;
        }

        // Returning false leaves the event to the button's own handling, so its normal click still
        // follows.
        return false;
    }

    // CONFIGURA EL COLOR DE LOS BOTONES
    private void initColorButton() {
        btnTodas.setOnClickListener(this);
        btnCompra.setOnClickListener(this);
        btnVenta.setOnClickListener(this);

        //Iniciamos los botones con "Todas" seleccionado...
        btnTodas.performClick();

        // Attached only after the initial click, so that programmatic click does not pass through
        // onTouch.
        btnTodas.setOnTouchListener(this);
        btnCompra.setOnTouchListener(this);
        btnVenta.setOnTouchListener(this);
        setColors(filtroSeleccionado);
    }

    /**
     * The button whose type matches the argument gets its active drawable and white text; the
     * others get their plain drawable and the default text color.
     */
    private void setColors(int boton) {

        int colorWhite = getResources().getColor(R.color.blanco);
        int colorTextDefault = getResources().getColor(R.color.N0_COLOR);

        btnTodas.setBackground(boton == FILTRO_TODAS ? getResources().getDrawable(R.drawable.r_background_filtro_left_active) : getResources().getDrawable(R.drawable.r_background_filtro_left));
        btnTodas.setTextColor(boton == FILTRO_TODAS ? colorWhite : colorTextDefault);

        btnCompra.setBackground(boton == FILTRO_RETIRO ? getResources().getDrawable(R.drawable.r_background_filtro_center_active) : getResources().getDrawable(R.drawable.r_background_filtro_center));
        btnCompra.setTextColor(boton == FILTRO_RETIRO ? colorWhite : colorTextDefault);

        btnVenta.setBackground(boton == FILTRO_DEPOSITO ? getResources().getDrawable(R.drawable.r_background_filtro_right_active) : getResources().getDrawable(R.drawable.r_background_filtro_right));
        btnVenta.setTextColor(boton == FILTRO_DEPOSITO ? colorWhite : colorTextDefault);
    }

    // LISTENER REFRESH
    @Override
    public void onRefresh() {
        // The indicator is hidden again at the start of onGetOrdenesCallback, whether or not the
        // response is valid.
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setRefreshing(true);

        //  WS
        wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), ConfiguracionWebService.getAuxiliaryDate(), ORDER_TYPE, ORDER_SORT);
    }

    // 1 = retiro, 2 = deposito, 0 = otro
    private int getTipoOrden(final String NATURALEZA_OPERACION) {
        Log.v("getTipoOrden", NATURALEZA_OPERACION);
        int tipo = 0;
        // Both sides are uppercased, so "Deposito" maps to 2 and an unrecognized description such
        // as "Traspaso" maps to 0.
        if ( NATURALEZA_OPERACION.toUpperCase().equals("RETIRO".toUpperCase()) )
            tipo = 1;
        else if ( NATURALEZA_OPERACION.toUpperCase().equals("DEPOSITO".toUpperCase()) )
            tipo = 2;

        return tipo;
    }

    //  CALLBACKS
    @Override
    public void onGetOrdenesCallback(int codigo, String mensaje, ArrayList<OrdersByDateQuery> listOrdenes) {
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setRefreshing(false);

        // Only a response that passes validation replaces the list; otherwise the current orders,
        // adapter and spinner stay as they were.
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getContext())) {

            this.listOrdenes.clear();

            for (int i = 0; i < listOrdenes.size(); i++) {
                OrdersByDateQuery o = listOrdenes.get(i);

                // Records lacking the order, the movement data or the issuer are dropped, so the
                // list can be shorter than the response.
                if (o.getOrder() != null && o.getOrders() != null && o.getIssuer() != null) {

                    Order order = o.getOrder();
                    Orders orders = o.getOrders();
                    Issuer issuer = o.getIssuer();

                    // CREA ORDEN
                    Orden orden = new Orden();
                    orden.setCuenta(issuer.getIssuerName());
                    orden.setDescripcion(orders.getMovementDescription());
                    // The numeric amount is turned into text by concatenation before
                    // getMoneyString formats it.
                    orden.setImporte(FuncionesMovil.getMoneyString("" + order.getAmount()));
                    orden.setEstatus(order.getStatus());
                    orden.setFecha(orders.getValidityOrderDate());
                    orden.setFolio(order.getOrderReference());

                    orden.setTipoOrden(getTipoOrden(orders.getMovementDescription()));
                    // AGREGA ORDEN
                    this.listOrdenes.add(orden);
                }
            }
            // A fresh adapter is built on every load, replacing the one that held the previous
            // filter.
            adapterOrdenesTE = new OrdenesTERecyclerViewAdapter(context, this.listOrdenes);
            recyclerViewContentOrdenesTraspasosEfectivo.setAdapter(adapterOrdenesTE);

            // Rebuilt after the load so the spinner offers only statuses that are present in the
            // new list for the current type.
            fillSpinnerEstatus();
        }
    }

    @Override
    public void onCancelOrdenCallback(int codigo, String mensaje, Object data) {
    }

    /**
     * Called from onResume, after onCreateView has created mFirebaseAnalytics.
     */
    private void recordScreenView() {
        Bundle params = new android.os.Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Transferencias" + " | " + "OrdenesTE");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "OrdenesTE");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
