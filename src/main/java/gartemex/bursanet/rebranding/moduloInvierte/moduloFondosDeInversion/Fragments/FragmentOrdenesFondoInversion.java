/*
 * Shows the investment-fund orders of the contract held in the fragment data and lets the user
 * filter them by operation type with three buttons and by status with a spinner. onCreateView asks
 * WSOrden for the orders. onGetOrdenesCallback keeps the raw response, turns each complete entry
 * into a display Orden, rebuilds the status spinner and then applies the filters to a fresh
 * RecyclerView adapter. Button touches set which button is highlighted and fire the click handler,
 * which changes the type filter and rebuilds the spinner's options. Cancelling an order asks for
 * confirmation, sends the cancellation and reloads the list whether or not the response validates.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters.OrdenesRecyclerViewFI;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Orden;
import gartemex.bursanet.widgets.ColorBotones;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;
import gartemex.bursanet.ws.Ordenes.WSOrden;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class FragmentOrdenesFondoInversion extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener,
        WSOrden.WSOrdenCallback, OrdenesRecyclerViewFI.OrdenFICallback, View.OnClickListener,View.OnTouchListener {

    private SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo;
    private RecyclerView recyclerViewOrdenesFI;
    /**
     * Raw service response; it stays null until the first successful callback, which is why
     * fillSpinnerEstatus replaces a null with an empty list.
     */
    private ArrayList<OrdersByDateQuery> listOrdenes;
    private ProgressDialog progressDialog;
    private WSOrden wsOrden;
    private OrdenesRecyclerViewFI ordenesAdapter;
    private final String ORDER_TYPE = "SI";
    private final String ORDER_SORT = "FOL";
    private final String SETTLEMENT_KEY = "C";
    /**
     * OP_TODOS is the spinner entry that turns off status filtering; fillSpinnerEstatus always
     * puts it at position 0.
     */
    public static final String OP_TODOS = "TODOS";
    public static final String OP_POR_SURTIR = "POR SURTIR";
    public static final String OP_PROGRAMADA = "PROGRAMADA";
    public static final String OP_POR_AUTORIZAR = "POR AUTORIZAR";
    public static final String OP_CANCELADA = "CANCELADA";
    public static final String OP_ANTICIPADA = "ANTICIPADA";
    public static final String OP_SURTIDA = "SURTIDA";

    private Button btnTodas, btnCompra, btnVenta;
    private Spinner spinnerEstatus;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The active type filter, read by both fillSpinnerEstatus and onClickFiltro, so the status
     * options and the listed rows follow the same operation type.
     */
    private int filtroSeleccionado = FILTRO_TODAS;
    ColorBotones colorBotones;
    StateListDrawable selectorIzquierda, selectorCentro, selectorDerecha;
    LayerDrawable dwIzquierdo, dwCentro, dwDerecho;
    ColorStateList selectorTexto;
    public static final int FILTRO_TODAS = 0;
    public static final int FILTRO_COMPRA = 1;
    public static final int FILTRO_VENTAS = 2;
    /**
     * Used as a set of distinct upper-cased statuses: key and value are always the same string.
     */
    Map<String, String> mapFiltroSpinner = new HashMap<>();
    /**
     * Drives only the button highlight in setColors; onTouch sets it, and filtroSeleccionado is
     * set separately in onClick.
     */
    int botonSeleccionado = FILTRO_TODAS;

    /**
     * Display-ready orders built from the last valid response; onClickFiltro filters this list,
     * never the raw one.
     */
    private final ArrayList<Orden> lstOrdenesImprimir;

    /**
     * The list is created here rather than in onCreateView, so it survives view recreation until
     * the next callback clears it.
     */
    public FragmentOrdenesFondoInversion(){
        super();
        setTagName(this.getClass().getCanonicalName());
        setAnimation(FragmentBase.defaultAnimation());
        lstOrdenesImprimir = new ArrayList<>();
    }

    public static FragmentOrdenesFondoInversion newInstance(FragmentData fragmentData) {
        FragmentOrdenesFondoInversion fragment = new FragmentOrdenesFondoInversion();
        fragment.setFragmentData(fragmentData);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View view = inflater.inflate(R.layout.fi_fragment_ordenes, container, false);

        btnTodas = (Button) view.findViewById(R.id.btn_filtro_todas);
        btnCompra = (Button) view.findViewById(R.id.btn_filtro_compra);
        btnVenta = (Button) view.findViewById(R.id.btn_filtro_venta);

        // Must run after the three buttons are found, because it registers their listeners and
        // paints their backgrounds.
        initColorButton();

        spinnerEstatus = (Spinner) view.findViewById(R.id.spin_filtro_estatus);


        swipeRefreshLayoutContentOrdenesTraspasosEfectivo =  (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayoutContentOrdenesTraspasosEfectivo);
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setOnRefreshListener(this);
        progressDialog = FuncionesMovil.configurarProgressDialog(getContext(),null);

        recyclerViewOrdenesFI =(RecyclerView) view.findViewById(R.id.recyclerViewOrdenesFI);
        recyclerViewOrdenesFI.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewOrdenesFI.setLayoutManager(linearLayoutManager);

        recyclerViewOrdenesFI.setItemAnimator(new DefaultItemAnimator());

        // The orders request uses the auxiliary date from ConfiguracionWebService, as does the
        // reload after a cancellation; only a swipe refresh uses the device date.
        wsOrden = new WSOrden(getContext(),getFragmentData().getUserValidation().getToken(), this);
        wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), ConfiguracionWebService.getAuxiliaryDate(), ORDER_TYPE, ORDER_SORT);
        fillSpinnerEstatus();

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // FondosDeInversion.
        FondosDeInversion handler = (FondosDeInversion) getActivity();
        handler.actualizaTitulo("Ordenes de Fondo de Inversión");

        return view;
    }

    @Override
    public void onClick(View v) {
        // Each branch applies the filter with the current spinner status first, then rebuilds the
        // spinner so its options match the new operation type.
        switch(v.getId()) {
            case R.id.btn_filtro_todas:
                filtroSeleccionado = FILTRO_TODAS;
                onClickFiltro(filtroSeleccionado);
                fillSpinnerEstatus();
                break;
            case R.id.btn_filtro_compra:
                filtroSeleccionado = FILTRO_COMPRA;
                onClickFiltro(filtroSeleccionado);
                fillSpinnerEstatus();
                break;
            case R.id.btn_filtro_venta:
                filtroSeleccionado = FILTRO_VENTAS;
                onClickFiltro(filtroSeleccionado);
                fillSpinnerEstatus();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Records which button to highlight and triggers its click handler. Returning false leaves
        // the event unconsumed, so normal touch handling and the pressed state still run.
        switch(v.getId()) {
            case R.id.btn_filtro_todas:
                botonSeleccionado = FILTRO_TODAS;
                btnTodas.performClick();
                break;
            case R.id.btn_filtro_compra:
                botonSeleccionado = FILTRO_COMPRA;
                btnCompra.performClick();
                break;
            case R.id.btn_filtro_venta:
                botonSeleccionado = FILTRO_VENTAS;
                btnVenta.performClick();
                break;
        }
        setColors(botonSeleccionado);
        return false;
    }

    /**
     * The plain layer drawables are used for the selected button and the N4/N7 state selectors for
     * the others; they are built once and reused by every setColors call.
     */
    private void initColorButton(){
        colorBotones = new ColorBotones(getActivity());

        dwIzquierdo = ColorBotones.getBotonIzquierda(R.color.N4_COLOR);
        dwCentro = ColorBotones.getBotonCentro(R.color.N4_COLOR);
        dwDerecho = ColorBotones.getBotonDerecha(R.color.N4_COLOR);

        selectorIzquierda = ColorBotones.getSelectorBotonIzquierda(R.color.N4_COLOR, R.color.N7_COLOR);
        selectorCentro = ColorBotones.getSelectorBotonCentro(R.color.N4_COLOR, R.color.N7_COLOR);
        selectorDerecha = ColorBotones.getSelectorBotonDerecha(R.color.N4_COLOR, R.color.N7_COLOR);

        selectorTexto = colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR);

        btnTodas.setOnClickListener(this);
        btnCompra.setOnClickListener(this);
        btnVenta.setOnClickListener(this);
        btnTodas.setOnTouchListener(this);
        btnCompra.setOnTouchListener(this);
        btnVenta.setOnTouchListener(this);

        // The first paint uses botonSeleccionado's initial value, FILTRO_TODAS, so "Todas" starts
        // highlighted.
        setColors(botonSeleccionado);

    }

    /**
     * Todas, Compra and Venta use the left, centre and right shapes. For example,
     * botonSeleccionado = FILTRO_COMPRA gives Compra dwCentro with white text, while Todas and
     * Venta get their pressed-state selectors and selector text colours.
     */
    private void setColors(int botonSeleccionado){
        if(botonSeleccionado == FILTRO_TODAS){
            btnTodas.setBackground(dwIzquierdo);
            btnTodas.setTextColor(getResources().getColor(R.color.blanco));
        }else{
            btnTodas.setBackground(selectorIzquierda);
            btnTodas.setTextColor(colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR));
        }

        if(botonSeleccionado == FILTRO_COMPRA){
            btnCompra.setBackground(dwCentro);
            btnCompra.setTextColor(getResources().getColor(R.color.blanco));
        }else{
            btnCompra.setBackground(selectorCentro);
            btnCompra.setTextColor(colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR));
        }

        if(botonSeleccionado == FILTRO_VENTAS){
            btnVenta.setBackground(dwDerecho);
            btnVenta.setTextColor(getResources().getColor(R.color.blanco));
        }else{
            btnVenta.setBackground(selectorDerecha);
            btnVenta.setTextColor(colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR));
        }
    }

    private void fillSpinnerEstatus(){

        ArrayList<String> items = new ArrayList<>();
        // A fresh map on each call, so statuses that belong only to a previous type filter drop
        // out of the spinner.
        mapFiltroSpinner = new HashMap<>();

        if (listOrdenes == null) {
            listOrdenes = new ArrayList<>();
        }

        for (OrdersByDateQuery orden : listOrdenes) {

            // Entries without order details are not shown in the list either
            if (orden.getOrder() == null || orden.getOrders() == null) {
                continue;
            }

            // Upper-casing merges statuses that differ only in case and matches the upper-cased
            // comparison in onClickFiltro.
            String estatus = orden.getOrder().getStatus().toUpperCase();

            Log.i(getTag(), filtroSeleccionado + " : " + estatus);

            if (filtroSeleccionado == FILTRO_TODAS) {

                mapFiltroSpinner.put(estatus, estatus);

            } else if (FILTRO_COMPRA == filtroSeleccionado) {

                // Same case-insensitive COMPRA/VENTA test that getTipoOrden uses to classify
                // display orders.
                if (orden.getOrders().getMovementDescription().toUpperCase().equals("COMPRA")) {
                    mapFiltroSpinner.put(estatus, estatus);
                }

            } else if (FILTRO_VENTAS == filtroSeleccionado) {

                if (orden.getOrders().getMovementDescription().toUpperCase().equals("VENTA")) {
                    mapFiltroSpinner.put(estatus, estatus);
                }
            }
        }

        for (Map.Entry<String, String> entry : mapFiltroSpinner.entrySet()) {
            if(!String.valueOf(entry.getValue()).equals(OP_TODOS)){
                items.add(String.valueOf(entry.getValue()));
            }
            System.out.println(entry.getKey() + " = " + entry.getValue());
        }

        Collections.sort(items);

        ArrayList<String> list = new ArrayList<>();

        list.add(OP_TODOS);

        list.addAll(items);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_list_item_custom, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_custom2);
        spinnerEstatus.setAdapter(dataAdapter);
        spinnerEstatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Reapplies the current type filter with whichever status is now selected.
                onClickFiltro(filtroSeleccionado);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    @Override
    public void onResume() {

        super.onResume();

        // mFirebaseAnalytics is set in onCreateView, which runs before onResume, so it is ready
        // here; each return to this screen logs a new view.
        recordScreenView();

        FondosDeInversion handler = (FondosDeInversion) getActivity();
        handler.hideDrawer(false);
        handler.mostrarBack(0);
        handler.actualizaTitulo("Ordenes de Fondo de Inversión");
    }

    @Override
    public void onStop() {

        // Puts back the module's general title before leaving, since onCreateView and onResume
        // replace it with this screen's title.
        FondosDeInversion handler = (FondosDeInversion) getActivity();
        handler.actualizaTitulo(getString(R.string.fondosDeInversionTitulo));

        super.onStop();

    }

    @Override
    public void onRefresh() {

        // The current date is formatted as zero-padded year-month-day in the device's default time
        // zone.
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setRefreshing(true);

        Calendar fecha = Calendar.getInstance();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateTime = sdf2.format(fecha.getTime());

        wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), currentDateTime, ORDER_TYPE, ORDER_SORT);
    }

    @Override
    public void onGetOrdenesCallback(int codigo, String mensaje, ArrayList<OrdersByDateQuery> listOrdenes) {
        // The progress dialog is shown only by a cancellation, but it is checked on every response
        // so it always closes once the list arrives.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Stops the swipe indicator even when validation fails; in that case both order lists keep
        // their previous contents.
        swipeRefreshLayoutContentOrdenesTraspasosEfectivo.setRefreshing(false);

        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getContext())) {

            this.listOrdenes = listOrdenes;

            // Cleared before rebuilding so repeated responses do not pile up duplicate rows.
            lstOrdenesImprimir.clear();

            for (int key = 0; key < listOrdenes.size(); key++) {
                OrdersByDateQuery ordenByDate = listOrdenes.get(key);

                // Only entries that have order, orders and issuer data become rows, because each
                // of the three feeds fields below.
                if (ordenByDate.getOrder() != null && ordenByDate.getOrders() != null && ordenByDate.getIssuer() != null) {
                    Orden ordenRV = new Orden();
                    // Issuer name and series are joined with no separator.
                    ordenRV.setNombreEmisora(ordenByDate.getIssuer().getIssuerName() + ordenByDate.getIssuer().getSerie());
                    ordenRV.setCantidadTitulos(ordenByDate.getOrders().getTitlesAssigned());
                    ordenRV.setPrecio(FuncionesMovil.getMoneyString(ordenByDate.getOrders().getPrice()));
                    ordenRV.setImporte(FuncionesMovil.getMoneyString(ordenByDate.getOrder().getAmount() + ""));
                    ordenRV.setTipoOperacion(ordenByDate.getOrders().getMovementDescription());
                    ordenRV.setEstatus(ordenByDate.getOrder().getStatus());
                    ordenRV.setFecha(ordenByDate.getOrders().getValidityOrderDate());
                    ordenRV.setFolio(ordenByDate.getOrder().getOrderReference());
                    // Stores the operation type as a filter constant so onClickFiltro can compare
                    // integers instead of strings.
                    ordenRV.setFiltroTipoOperacion(getTipoOrden(ordenByDate.getOrders().getMovementDescription()));

                    try {
                        // The cancellation needs a numeric reference. A non-numeric folio is only
                        // logged, and the row keeps Orden's default reference.
                        ordenRV.setOperationReference(Integer.parseInt(ordenByDate.getOrder().getOrderReference()));
                    } catch (Exception e) {
                        Log.e("onGetOrdenesCallback", e.toString());
                    }

                    lstOrdenesImprimir.add(ordenRV);
                }
            }

            // The spinner is rebuilt before filtering so onClickFiltro reads a selection from the
            // new options.
            fillSpinnerEstatus();
            onClickFiltro(filtroSeleccionado);
        }
    }

    @Override
    public void onCancelOrdenCallback(int codigo, String mensaje, Object Orden) {

        // The validation call handles the outcome message, and the list is reloaded either way so
        // it shows the server's current state.
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getContext())) {

            wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), ConfiguracionWebService.getAuxiliaryDate(), ORDER_TYPE, ORDER_SORT);
        } else {
            wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), ConfiguracionWebService.getAuxiliaryDate(), ORDER_TYPE, ORDER_SORT);
        }
    }

    @Override
    public void onClickOrdenCancelar(int posicion, final Orden orden) {

        FuncionesMovil.alertDialogBase(getActivity(), getString(R.string.str_fiordenes_titulo_cancelar_orden), getString(R.string.str_fiordenes_mensaje_cancelar_orden), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();

                    // If the contract number is not an integer, the catch logs it and no request
                    // is sent; the progress dialog is not shown either, because show() comes
                    // later.
                    int contrato = Integer.parseInt(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
                    final char claveLiquidacion = 'C';

                    progressDialog.show();
                    wsOrden.setCancelOrden(contrato, claveLiquidacion + "", orden.getOperationReference(), 2);

                } catch (Exception e) {
                    Log.e("onClickOrdenCancelar", e.toString());
                }
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
    }

    /**
     * Case-insensitive comparison; any other text maps to FILTRO_TODAS. Such an order then shows
     * only under the Todas button, because the filter check in onClickFiltro compares 1 or 2
     * against 0.
     */
    private int getTipoOrden(String orden) {

        if (orden.toUpperCase().equals("COMPRA".toUpperCase())) {
            return FILTRO_COMPRA;
        } else if (orden.toUpperCase().equals("VENTA".toUpperCase())) {
            return FILTRO_VENTAS;
        } else {
            return FILTRO_TODAS;
        }
    }

    private void onClickFiltro(int tipoFiltro) {

        ArrayList<Orden> listOrdenesFiltradas = new ArrayList<>();

        filtroSeleccionado = tipoFiltro;

        for (Orden orden : lstOrdenesImprimir) {

            // The type check passes every order under FILTRO_TODAS, and otherwise only orders
            // whose stored type equals the filter; the status check comes after it.
            if (filtroSeleccionado == FILTRO_TODAS || filtroSeleccionado == orden.getFiltroTipoOperacion()) {

                String estatus = spinnerEstatus.getSelectedItem().toString();

                if(estatus.equals(OP_TODOS)){
                    listOrdenesFiltradas.add(orden);//agrega todos
                }else {
                    // Spinner entries are upper-cased, so the order's status is upper-cased before
                    // comparing.
                    if (orden.getEstatus().toUpperCase().equals(estatus)) {
                        listOrdenesFiltradas.add(orden);

                    }
                }
            }
        }

        filtroSeleccionado = tipoFiltro;

        // A new adapter is built on every filter change and wrapped in ScaleInAnimationAdapter so
        // the rows animate in.
        ordenesAdapter = new OrdenesRecyclerViewFI(getContext(), this, listOrdenesFiltradas);
        recyclerViewOrdenesFI.setAdapter(new ScaleInAnimationAdapter(ordenesAdapter));
        ordenesAdapter.notifyDataSetChanged();
    }

    private void recordScreenView() {
        // Logs a SCREEN_VIEW event with a fixed screen name and class.
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Invierte | Fondos de Inversión | Ordenes");
        params.putString("screen_class", "FragmentOrdenesFondoInversion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
