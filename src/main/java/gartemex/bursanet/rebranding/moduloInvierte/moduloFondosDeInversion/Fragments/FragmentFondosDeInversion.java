/*
 * Shows the investment funds available to the user's contract in a list, one fund family at a
 * time, chosen by three filter buttons, along with a live reading of the IPC index. Fund lists
 * come from WSInvestments and arrive in onGetInvestments. That method either refreshes the visible
 * list or, in search mode, chains requests for family keys 1 to 3 so that text search covers every
 * fund. The list the adapter shows, the accumulated search list and the selected fund
 * (par_investment) are shared state across the callbacks. Selling first checks the portfolio rows
 * for a matching position, and the fund-operation lookup opens InvierteActivity. onCreateView must
 * build the adapter and web service before the first onClickFiltro call.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.MenuInvertirFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters.EmisorasFondosDeInversionRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSInvestments;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentConnection;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsSocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the screen, it is the callback target for fund lists, fund operations, adapter row
 * selection, swipe refresh and the filter and buy/sell buttons.
 */
public class FragmentFondosDeInversion extends FragmentConnection implements WSInvestments.WSInvesmentCallback, EmisorasFondosDeInversionRecyclerViewAdapter.InvestmentEvtCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, WSFundOperation.WSFundOperationCallback {

    private static final String TAG = "FragmentFondosDeInversion";
    /**
     * Set at the end of onCreateView, so getInstance returns null until a view has been created
     * and afterwards returns the most recently created view's fragment.
     */
    static FragmentFondosDeInversion fragmentFondosDeInversionInstance;
    /**
     * Assigned in onCreate from getActivity(), so it is shared by every instance and holds
     * whichever activity attached last.
     */
    static Activity activity;
    /**
     * Sort keys handed to the adapter's filter; each column toggles between its plain key and its
     * _INV key in ordenamientoRecyclerView.
     */
    public static final String ORDEN_EMISORA = "EMISORA";
    public static final String ORDEN_EMISORA_INV = "EMISORA_INV";
    public static final String ORDEN_PRECIO = "PRECIO";
    public static final String ORDEN_PRECIO_INV = "PRECIO_INV";


    /**
     * Option codes passed to cargarFragmentPorOpcionrFondosDeInversion for buy and sell.
     */
    private final int OPCION_COMPRAR = 1, OPCION_VENDER = 2, OPCION_MAS_INFORMACION = 3;
    /**
     * Filter codes that mark which of the three family buttons is painted as selected; each pairs
     * with a family_FundKey: DEUDA with 3, RENTA_VARIABLE with 2, DINAMICOS with 1.
     */
    private final int FILTRO_DEUDA = 10, FILTRO_RENTA_VARIABLE = 20, FILTRO_DINAMICOS = 30;
    private int filtroSeleccionado = FILTRO_DEUDA;
    /**
     * Fixed request parameters sent unchanged on every GetInvestmentsIssuers call; only
     * family_FundKey varies between requests.
     */
    private final String FUND_TYPE = "0", TERM_TYPE = "", SELL_LIQUIDITY = "";
    private final int FAMILY_FUND_CLASSIFICATION = 0;
    private final String OPERATION_VERSION = "1_1";
    /**
     * Family key sent with the next fund request, set from the section argument, the filter
     * buttons, or countSearch while the search list is being built.
     */
    private int family_FundKey = 3;

    /**
     * Backing list of the adapter; it is cleared and refilled in place, so the adapter must be
     * notified after each change.
     */
    private final ArrayList<Investment> lstInvestments = new ArrayList<>();
    /**
     * Funds from all three families, filled once by the search chain; while it is empty, focusing
     * the search box starts the chain.
     */
    private final ArrayList<Investment> lstInvestmentsSearch = new ArrayList<>();
    private Activity activity_fondoInversion;

    private WSInvestments wsInvestments;
    private Button btn_inversion_variable, btn_renta_variable, btn_inversion_dinamica;
    private RecyclerView recyclerViewContentFondosDeInversion;
    private EmisorasFondosDeInversionRecyclerViewAdapter emisorasFondosDeInversionRecyclerViewAdapter;
    private EditText etContentFondosBuscarEmisoras;
    private SwipeRefreshLayout refreshEmisoras;
    private ImageView ipcUpDown;
    TextView ipcCantidad;
    TextView ipcPorcentaje;
    /**
     * True only while the search chain is running, so onGetInvestments routes results into
     * lstInvestmentsSearch instead of showing them directly.
     */
    private boolean searchEmisora = false;
    /**
     * Next family key for the search chain, starting at 1; it reaches 4 after the third response,
     * which ends the chain.
     */
    private int countSearch = 1;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Fund currently selected, either by tapping a row or by showDataEmisora; it is reset to null
     * whenever the family filter changes.
     */
    private Investment par_investment;
    /**
     * Set to "B" when the search text changes and to "O" when a sort header is tapped.
     */
    public String filter = "";
    /**
     * Last sort key applied; ordenamientoRecyclerView compares against it to decide whether to
     * invert.
     */
    String ordenamiento = "";

    /**
     * Gives other classes access to the live fragment; read the note on
     * fragmentFondosDeInversionInstance about when it is null.
     */
    public static FragmentFondosDeInversion getInstance() {
        return fragmentFondosDeInversionInstance;
    }

    public FragmentFondosDeInversion() {
        setTagName(this.getClass().getCanonicalName());
        setAnimation(FragmentBase.defaultAnimation());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity_fondoInversion = getActivity();
        activity = (Activity) getActivity();

        if (getArguments() != null) {
            // The section argument chooses the starting family: 11 (also the default when the key
            // is missing) gives key 3 and debt, 12 gives key 2 and variable income, and any other
            // value gives key 1 and dynamic funds; without arguments the field defaults (key 3,
            // debt) stay.
            int sectionInvierte = getArguments().getInt("sectionInvierte", 11);

            if (sectionInvierte == 11) {
                family_FundKey = 3;
                filtroSeleccionado = FILTRO_DEUDA;
            } else if (sectionInvierte == 12) {
                family_FundKey = 2;
                filtroSeleccionado = FILTRO_RENTA_VARIABLE;
            } else {
                family_FundKey = 1;
                filtroSeleccionado = FILTRO_DINAMICOS;
            }
        }
    }

    /**
     * Wires the views, adapter and listeners, then loads the starting family right away through
     * onClickFiltro.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fi_fragment_emisoras, container, false);

        refreshEmisoras = (SwipeRefreshLayout) view.findViewById(R.id.refreshEmisoras);
        refreshEmisoras.setOnRefreshListener(this);

        this.etContentFondosBuscarEmisoras = (EditText) view.findViewById(R.id.etContentFondosBuscarEmisoras);

        this.btn_inversion_variable = (Button) view.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionDeuda);
        this.btn_renta_variable = (Button) view.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionRentaVariable);
        this.btn_inversion_dinamica = (Button) view.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionDinamicos);

        ipcUpDown = (ImageView) view.findViewById(R.id.ipc_up_down);
        ipcCantidad = (TextView) view.findViewById(R.id.tvNavigationBarIPCFondos);
        ipcPorcentaje = (TextView) view.findViewById(R.id.tvNavigationBarIPCPorcentajeFondos);

        this.recyclerViewContentFondosDeInversion = (RecyclerView) view.findViewById(R.id.recyclerViewContentFondosDeInversion);

        this.recyclerViewContentFondosDeInversion.setHasFixedSize(true);
        this.recyclerViewContentFondosDeInversion.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerViewContentFondosDeInversion.setItemAnimator(new DefaultItemAnimator());

        this.par_investment = null;

        this.btn_inversion_variable.setOnClickListener(this);
        this.btn_renta_variable.setOnClickListener(this);
        this.btn_inversion_dinamica.setOnClickListener(this);

        // The adapter holds a reference to lstInvestments itself, so later clear/addAll calls on
        // that list change what it shows.
        emisorasFondosDeInversionRecyclerViewAdapter = new EmisorasFondosDeInversionRecyclerViewAdapter(getContext(), lstInvestments, this);
        recyclerViewContentFondosDeInversion.setAdapter(emisorasFondosDeInversionRecyclerViewAdapter);

        // Fund-list results for this service come back to this fragment through onGetInvestments,
        // authenticated with the session token.
        this.wsInvestments = new WSInvestments(getContext(), getFragmentData().getUserValidation().getToken(), this);

        // Must run after the adapter and wsInvestments exist, because onClickFiltro notifies the
        // adapter and sends the first request.
        onClickFiltro(this.filtroSeleccionado);

        view.findViewById(R.id.btnCloseFondosEmisoras).setOnClickListener(v -> {
            BottomNavigation.getInstanceBottomNavigation().changeFragment(new MenuInvertirFragment());
        });

        // Typing in the search box switches the list from the current family to the combined
        // search list and filters it by the typed text.
        etContentFondosBuscarEmisoras.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                filter = "B";
                // Refills the visible list from every family before filtering; if the search chain
                // has not finished, lstInvestmentsSearch may still be empty and the list shows
                // nothing.
                lstInvestments.clear();
                lstInvestments.addAll(lstInvestmentsSearch);
                emisorasFondosDeInversionRecyclerViewAdapter.notifyDataSetChanged();

                // All three family buttons are painted unselected, because search results are not
                // tied to one family.
                btn_inversion_variable.setBackground(getResources().getDrawable(R.drawable.boton_seleccion_s4_izquierda));
                btn_inversion_variable.setTextColor(getResources().getColor(R.color.blanco));
                btn_renta_variable.setBackground(getResources().getDrawable(R.drawable.boton_seleccion_s4_centro));
                btn_renta_variable.setTextColor(getResources().getColor(R.color.blanco));
                btn_inversion_dinamica.setBackground(getResources().getDrawable(R.drawable.boton_seleccion_s4_derecha));
                btn_inversion_dinamica.setTextColor(getResources().getColor(R.color.blanco));

                String textoBuscar = etContentFondosBuscarEmisoras.getText().toString();
                ((EmisorasFondosDeInversionRecyclerViewAdapter) recyclerViewContentFondosDeInversion.getAdapter()).getFilter().filter(textoBuscar);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The listener fires on both gaining and losing focus, but it starts the chain only while
        // the combined list is still empty; family_FundKey is taken from countSearch, which is 1
        // on the first run.
        etContentFondosBuscarEmisoras.setOnFocusChangeListener((view1, b) -> {
            if (lstInvestmentsSearch.isEmpty()) {
                loaderBNShow(true);
                searchEmisora = true;
                family_FundKey = countSearch;
                wsInvestments.GetInvestmentsIssuers(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), FUND_TYPE, TERM_TYPE, SELL_LIQUIDITY, family_FundKey, FAMILY_FUND_CLASSIFICATION, OPERATION_VERSION);
            }
        });

        // Tapping the issuer or price header sorts by that column, and tapping the same header
        // again inverts the order.
        view.findViewById(R.id.ordenEmisoras).setOnClickListener(view1 -> {
            ordenamientoRecyclerView(ORDEN_EMISORA, ORDEN_EMISORA_INV);
        });

        view.findViewById(R.id.ordenPrecios).setOnClickListener(view1 -> {
            ordenamientoRecyclerView(ORDEN_PRECIO, ORDEN_PRECIO_INV);
        });

        // The static instance is set here rather than in the constructor, so getInstance only
        // returns a fragment whose views are bound.
        this.fragmentFondosDeInversionInstance = this;
        setView(view);
        return view;
    }

    /**
     * Shows the loader and asks for the operations allowed on the tapped fund; the answer arrives
     * in onGetFundOperation, which passes par_investment on to InvierteActivity.
     */
    public void showDataEmisora(Investment item) {
        loaderBNShow(true);
        WSFundOperation wsFundOperation = new WSFundOperation(getActivity(), getFragmentData().getUserValidation().getToken(), this);
        wsFundOperation.getFundOperation(item.getIssuerName(), item.getSerie());
        par_investment = item;
    }

    /**
     * Returns false and shows the "select a fund" alert when no fund is selected, and true
     * otherwise.
     */
    private boolean validarInvestment() {
        if (par_investment == null) {
            FuncionesMovil.alertMessageDialog(getActivity(),
                    getString(R.string.fondoInversion_selecciona_fondo),
                    getString(R.string.fondoInversion_mensaje_no_fondo));
            return false;
        }

        return true;
    }

    /**
     * Lets outside callers redraw the list after changing the funds it shows.
     */
    public void RefrescarAdapterFondosValoresRecyclerViewAdapter() {
        recyclerViewContentFondosDeInversion.getAdapter().notifyDataSetChanged();
    }

    /**
     * Handles the three family buttons and the buy/sell buttons; each family button sets its own
     * family key before onClickFiltro sends the request, so the order of those two steps matters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFragmentCompraVentaFondosDeInversionDeuda:
                family_FundKey = 3;
                onClickFiltro(FILTRO_DEUDA);
                break;
            case R.id.btnFragmentCompraVentaFondosDeInversionDinamicos:
                family_FundKey = 1;
                onClickFiltro(FILTRO_DINAMICOS);
                break;
            case R.id.btnFragmentCompraVentaFondosDeInversionRentaVariable:
                family_FundKey = 2;
                onClickFiltro(FILTRO_RENTA_VARIABLE);
                break;
            case R.id.inclBotonesComprarVenderCustomComprar:
                if (validarInvestment()) {
                    cargarFragmentPorOpcionrFondosDeInversion(OPCION_COMPRAR, par_investment);
                }
                break;
            // A sale is allowed only if the portfolio rows in list hold a position in the selected
            // fund's issuer and series.
            case R.id.inclBotonesComprarVenderCustomVender:
                if (validarInvestment()) {
                    // Without portfolio rows, no alert is shown and the method returns.
                    if (list == null)
                        return;

                    boolean price = false;

                    // Each row's market name, upper-cased, is mapped to DicDetallePortafolio;
                    // names that are not constants of that enum fall back to SD, so an unknown
                    // market is compared like SD.
                    for (ClsDetallePortafolio item : list) {
                        DicDetallePortafolio itemTab;
                        try {
                            itemTab = DicDetallePortafolio.valueOf(String.valueOf(item.getMarket()).toUpperCase());
                        } catch (IllegalArgumentException e) {
                            itemTab = DicDetallePortafolio.SD;
                        }

                        boolean isFiltrar = false, isSerieIssuer = false;

                        // SD and SR rows match on equal issuer and series; a matching SD row's
                        // final position is read as a Double and an SR row's as an Integer widened
                        // to double. A later match overwrites an earlier one.
                        switch (itemTab) {
                            case SD:
                                isSerieIssuer = par_investment.getIssuerName().equals(String.valueOf(item.getIssuer()));
                                isFiltrar = isSerieIssuer && par_investment.getSerie().equals(String.valueOf(item.getSerie()));
                                if (isFiltrar)
                                    this.finalPosition = (Double) item.getFinalPosition();
                                break;
                            case SR:
                                isSerieIssuer = par_investment.getIssuerName().equals(String.valueOf(item.getIssuer()));
                                isFiltrar = isSerieIssuer && par_investment.getSerie().equals(String.valueOf(item.getSerie()));
                                if (isFiltrar)
                                    this.finalPosition = ((Integer) item.getFinalPosition()).intValue();
                                break;
                        }

                        // Any single match is enough: for example, three rows where only the
                        // second has the fund's issuer and series still give price = true.
                        if (isFiltrar)
                            price = true;
                    }

                    if (price)
                        cargarFragmentPorOpcionrFondosDeInversion(OPCION_VENDER, par_investment);
                    else {
                        FuncionesMovil.alertMessageDialogError(getActivity(), "No cuenta con suficiente posición para realizar esta operación.");
                    }
                }
                break;
        }
    }

    /**
     * Repaints the selected filter button on return to the screen and logs the screen view;
     * mFirebaseAnalytics is set in onCreateView, which runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();

        setColorFiltro(filtroSeleccionado);
        setCheckAlarm(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        setCheckAlarm(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A swipe only hides the refresh indicator; the fund list is not requested again here.
     */
    @Override
    public void onRefresh() {
        refreshEmisoras.setRefreshing(false);
    }

    /**
     * Adapter callback for a tapped row; the stored fund is the one the buy and sell buttons act
     * on.
     */
    @Override
    public void onInvestmentSelected(Investment investment) {
        this.par_investment = investment;
    }

    /**
     * Result of GetInvestmentsIssuers: an error code shows the server message or a generic error,
     * success feeds either the visible list or the search chain, and any other code shows a
     * generic error; both failure paths hide the loader.
     */
    @Override
    public void onGetInvestments(int result, String mensaje, ArrayList<Investment> lstInvesments) {
        if (result == ConfiguracionWebService.CODIGO_ERROR) {
            if (mensaje != null) {
                FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
            } else {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
            loaderBNShow(false);

        } else if (result == ConfiguracionWebService.CODIGO_EXITOSO) {
            // Every successful response is first appended to the visible list; in search mode that
            // list is cleared again just below.
            lstInvestments.addAll(lstInvesments);

            if (searchEmisora) {
                countSearch++;
                lstInvestments.clear();
                // Example: the first response (key 1) raises countSearch to 2 and asks for key 2;
                // the third response raises it to 4, which ends the chain and shows every fund.
                lstInvestmentsSearch.addAll(lstInvesments);

                // Family keys 1 to 3 are requested one after another to build the search list
                if (countSearch != 4) {
                    family_FundKey = countSearch;
                    wsInvestments.GetInvestmentsIssuers(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), FUND_TYPE, TERM_TYPE, SELL_LIQUIDITY, family_FundKey, FAMILY_FUND_CLASSIFICATION, OPERATION_VERSION);
                } else {
                    // With all families loaded, the visible list becomes the combined list, and
                    // the text already typed is applied as a filter, so the result matches the
                    // search box.
                    lstInvestments.addAll(lstInvestmentsSearch);
                    emisorasFondosDeInversionRecyclerViewAdapter.notifyDataSetChanged();
                    loaderBNShow(false);

                    String textoBuscar = etContentFondosBuscarEmisoras.getText().toString();
                    ((EmisorasFondosDeInversionRecyclerViewAdapter) recyclerViewContentFondosDeInversion.getAdapter()).getFilter().filter(textoBuscar);
                }
            } else {
                // On a plain family load, the loader stays visible until leerIPC finishes, because
                // leerIPC hides it in each of its paths.
                emisorasFondosDeInversionRecyclerViewAdapter.notifyDataSetChanged();
                leerIPC(getFragmentData().getUserValidation().getToken());
            }
        } else {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            loaderBNShow(false);
        }
    }


    /**
     * Maps status codes to loader changes: 3011 shows it, 3012 hides it, and 3000 hides it and
     * shows message as an error; any other code is ignored.
     */
    private void setListener(int v, String message) {
        switch (v) {
            case 3000:
                loaderBNShow(false);
                FuncionesMovil.alertMessageDialogError(getActivity(), message);
                break;
            case 3012:
                loaderBNShow(false);
                break;
            case 3011:
                loaderBNShow(true);
                break;
        }
    }

    /**
     * Loads one family into the visible list using the family_FundKey already set by the caller.
     */
    private void onClickFiltro(int tipoFiltro) {
        // Clearing the search box fires afterTextChanged, which paints every button unselected and
        // fills the list with search results; doing it first lets setColorFiltro and the clear
        // below override both effects.
        if (!lstInvestmentsSearch.isEmpty()) {
            etContentFondosBuscarEmisoras.setText("");
        }
        // Leaves search mode, so this request's result is shown directly and not added to the
        // combined list.
        searchEmisora = false;
        setColorFiltro(tipoFiltro);
        lstInvestments.clear();
        emisorasFondosDeInversionRecyclerViewAdapter.notifyDataSetChanged();
        setListener(3011, null);
        // A selection from the previous family is dropped, so buy or sell needs a new pick.
        par_investment = null;

        wsInvestments.GetInvestmentsIssuers(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), FUND_TYPE, TERM_TYPE, SELL_LIQUIDITY, family_FundKey, FAMILY_FUND_CLASSIFICATION, OPERATION_VERSION);
    }

    /**
     * Stores the filter and paints its button with the n6 drawable and primary text color, and the
     * other two with s4 drawables and white text; filter codes that match no button leave every
     * button unselected.
     */
    private void setColorFiltro(int tipoFiltro) {
        this.filtroSeleccionado = tipoFiltro;
        int textoPrimario = getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK);
        int textoSecundario = getResources().getColor(R.color.blanco);

        this.btn_inversion_variable.setBackground(tipoFiltro == FILTRO_DEUDA ? getResources().getDrawable(R.drawable.boton_seleccion_n6_izquierda) : getResources().getDrawable(R.drawable.boton_seleccion_s4_izquierda));
        this.btn_inversion_variable.setTextColor(tipoFiltro == FILTRO_DEUDA ? textoPrimario : textoSecundario);

        this.btn_renta_variable.setBackground(tipoFiltro == FILTRO_RENTA_VARIABLE ? getResources().getDrawable(R.drawable.boton_seleccion_n6_centro) : getResources().getDrawable(R.drawable.boton_seleccion_s4_centro));
        this.btn_renta_variable.setTextColor(tipoFiltro == FILTRO_RENTA_VARIABLE ? textoPrimario : textoSecundario);

        this.btn_inversion_dinamica.setBackground(tipoFiltro == FILTRO_DINAMICOS ? getResources().getDrawable(R.drawable.boton_seleccion_n6_derecha) : getResources().getDrawable(R.drawable.boton_seleccion_s4_derecha));
        this.btn_inversion_dinamica.setTextColor(tipoFiltro == FILTRO_DINAMICOS ? textoPrimario : textoSecundario);
    }

    /**
     * Here only the selection check is made: with no selected fund it shows the same alert as
     * validarInvestment.
     */
    private void cargarFragmentPorOpcionrFondosDeInversion(int opcion, Investment fondoSeleccionado) {
        if (this.par_investment == null) {
            FuncionesMovil.alertMessageDialog(getActivity(),
                    getString(R.string.fondoInversion_selecciona_fondo),
                    getString(R.string.fondoInversion_mensaje_no_fondo));
        }
    }

    /**
     * Example: a first tap on the issuer header applies EMISORA, a second applies EMISORA_INV, and
     * a third sees EMISORA_INV, which is not EMISORA, so it goes back to EMISORA; switching to the
     * price header always starts with PRECIO.
     */
    private void ordenamientoRecyclerView(String ORDEN, String ORDEN_INV) {
        filter = "O";
        EmisorasFondosDeInversionRecyclerViewAdapter adapter = ((EmisorasFondosDeInversionRecyclerViewAdapter) recyclerViewContentFondosDeInversion.getAdapter());
        if (ordenamiento.equals(ORDEN)) {
            ordenamiento = ORDEN_INV;
            adapter.getFilter().filter(ORDEN_INV);
        } else {
            ordenamiento = ORDEN;
            adapter.getFilter().filter(ORDEN);
        }
    }


    /**
     * Requests the day's IPC value with the session token and this device's ID, then writes the
     * index into the header.
     */
    public void leerIPC(String sToken) {
        String metodo = ConfiguracionWebService.METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;
        RequestService requestService = new RequestService(getActivityBase(), "leerIPC", metodo);

        requestService
                .setToken(sToken);
        requestService.addParam("deviceID", StartActivity.deviceId);

        requestService.execute(response -> {
            // The response body is decrypted and converted to UTF-8 before WsIpc parses it.
            String encryp = Security._decrypt(response).trim();
            String UTF8 = FuncionesMovil.StringToUTF8(encryp);
            Log.e("leerIPCError", UTF8);

            WsIpc WsIpc = new WsIpc(UTF8);

            // Only result 1 with at least one entry updates the index; the first entry is used,
            // and the first character of the formatted money string is dropped with substring(1).
            // The percentage stays blank until a socket message fills it.
            if (WsIpc.getResult() == 1) {
                List<Ipc> lstIpc = WsIpc.getOut_IPCDayQuery();
                if (lstIpc.size() > 0) {
                    ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney("" + lstIpc.get(0).getIpcindex()).substring(1));
                    ipcPorcentaje.setText("");
                } else {
                    Log.e("leerIPCError", WsIpc.getMensaje());
                }
            } else {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                Log.e("leerIPCError", WsIpc.getMensaje());
            }
            // The loader is hidden on every outcome, including the error callback below.
            loaderBNShow(false);
        }, error -> {
            loaderBNShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());

        });
    }

    /**
     * Opens a WebSocket under the key "ipc" that pushes live index updates into the header.
     */
    @Override
    public void socketConnect() {
        String url = "wss://ws.example/BursanetRest/webSocketBMVIPCFACTS";
        addSocket("ipc", new WebSocketConnect(url, getFragmentData().getUserValidation().getToken(), new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket ws, String message) {
                WsSocketIpc obj = new WsSocketIpc(message);
                if (obj.getResult() == 1) {
                    // The library delivers messages on its own thread, so view changes are posted
                    // to the UI thread.
                    getActivityBase().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SocketIpc ipc = obj.get();
                            // Tendency "B" shows the down icon with a minus sign, and any other
                            // value shows the up icon with a plus sign.
                            if (ipc.getTendency().equals("B")) {
                                ipcUpDown.setImageResource(R.drawable.ic_ipc_down);
                                ipcPorcentaje.setText("-" + ipc.getPercentage() + "%");
                            } else {
                                ipcUpDown.setImageResource(R.drawable.ic_ipc_up);
                                ipcPorcentaje.setText("+" + ipc.getPercentage() + "%");
                            }
                            ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney("" + ipc.getIndex()).substring(1));
                        }
                    });
                }
            }
        }));
        // The socket is only registered by addSocket; it starts here together with any other
        // registered sockets.
        startAllSockets();
    }

    /**
     * Final position of the last portfolio row that matched the selected fund during the sell
     * check.
     */
    double finalPosition;
    /**
     * Portfolio rows checked by the sell button; the sell button returns at once while this is
     * null.
     */
    List<ClsDetallePortafolio> list;

    /**
     * Stops every registered socket, then removes them, so a later socketConnect registers a new
     * "ipc" socket.
     */
    @Override
    public void socketDisconnect() {
        stopAllSockets();
        cleanSockets();
    }

    /**
     * Hides the loader first, and then, if FuncionesMovil accepts the result, looks for sale
     * movements among the returned operations.
     */
    @Override
    public void onGetFundOperation(int result, String mensaje, ArrayList<FundOperation> lstFundOperations) {
        loaderBNShow(false);
        if (FuncionesMovil.getValidacionRespuesta(result, mensaje, getActivity())) {
            for (FundOperation fundOperation : lstFundOperations) {
                // Only operations whose movement type equals "VENTA", in any letter case, start
                // InvierteActivity.
                if (fundOperation.getMovementType().equalsIgnoreCase("VENTA")) {
                    Intent intent = new Intent(getContext(), InvierteActivity.class);
                    // Screen 6 of InvierteActivity receives the operation's settlement type and
                    // the selected fund.
                    intent.putExtra("fragmentShow", 6);
                    intent.putExtra("settlementType", fundOperation.getSettlementType());
                    intent.putExtra("par_investment", par_investment);
                    // The legacy FondosDeInversion logs out on a stop it did not start itself.
                    if (getActivity() instanceof FondosDeInversion) ((FondosDeInversion) getActivity()).menuPresionado = true;
                    startActivity(intent);
                }
            }
        } else {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }
    }

    /**
     * Logs a Firebase screen_view event with a fixed screen name and TAG as the screen class.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invierte | Fondos de Inversión");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, TAG);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
