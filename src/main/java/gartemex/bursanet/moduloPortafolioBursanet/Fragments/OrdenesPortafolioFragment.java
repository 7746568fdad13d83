/*
 * Loads the current contract's portfolio orders and lets the user filter and cancel them. The list
 * is built by four web service requests made one after another: transfers, investment funds, money
 * market and capital market. Each response is tagged with its module and appended to the shared
 * lstOrdenes. Three filters then narrow that list: the module chosen in the horizontal menu
 * (filtroModulo), the operation buttons (filtroTipoOrden) and the status spinner. filtrarOrdenes
 * rebuilds the visible adapter from these. A cancellation stores the order's index, sends the
 * request, and on success marks that order CANCELADA and filters again.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.OrdenesAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.SectionListDataAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.OrdenEstatus;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.SingleItemModel;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoModuloOrden;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoOperacionOrden;
import gartemex.bursanet.moduloPortafolioBursanet.Ordenes.BaseHolderOrdenes;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.widgets.FixedRecyclerView.RvScrollListener;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;
import gartemex.bursanet.ws.Ordenes.WSOrden;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Acts as the callback target for four sources: web service results, menu and scroll events
 * through onInteractionFragment, order holder select and cancel events, and clicks on the three
 * operation buttons.
 */
public class OrdenesPortafolioFragment extends FragmentBase implements WSOrden.WSOrdenCallback, OnListenerFragment, BaseHolderOrdenes.BaseHolderOrdenesCallback, View.OnClickListener {

    /**
     * Created in onCreateView and read in onResume by recordScreenView; the lifecycle runs
     * onCreateView before onResume, so it is set before use.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    //TOOD Controles---------------------------------------------------------------------------------------------------------------------------------------
    private RecyclerView rViewModulos, rViewOrdenesPortafolio;
    /**
     * Root of the inflated layout; the click lambdas below take their own view parameter instead
     * of this field.
     */
    private View view;
    private ImageView imgBack, imgNext,
            imvInclActionBarCustomIosIconBack;
    /**
     * Operation filter buttons. Their labels switch between buy/sell and deposit/withdrawal when
     * the Transferencia module is selected.
     */
    private Button btnTodas, btnCompra, btnVenta;
    /**
     * Lists "TODAS" first, followed by the sorted distinct statuses of the loaded orders that
     * belong to the current module.
     */
    private Spinner spin_filtro_estatus;
    /**
     * Shown when a filter pass leaves no orders, and hidden otherwise.
     */
    private TextView ordenSinDatos;
    //TOOD Web Services------------------------------------------------------------------------------------------------------------------------------------------
    private WSOrden wsOrden;
    /**
     * Number of chained requests. onGetOrdenesCallback stops asking once numConsultas goes past
     * this value.
     */
    private final int NUM_CONSULTAS = 4;
    /**
     * Counts from 1 and is reset in onCreateView each time the request chain starts.
     */
    private int numConsultas = 1;
    /**
     * ORDEN_SORT is sent with every request. DR, SI, MD and MC are the order type codes for
     * requests 1 to 4, in that order: money market comes before capital market.
     */
    private final String
            ORDEN_SORT = "FOL",
            SETTLEMENT_KEY_FONDOINVERSION = "C",
            ORDEN_TRANSFERENCIA_TYPE = "DR",
            ORDEN_FONDOINVERSION_TYPE = "SI",
            ORDEN_MERCADOCAPITALES_TYPE = "MC",
            ORDEN_MERCADODINERO_TYPE = "MD";
    //TODO Objetos-----------------------------------------------------------------------------------------------------------------------------------------------
    private LinearLayoutManager layoutManager;
    /**
     * Adapter of the horizontal module menu. Its item count limits the back/next arrow logic.
     */
    private SectionListDataAdapter sectionListDataAdapter;
    /**
     * Rebuilt on every filter pass. It is kept in a field so the cancel callback can notify it of
     * a changed row.
     */
    private OrdenesAdapter ordenesAdapter;
    /**
     * Merged orders from all four requests, in arrival order. Every filter pass reads from this
     * list and never removes items from it.
     */
    private ArrayList<OrdersByDateQuery> lstOrdenes;
    private OrdersByDateQuery currentOrden;
    /**
     * Module tag of the selected menu item. It starts as TD, the all-modules view, which matches
     * the first menu item being marked selected.
     */
    private String filtroModulo = DicDetallePortafolio.TD.toString();
    /**
     * One TipoOperacionOrden value. The compra slot means buy or deposit and the venta slot means
     * sell or withdrawal, depending on the module.
     */
    private int filtroTipoOrden = TipoOperacionOrden.FILTRO_TODOS;
    ArrayList<String> filtroSpinner = new ArrayList<String>();
    /**
     * Used as a set of distinct statuses, with each key equal to its value. actualizarSpinner
     * replaces it on every call.
     */
    Map<String, String> mapFiltroSpinner = new HashMap<String, String>();
    //TODO Otros-------------------------------------------------------------------------------------------------------------------------------------------------
    private int findFirstCompletelyVisibleItemPosition, findLastCompletelyVisibleItemPosition;
    /**
     * Index into lstOrdenes of the order being cancelled. It is set before the request is sent and
     * read when the cancel response arrives.
     */
    int positionToDelete = 0;
    /**
     * Cleared when the fragment detaches.
     */
    OnListenerFragment listener;

    // Items de la lista del menu del portafolio.
    private final ArrayList<SingleItemModel> lstSingleItem = new ArrayList<SingleItemModel>() {{
        // Each item pairs a label with the module tag that comes back as resultCode on requestCode
        // 122. Only the first, the all-modules item, starts selected.
        add(new SingleItemModel("Todos", DicDetallePortafolio.TD.toString(), true));
        add(new SingleItemModel("Fondos de\nInversión", DicDetallePortafolio.SD.toString(), false));
        add(new SingleItemModel("Mercado de\nCapitales", DicDetallePortafolio.MC.toString(), false));
        add(new SingleItemModel("Mercado de\nDinero", DicDetallePortafolio.MD.toString(), false));
        add(new SingleItemModel("Transferencia de\nEfectivo", DicDetallePortafolio.TP.toString(), false));
    }};

    //TODO Fragment Life Cycle---------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs once per fragment instance, so the list and the client live across view recreation.
        super.onCreate(savedInstanceState);
        lstOrdenes = new ArrayList<>();
        // Passes this fragment as the callback, so responses arrive in onGetOrdenesCallback and
        // onCancelOrdenCallback.
        wsOrden = new WSOrden(getActivity(), getFragmentData().getUserValidation().getToken(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_portafolio_ordenes, container, false);
        setView(view);
        ordenSinDatos = getTextView(R.id.ordenSinDatos);
        imgBack = (ImageView) view.findViewById(R.id.imv_back_modulos);
        // The arrows are handled by onClickButtons, which scrolls the menu. They do not go through
        // onClick, which handles only the three filter buttons.
        imgBack.setOnClickListener(view -> onClickButtons(view));

        imgNext = (ImageView) view.findViewById(R.id.imv_next_modulos);
        imgNext.setOnClickListener(view -> onClickButtons(view));

        btnTodas = (Button) view.findViewById(R.id.btn_filtro_todas);
        btnTodas.setOnClickListener(this);
        btnCompra = (Button) view.findViewById(R.id.btn_filtro_compra);
        btnCompra.setOnClickListener(this);
        btnVenta = (Button) view.findViewById(R.id.btn_filtro_venta);
        btnVenta.setOnClickListener(this);

        // Reciclerview horizontal para el menu del portafolio
        rViewModulos = (RecyclerView) view.findViewById(R.id.recyclerview_modulos);
        // Reciclerview vertical para las ordenes del portafolio
        rViewOrdenesPortafolio = (RecyclerView) view.findViewById(R.id.recyclerViewOrdenesPortafolio);
        // Spinner de ordenes
        spin_filtro_estatus = (Spinner) view.findViewById(R.id.spin_filtro_estatus);

 //******************************************************************************************** Funciones Generales********************************************************************************************
        // Inicializar
        initFiltroModulos();// Inicializar lista del menu del portafolio, horizontal.
        // Registers a one-shot layout listener, so arrow visibility is set only after the menu has
        // laid out its items.
        ocultaBotonesScroll(); // Oculta botones back,next.
        // Consultar
        loaderBNShow(true);
        // The counter and the list are reset before request 1. Otherwise a recreated view would
        // append duplicates and tag the new responses with the wrong module.
        numConsultas = 1;
        lstOrdenes.clear();
        // Only the transfer request starts here. The other three are each sent from
        // onGetOrdenesCallback after the previous response arrives.
        wsOrden.getOrdenes(
                getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                ConfiguracionWebService.getAuxiliaryDate(),
                ORDEN_TRANSFERENCIA_TYPE,
                ORDEN_SORT);
        //Filtro x default
        mapFiltroSpinner.put("TODAS", "TODAS");
        // Highlights the button for the current filter. The spinner built next holds only "TODAS"
        // until the request chain ends and rebuilds it.
        pintarBotones();
        actualizarSpinner();


//*************************************************************************************************************************************************************************************************************

        return view;
    }

    /**
     * Logs a screen view each time the fragment resumes, not only when it is first shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Drops the listener reference so it does not outlive the attachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;

    }

    /**
     * The layout manager is stored in a field because ocultaBotonesScroll and onClickButtons ask
     * it for the fully visible positions. The menu adapter gets this fragment, so selections come
     * back through onInteractionFragment.
     */
    private void initFiltroModulos() {

        sectionListDataAdapter = new SectionListDataAdapter(getActivityBase(), lstSingleItem, this);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rViewModulos.setLayoutManager(layoutManager);
        rViewModulos.setNestedScrollingEnabled(false);
        RvScrollListener rvScrollListener = new RvScrollListener(this);
        rViewModulos.setAdapter(sectionListDataAdapter);
        rViewModulos.addOnScrollListener(rvScrollListener);
    }

    // Muestra u oculta los botones back/next segun los items visibles del menu.
    private void ocultaBotonesScroll() {
        // Each call adds a new listener that removes itself on its first layout pass, so it
        // evaluates the positions exactly once.
        rViewModulos.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rViewModulos.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Example with 5 menu items and positions 0 to 2 fully visible: back is hidden
                // because the first is 0, and next is shown because 2 is less than 4.
                if (findFirstCompletelyVisibleItemPosition == 0) {
                    imgBack.setVisibility(View.GONE);
                } else if (findFirstCompletelyVisibleItemPosition > 0) {
                    imgBack.setVisibility(View.VISIBLE);
                }
                if (findLastCompletelyVisibleItemPosition < sectionListDataAdapter.getItemCount() - 1) {
                    imgNext.setVisibility(View.VISIBLE);
                } else {
                    imgNext.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the fully visible range at the moment of the click, before scrolling, then moves one
     * item past that range in the tapped direction.
     */
    private void onClickButtons(View view) {

        findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        switch (view.getId()) {
            case R.id.imv_back_modulos:
                // Example: with the first fully visible item at 2, the menu scrolls to 1. At 0 it
                // stays at 0.
                if (findFirstCompletelyVisibleItemPosition > 0)
                    rViewModulos.scrollToPosition(findFirstCompletelyVisibleItemPosition - 1);
                else
                    rViewModulos.scrollToPosition(0);
                ocultaBotonesScroll();
                break;
            case R.id.imv_next_modulos:
                // Example: with the last fully visible item at 2 of 5, the menu scrolls to 3 so
                // that item comes into view.
                if (findLastCompletelyVisibleItemPosition < sectionListDataAdapter.getItemCount())
                    rViewModulos.scrollToPosition(findLastCompletelyVisibleItemPosition + 1);
                else
                    rViewModulos.scrollToPosition(sectionListDataAdapter.getItemCount());
                // After the scroll, the arrows are re-evaluated on the next layout.
                ocultaBotonesScroll();
                break;
        }
    }

    /**
     * requestCode 12 re-checks the arrows. requestCode 122 carries the tag of the chosen menu
     * item, and a null tag is ignored.
     */
    @Override
    public void onInteractionFragment(int requestCode, String resultCode) {
        if (requestCode == 12) {
            ocultaBotonesScroll();
        }

        //TODO Cuando se selecciona un item del menu del portafolio.
        if (requestCode == 122) {
            if (resultCode != null) {
                filtroModulo = resultCode;
                // Transfers are shown as deposit and withdrawal, so the labels change. Any other
                // module restores the buy and sell strings.
                if (resultCode.equals(DicDetallePortafolio.TP.toString())){
                    btnCompra.setText("DEPÓSITO");
                    btnVenta.setText("RETIRO");
                }else{
                    btnCompra.setText(getContext().getString(R.string.str_trordenes_compra));
                    btnVenta.setText(getContext().getString(R.string.str_trordenes_venta));
                }

                // Money market locks the filter to buy and disables the Todas and Venta buttons.
                // Choosing any other module enables both again.
                if (resultCode.equals(DicDetallePortafolio.MD.toString())) {
                    filtroTipoOrden = TipoOperacionOrden.FILTRO_COMPRA;
                    btnTodas.setEnabled(false);
                    btnVenta.setEnabled(false);
                }else{
                    btnTodas.setEnabled(true);
                    btnVenta.setEnabled(true);
                }
                // The order list is not filtered here directly. The spinner is rebuilt with the
                // statuses of the new module.
                pintarBotones();
                actualizarSpinner();
            }
        }
    }
    //******************************************************************************************** Botones para ordenes: compra venta todas ********************************************************************************************

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filtro_todas:
                filtroTipoOrden = TipoOperacionOrden.FILTRO_TODOS;
                break;
            case R.id.btn_filtro_compra:
                if (filtroModulo.equals(DicDetallePortafolio.TP.toString()))
                    filtroTipoOrden = TipoOperacionOrden.FILTRO_DEPOSITO;
                else
                    filtroTipoOrden = TipoOperacionOrden.FILTRO_COMPRA;
                break;
            case R.id.btn_filtro_venta:
                if (filtroModulo.equals(DicDetallePortafolio.TP.toString()))
                    filtroTipoOrden = TipoOperacionOrden.FILTRO_RETIRO;
                else
                    filtroTipoOrden = TipoOperacionOrden.FILTRO_VENTA;
                break;
        }
        pintarBotones();
        filtrarOrdenes();
    }
    /**
     * numConsultas identifies which request this response answers. That works only because each
     * request is sent after the previous response. A null list adds nothing, but the counter still
     * advances, so the chain goes on.
     */
    @Override
    public void onGetOrdenesCallback(int codigo, String mensaje, ArrayList<OrdersByDateQuery> listOrdenes) {

        if (listOrdenes != null) {
            for (OrdersByDateQuery item : listOrdenes) {
                // El tipo de orden se asigna segun la consulta en curso.
                if (numConsultas == 1)
                    item.setTipoOrden(TipoModuloOrden.TRANSFERENCIA);
                else if (numConsultas == 2)
                    item.setTipoOrden(TipoModuloOrden.FONDO_INVERSION);
                else if (numConsultas == 3)
                    item.setTipoOrden(TipoModuloOrden.MERCADO_DINERO);
                else if (numConsultas >= 4)
                    item.setTipoOrden(TipoModuloOrden.MERCADO_CAPITALES);
                lstOrdenes.add(item);
            }
        }
        // Trace: after response 1 the counter becomes 2 and the SI request is sent. After response
        // 4 it becomes 5, which is past NUM_CONSULTAS, so the chain ends and Tipoorden is the
        // empty string.
        numConsultas++;
        String Tipoorden = numConsultas == 2 ? ORDEN_FONDOINVERSION_TYPE : numConsultas == 3 ? ORDEN_MERCADODINERO_TYPE : numConsultas == 4 ? ORDEN_MERCADOCAPITALES_TYPE : "";
        if (numConsultas <= NUM_CONSULTAS)
            wsOrden.getOrdenes(
                    getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                    ConfiguracionWebService.getAuxiliaryDate(),
                    Tipoorden,
                    ORDEN_SORT);
        else {
            loaderBNShow(false);
            // Once the chain ends, the spinner is built from the complete list before filtering.
            // If all four responses were empty, an error dialog is shown instead, and any
            // exception from showing it is swallowed.
            if (lstOrdenes.size() > 0) {
                actualizarSpinner();
                filtrarOrdenes();
            } else {
                try {
                    FuncionesMovil.alertMessageDialogError(getActivityBase(), "No hay ordenes disponibles.");
                } catch (Exception ex) {
                }

            }
        }
    }

    /**
     * The change is made in place in lstOrdenes, with the status set to CANCELADA. The list is
     * then filtered again, so a status filter that no longer matches hides the order.
     */
    @Override
    public void onCancelOrdenCallback(int codigo, String mensaje, Object Orden) {
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje,getActivity())) {
            lstOrdenes.get(positionToDelete).getOrder().setStatus("CANCELADA");
            ordenesAdapter.notifyItemChanged(positionToDelete);
            filtrarOrdenes();
        }
    }

    @Override//*************************************************************************************** Seleccion de Orden ******************************************************************************************
    public void onOrdenSelected(OrdersByDateQuery orden, int position) {
        // Only stores the selection.
        currentOrden = orden;

    }
    @Override//************************************************************************************ Cancelacion de Orden ********************************************************************************************
    public void onOrdenCancel(final OrdersByDateQuery orden, int position) {
        // The index is looked up in the full list instead of using the position argument, because
        // the cancel callback edits lstOrdenes by that index.
        positionToDelete = lstOrdenes.indexOf(orden);
        FuncionesMovil.alertDialogBase(getActivity(),
                getString(R.string.str_fiordenes_titulo_cancelar_orden),
                getString(R.string.str_fiordenes_mensaje_cancelar_orden),
                (aDialog, which) -> {
                    try {
                        aDialog.dismiss();
                        // Parsing the contract number can throw. That failure, and any failure
                        // from the request call, is caught and logged, and no request is sent.
                        int contado = Integer.parseInt(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
                        // Investment fund cancellations send "C" as the second argument. Every
                        // other module sends null.
                        if (orden.getTipoOrden() == TipoModuloOrden.FONDO_INVERSION) {
                            wsOrden.setCancelOrden(
                                   contado,
                                    "C",
                                    orden.getOrder().getOrderReference(),
                                    orden.getTipoOrden());
                        }else {
                            wsOrden.setCancelOrden(
                                    contado,
                                    null,
                                    orden.getOrder().getOrderReference(),
                                    orden.getTipoOrden());
                        }
                    } catch (Exception ex) {
                        Log.e("onClickOrdenCancelar", ex.toString());
                    }
                },
                (aDialog, which) -> aDialog.dismiss());
    }

    /**
     * Highlights one of the three slots, 0, 1 or 2. Deposit shares slot 1 with buy and withdrawal
     * shares slot 2 with sell. filtroTipoOrden holds a single value, so at most one branch runs.
     */
    private void pintarBotones() {
        if (filtroTipoOrden == TipoOperacionOrden.FILTRO_TODOS)
            radioSimulatorOrder(btnTodas, getView(), "radioSimulator1", 0, R.color.blanco, R.color.N0_COLOR);
        if (filtroTipoOrden == TipoOperacionOrden.FILTRO_DEPOSITO || filtroTipoOrden == TipoOperacionOrden.FILTRO_COMPRA)
            radioSimulatorOrder(btnCompra, getView(), "radioSimulator1", 1, R.color.blanco, R.color.N0_COLOR);
        if (filtroTipoOrden == TipoOperacionOrden.FILTRO_RETIRO || filtroTipoOrden == TipoOperacionOrden.FILTRO_VENTA)
            radioSimulatorOrder(btnVenta, getView(), "radioSimulator1", 2, R.color.blanco, R.color.N0_COLOR);
    }

    /**
     * In the all-modules view, every order's status is added in upper case. In a specific module,
     * a status is added only if it appears in that module's OrdenEstatus list and equals some
     * loaded order's status exactly. This check looks at the status only, not at the order's
     * module tag.
     */
    private void actualizarSpinner() {
        ArrayList<String> listaTemp = new ArrayList<String>();
        mapFiltroSpinner = new HashMap<String, String>();
        for (OrdersByDateQuery item : lstOrdenes) {
            if (filtroModulo.equals(DicDetallePortafolio.TD.toString())) {
                String estatus = item.getOrder().getStatus().toUpperCase();
                mapFiltroSpinner.put(estatus, estatus);
            }
            else if (filtroModulo.equals(DicDetallePortafolio.TP.toString())) {
                for (String estatus : OrdenEstatus.getFiltroTraspaso()) {
                    if (estatus.equals(item.getOrder().getStatus()))
                        mapFiltroSpinner.put(estatus, estatus);
                }
            } else if (filtroModulo.equals(DicDetallePortafolio.SD.toString())) {
                for (String estatus : OrdenEstatus.getFiltroFondoInversion()) {
                    if (estatus.equals(item.getOrder().getStatus()))
                        mapFiltroSpinner.put(estatus, estatus);
                }
            } else if (filtroModulo.equals(DicDetallePortafolio.MD.toString()) || filtroModulo.equals(DicDetallePortafolio.MC.toString())) {
                for (String estatus : OrdenEstatus.getFiltroMercados()) {
                    if (estatus.equals(item.getOrder().getStatus()))
                        mapFiltroSpinner.put(estatus, estatus);
                }
            }
        }
        // "TODAS" is kept out of the sort and put first, so position 0 always means no status
        // filter. Example: {PENDIENTE, CANCELADA} gives [TODAS, CANCELADA, PENDIENTE].
        for (Map.Entry<String, String> entry : mapFiltroSpinner.entrySet()) {
            if (!(String.valueOf(entry.getValue())).equals("TODAS"))
                listaTemp.add(String.valueOf(entry.getValue()));
            System.out.println(entry.getKey() + " = " + entry.getValue());
        }
        Collections.sort(listaTemp);
        ArrayList<String> lista = new ArrayList<String>();
        lista.add("TODAS");
        lista.addAll(listaTemp);

        ArrayAdapter<String> adapterFiltroOrdenes;
        // A new adapter is set on every call, so the selection returns to the first entry,
        // "TODAS".
        adapterFiltroOrdenes = new ArrayAdapter(getActivity(), R.layout.spinner_list_item_custom, lista);
        adapterFiltroOrdenes.setDropDownViewResource(R.layout.spinner_dropdown_custom2);
        spin_filtro_estatus.setAdapter(adapterFiltroOrdenes);
        if (spin_filtro_estatus.getOnItemClickListener() == null) {
            // Whenever a status is picked, the list is filtered again using the new selection.
            spin_filtro_estatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    filtrarOrdenes();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * The spinner must already have an adapter, because its selected item is read here.
     * onCreateView sets one through actualizarSpinner before any filtering can happen.
     */
    private void filtrarOrdenes() {
        ordenesAdapter = null;
        String estatusFiltro = spin_filtro_estatus.getSelectedItem().toString();
        int modulo = getFiltroModuloOrden();

        // Brings the operation filter into line with the module. Example: Venta picked in capital
        // market, then the Transferencia module chosen, turns FILTRO_VENTA into FILTRO_RETIRO.
        // Moving back turns it into FILTRO_VENTA again.
        if (getFiltroModuloOrden() == TipoModuloOrden.TRANSFERENCIA) {
            if (filtroTipoOrden == TipoOperacionOrden.FILTRO_VENTA)
                filtroTipoOrden = TipoOperacionOrden.FILTRO_RETIRO;
            if (filtroTipoOrden == TipoOperacionOrden.FILTRO_COMPRA)
                filtroTipoOrden = TipoOperacionOrden.FILTRO_DEPOSITO;
        } else {
            if (filtroTipoOrden == TipoOperacionOrden.FILTRO_RETIRO)
                filtroTipoOrden = TipoOperacionOrden.FILTRO_VENTA;
            if (filtroTipoOrden == TipoOperacionOrden.FILTRO_DEPOSITO)
                filtroTipoOrden = TipoOperacionOrden.FILTRO_COMPRA;
        }
        // With no orders loaded, nothing changes. The previous adapter and the visibility of the
        // no-data label stay as they were.
        if (lstOrdenes.size() > 0) {
            ArrayList<OrdersByDateQuery> listaFiltrada = new ArrayList<>();
            for (OrdersByDateQuery item : lstOrdenes) {
                // With every filter at its default, all orders pass. Otherwise tag, operation type
                // and status (upper-cased in the all-modules view) must each match or be a wildcard.
                if (filtroModulo.equals(DicDetallePortafolio.TD.toString())
                        && filtroTipoOrden == TipoOperacionOrden.FILTRO_TODOS
                        && estatusFiltro.equals("TODAS")) {
                    listaFiltrada.add(item);
                } else if ((item.getTipoOrden() == modulo || modulo == TipoModuloOrden.TODOS)
                        && (item.getTipoOperacion() == filtroTipoOrden || filtroTipoOrden == TipoOperacionOrden.FILTRO_TODOS)
                        && (item.getOrder().getStatus().equals(estatusFiltro)
                        || (modulo == TipoModuloOrden.TODOS && item.getOrder().getStatus().toUpperCase().equals(estatusFiltro))
                        || estatusFiltro.equals("TODAS"))) {
                    listaFiltrada.add(item);
                }
            }
            if (listaFiltrada.size() == 0)
                ordenSinDatos.setVisibility(View.VISIBLE);
            else
                ordenSinDatos.setVisibility(View.GONE);
            // A new adapter and layout manager are installed on every pass. The scale-in animation
            // wraps the adapter, so the rows animate each time the filter changes.
            ordenesAdapter = new OrdenesAdapter(getActivity(), listaFiltrada, this);
            rViewOrdenesPortafolio.setLayoutManager(new LinearLayoutManager(getContext()));
            rViewOrdenesPortafolio.setItemAnimator( new DefaultItemAnimator());
            rViewOrdenesPortafolio.setAdapter(new ScaleInAnimationAdapter(ordenesAdapter));
            ordenesAdapter.notifyDataSetChanged();
        }
    }

    private int getFiltroModuloOrden() {
        int modulo = TipoModuloOrden.TODOS;
        if (filtroModulo.equals(DicDetallePortafolio.TD.toString()))
            modulo = TipoModuloOrden.TODOS;
        else{
            if (filtroModulo.equals(DicDetallePortafolio.SD.toString()))
                modulo = TipoModuloOrden.FONDO_INVERSION;
            else if (filtroModulo.equals(DicDetallePortafolio.MD.toString()))
                modulo = TipoModuloOrden.MERCADO_DINERO;
            else if (filtroModulo.equals(DicDetallePortafolio.MC.toString()))
                modulo = TipoModuloOrden.MERCADO_CAPITALES;
            else if (filtroModulo.equals(DicDetallePortafolio.TP.toString()))
                modulo = TipoModuloOrden.TRANSFERENCIA;
        }
        return modulo;
    }

    /**
     * Sends a fixed screen name and class with the standard screen view event.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Bursanet | Portafolio | OrdenesFragment");
        bundle.putString("screen_class", "OrdenesPortafolioFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle );
    }
}
