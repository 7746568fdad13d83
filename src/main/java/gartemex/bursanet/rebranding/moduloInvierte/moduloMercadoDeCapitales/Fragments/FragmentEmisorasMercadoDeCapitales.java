/*
 * Shows the capital-market issuer list for the active contract and keeps it current. Building the
 * view picks a starting filter from the bottom-navigation section and calls cargarEmisoras. That
 * method fetches the contract's favorites and then calls emisoras, which fetches the filtered
 * list, marks favorites, installs a new adapter, publishes the name-serie key list and finally
 * calls leerIPC for the index figure. Once sockets are connected, quote messages replace matching
 * rows in list and index messages update the header labels, all on the UI thread. Search, sort and
 * favorite toggles work on the same list and adapter fields, so every reload replaces both
 * together.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.BottomSheetInvertirEmisorasBinding;
import gartemex.bursanet.databinding.BottomSheetInvertirOrdenPrecioVariacionBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.MenuInvertirFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Adapters.BMVValoresRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsSocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsBondCapitalMarket;
import gartemex.bursanet.ws.WsSocketBondCapitalMarket;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket registration, start and stop come from FragmentConnection. This class supplies the three
 * sockets and their message handlers, and reads the session token and contract number through
 * getFragmentData.
 */
public class FragmentEmisorasMercadoDeCapitales extends FragmentConnection {
    /**
     * Set in onCreate to the most recently created instance, so getInstance returns null before
     * any instance exists and the newest one after several.
     */
    static FragmentEmisorasMercadoDeCapitales fragmentEmisorasMercadoDeCapitalesInstance;
    private Context context;
    private Activity activity;
    private View view;

    private ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    private UserValidation userValidation;
    private BondCapitalMarket emisoraMercadoDeCapitalesSeleccionada;
    private TextView cantidad;
    private TextView porcentaje;
    private double ipcValor = 0;
    private WebSocketConnect socketIpc;
    private WebSocketConnect socketEmisorasUSA;
    private WebSocketConnect socketEmisorasIPC;
    /**
     * Rows behind the current adapter. They are replaced on each successful load in emisoras and
     * edited in place by quote messages and favorite toggles; the field is null until the first
     * load succeeds.
     */
    private ArrayList<BondCapitalMarket> list;
    private RecyclerView recyclerViewContentMercadoDeCapitales;
    private BMVOnlineAdmin bmvOnlineAdmin;
    /**
     * Becomes true once emisoras finishes a load, whether it succeeded or failed with a filter
     * other than favorites. While true, onResume reloads the current filter; onDetach clears it.
     */
    private boolean refreshData;
    private BMVValoresRecyclerViewAdapter bmvValoresRecyclerViewAdapter;
    private EditText etContentMercadoDeCapitalesBuscarEmisoras;
    /**
     * Favorites of the contract, fetched by cargarEmisoras before each list load. It is empty when
     * that fetch fails or returns a result other than 1, and null before the first fetch
     * completes.
     */
    private ArrayList<BondCapitalMarket> emisorasFavoritas;
    private TextView textFiltro;
    private Snackbar snackbar;
    private BottomSheetDialog bsdOrdenPrecioVariacion;
    private BottomSheetDialog bsdEmisoras;
    private ImageView ipcUpDown;

    /**
     * Registers the container view id with FragmentConnection and uses the class's canonical name
     * as the fragment tag.
     */
    public FragmentEmisorasMercadoDeCapitales() {
        setViewId(R.id.fmlContentMercadoDeCapitales);
        setTagName(this.getClass().getCanonicalName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is dereferenced here, so this requires the fragment to be attached to an
        // activity.
        context = getActivity().getWindow().getContext();
        activity = getActivity();
        fragmentEmisorasMercadoDeCapitalesInstance = this;
        refreshData = false;
    }

    public static FragmentEmisorasMercadoDeCapitales getInstance() {
        return fragmentEmisorasMercadoDeCapitalesInstance;
    }

    public BMVOnlineAdmin getBmvOnlineAdmin() {
        return bmvOnlineAdmin;
    }

    public void setBmvOnlineAdmin(BMVOnlineAdmin bmvOnlineAdmin) {
        this.bmvOnlineAdmin = bmvOnlineAdmin;
    }

    @Override
    public void socketConnect() {
        // One handler serves both the SIC and the BMV IPC quote sockets, since both deliver the
        // same BondCapitalMarket message shape.
        WebSocketAdapter webSocketAdapter = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                // Messages are dropped until emisoras has published a non-empty key list, that is,
                // until at least one list has loaded.
                if (MercadoDeCapitales.getEmisoras().size() > 0) {
                    final WsSocketBondCapitalMarket ws = new WsSocketBondCapitalMarket(text);
                    if (ws.getResult() == 1) {
                        // Parsing happens on the socket thread. Only the list edit and the adapter
                        // notification run on the UI thread, because RecyclerView adapters must be
                        // changed there.
                        getActivityBase().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BondCapitalMarket bondCapitalMarket = ws.get();
                                String emisora = bondCapitalMarket.getIssuer().getIssuerName() + "-" + bondCapitalMarket.getIssuer().getSerie();
                                // The lookup key is issuer name, "-", serie. The row is looked up
                                // in list itself, because sorting reorders list in place and
                                // leaves the shared key list in its load order.
                                int emisoraIndex = -1;
                                // The scan does not break. If two rows share a key, only the last
                                // one is updated.
                                for (int i = 0; list != null && i < list.size(); i++)
                                    if (emisora.equals(list.get(i).getIssuer().getIssuerName() + "-" + list.get(i).getIssuer().getSerie())) emisoraIndex = i;
                                if (emisoraIndex >= 0) {
                                    if (list != null) {
                                        // The quote object replaces the row outright. The row's
                                        // favorite flag and company name are therefore copied onto
                                        // it first; otherwise the quote message's values for these
                                        // two fields would take their place.
                                        bondCapitalMarket.setFavorite(list.get(emisoraIndex).getFavorite());
                                        bondCapitalMarket.setCompanyName(list.get(emisoraIndex).getCompanyName());
                                        list.set(emisoraIndex, bondCapitalMarket);
                                        bmvValoresRecyclerViewAdapter.notifyItemChanged(emisoraIndex);
                                    }
                                }
                            }
                        });
                    } else {
                        // Any parse result other than 1 marks the connection as down through
                        // FragmentConnection. The socket itself is not stopped here.
                        setSocketConnected(false);
                    }
                }
            }
        };

        // Both quote sockets authenticate with the session token from the fragment data. Each
        // socket is registered under its own key before startAllSockets runs.
        socketEmisorasUSA = new WebSocketConnect("wss://trading.example/rest/webSocketSIC", getFragmentData().getUserValidation().getToken(), webSocketAdapter);
        addSocket("emisorasUsa", socketEmisorasUSA);

        socketEmisorasIPC = new WebSocketConnect("wss://trading.example/rest/webSocketBMVIPC", getFragmentData().getUserValidation().getToken(), webSocketAdapter);
        addSocket("emisorasIpc", socketEmisorasIPC);

        // The index socket has its own handler because its messages parse into SocketIpc, not
        // BondCapitalMarket.
        WebSocketAdapter webSocketIpcAdapter = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                final WsSocketIpc wsSocketIpc = new WsSocketIpc(text);
                if (wsSocketIpc.getResult() == 1) {
                    getActivityBase().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SocketIpc ipc = wsSocketIpc.get();

                            ipcValor = ipc.getPercentage();
                            // Tendency "B" shows the down arrow, a leading minus and the error
                            // color; any other tendency shows the up arrow and green. For example,
                            // a percentage of 0.85 with tendency "B" displays as "-0.85%".
                            if(ipc.getTendency().equals("B")){
                                ipcUpDown.setImageResource(R.drawable.ic_arrow_down);
                                porcentaje.setText("-"+ipc.getPercentage()+"%");
                                porcentaje.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                            }else{
                                ipcUpDown.setImageResource(R.drawable.ic_arrow_up);
                                porcentaje.setText(ipc.getPercentage()+"%");
                                porcentaje.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
                            }
                            // The index is formatted as money with two decimals, and the first
                            // character of the formatted string is dropped before it is shown.
                            // leerIPC formats cantidad the same way.
                            cantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(ipc.getIndex()+"").substring(1));
                        }
                    });
                }
            }
        };
        // This socket feeds only the header labels, not the list.
        socketIpc = new WebSocketConnect("wss://trading.example/rest/webSocketBMVIPCFACTS", getFragmentData().getUserValidation().getToken(), webSocketIpcAdapter);

        addSocket("ipc", socketIpc);

        // Starts the sockets only after all three are registered.
        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Sockets are stopped first and then cleared from the registry. socketConnect builds fresh
        // ones on the next connect.
        stopAllSockets();
        cleanSockets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without fragment data nothing is inflated or wired. The view field, which is null on a
        // fresh instance, is returned as it stands.
        if (getFragmentData() != null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_emisoras_mercado_de_capitales, container, false);
            setView(view);

            etContentMercadoDeCapitalesBuscarEmisoras = getEditText(R.id.etContentMercadoDeCapitalesBuscarEmisoras);
            cantidad     = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLblCantidad);
            porcentaje   = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje);
            textFiltro = view.findViewById(R.id.textFiltro);
            ipcUpDown = view.findViewById(R.id.ipc_up_down);
            // These are placeholders until the IPC query or the index socket supplies values.
            cantidad.setText("0");
            porcentaje.setText("0.0%");

            // Each tap builds a new filter sheet. Rows 0 to 7 map to the same positions used by
            // initEmisoras and changeTextHeader.
            view.findViewById(R.id.cl_list_emisora).setOnClickListener(view -> {
                bsdEmisoras = new BottomSheetDialog(getContext());
                BottomSheetInvertirEmisorasBinding binding = BottomSheetInvertirEmisorasBinding.inflate(getLayoutInflater());

                binding.tvCloseSheet.setOnClickListener(view1 -> bsdEmisoras.dismiss());
                binding.llEmisorasFavoritas.setOnClickListener(view1 -> filtroEmisoraSeleccionado(0));
                binding.llEmisorasIpc.setOnClickListener(view1 -> filtroEmisoraSeleccionado(1));
                binding.llEmisorasNacionales.setOnClickListener(view1 -> filtroEmisoraSeleccionado(2));
                binding.llEmisorasSic.setOnClickListener(view1 -> filtroEmisoraSeleccionado(3));
                binding.llEmisorasEtf.setOnClickListener(view1 -> filtroEmisoraSeleccionado(4));
                binding.llEmisorasMasBursatiles.setOnClickListener(view1 -> filtroEmisoraSeleccionado(5));
                binding.llEmisorasMenosBursatiles.setOnClickListener(view1 -> filtroEmisoraSeleccionado(6));
                binding.llEmisorasTodas.setOnClickListener(view1 -> filtroEmisoraSeleccionado(7));

                bsdEmisoras.setContentView(binding.getRoot());
                bsdEmisoras.show();
            });

            recyclerViewContentMercadoDeCapitales = getRecyclerView(R.id.recyclerViewContentMercadoDeCapitales);
            // The row count can change while the RecyclerView's own size stays fixed, so item
            // changes don't trigger a relayout of the whole view.
            recyclerViewContentMercadoDeCapitales.setHasFixedSize(true);

            recyclerViewContentMercadoDeCapitales.setLayoutManager(new LinearLayoutManager(context));
            RecyclerView.ItemAnimator animator = recyclerViewContentMercadoDeCapitales.getItemAnimator();
            // Change animations are turned off so that the frequent notifyItemChanged calls from
            // live quotes redraw rows without the default cross-fade.
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }

            // filter is set to "B" for any editor action, but only the search key runs the filter
            // and consumes the event.
            etContentMercadoDeCapitalesBuscarEmisoras.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                filter = "B";
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    FuncionesMovil.esconderTecladoAndroid(context, v);
                    String query = etContentMercadoDeCapitalesBuscarEmisoras.getText().toString();
                    BMVValoresRecyclerViewAdapter bmvValoresRecyclerViewAdapter = (BMVValoresRecyclerViewAdapter) recyclerViewContentMercadoDeCapitales.getAdapter();
                    // The adapter is read from the RecyclerView, so the query goes to whichever
                    // adapter the last load or favorite change installed. Before the first load
                    // there is no adapter and the search is skipped.
                    if (bmvValoresRecyclerViewAdapter != null) bmvValoresRecyclerViewAdapter.getFilter().filter(query);

                    handled = true;
                }
                return handled;
            });

            etContentMercadoDeCapitalesBuscarEmisoras.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This runs on every edit, including the setText("") calls in emisoras and
                    // favoritosAltaBaja. Those calls reapply an empty query to the newly installed
                    // adapter.
                    filter = "B";
                    String query = etContentMercadoDeCapitalesBuscarEmisoras.getText().toString();
                    BMVValoresRecyclerViewAdapter bmvValoresRecyclerViewAdapter = (BMVValoresRecyclerViewAdapter) recyclerViewContentMercadoDeCapitales.getAdapter();
                    if (bmvValoresRecyclerViewAdapter != null) bmvValoresRecyclerViewAdapter.getFilter().filter(query);
                }
            });

            // ETIQUETA -> ORDENAMIENTO DE RECYCLERVIEW FAVORITOS
            view.findViewById(R.id.ordenFav).setOnClickListener(view -> ordenamientoRecyclerView(ORDEN_FAVORITE ,ORDEN_FAVORITE_INV));
            // ETIQUETA -> ORDENAMIENTO DE RECYCLERVIEW EMISORAS
            view.findViewById(R.id.ordenEmisoras).setOnClickListener(view -> ordenamientoRecyclerView(ORDEN_EMISORA, ORDEN_EMISORA_INV));

            // ETIQUETA -> ORDENAMIENTO DE RECYCLERVIEW PRECIO
            // ETIQUETA -> VARIACION
            view.findViewById(R.id.ordenPreciosVariaciones).setOnClickListener(view -> {
                // Highest price sends ORDEN_PRECIO_INV and lowest sends ORDEN_PRECIO; positive
                // variation sends ORDEN_VARIACION_INV and negative sends ORDEN_VARIACION. All four
                // go through the one-argument ordenamientoRecyclerView, which closes this sheet.
                bsdOrdenPrecioVariacion = new BottomSheetDialog(getContext());
                BottomSheetInvertirOrdenPrecioVariacionBinding binding = BottomSheetInvertirOrdenPrecioVariacionBinding.inflate(getLayoutInflater());

                binding.tvCloseSheet.setOnClickListener(view1 -> bsdOrdenPrecioVariacion.dismiss());
                binding.llOrdenMayorPrecio.setOnClickListener(view1 -> ordenamientoRecyclerView(ORDEN_PRECIO_INV));
                binding.llOrdenMenorPrecio.setOnClickListener(view1 -> ordenamientoRecyclerView(ORDEN_PRECIO));
                binding.llOrdenVariacionPositiva.setOnClickListener(view1 -> ordenamientoRecyclerView(ORDEN_VARIACION_INV));
                binding.llOrdenVariacionNegativa.setOnClickListener(view1 -> ordenamientoRecyclerView(ORDEN_VARIACION));

                bsdOrdenPrecioVariacion.setContentView(binding.getRoot());
                bsdOrdenPrecioVariacion.show();
            });
        }

        if (getFragmentData() != null) {
            // The close button replaces this screen with the invest menu through the
            // bottom-navigation singleton.
            View btnCerrarBuscar = view.findViewById(R.id.btnCloseCompraAcciones1);
            btnCerrarBuscar.setOnClickListener(v -> {
                BottomNavigation bottomNavigation =  BottomNavigation.getInstanceBottomNavigation();
                bottomNavigation.changeFragment(new MenuInvertirFragment());
            });

            // Called only after every view above is bound, because the load callbacks write into
            // textFiltro, the search field and the RecyclerView.
            initEmisoras();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(refreshData){
            MercadoDeCapitales mercadoDeCapitales = MercadoDeCapitales.getInstance();
            // Reloads with the filter stored in MercadoDeCapitales and with the position last
            // passed to emisoras.
            cargarEmisoras(mercadoDeCapitales.getEmisoraFilter(), positionSpinner);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The undo snackbar from a favorite toggle is dismissed so it doesn't stay up while the
        // fragment is paused.
        if(snackbar != null){
            snackbar.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the flag means a later onResume does not reload until a new load has completed.
        refreshData = false;
    }

    private void initEmisoras() {
        MercadoDeCapitales mercadoDeCapitales = MercadoDeCapitales.getInstance();

        // The stored selection is set to the section before loading. Choosing the same row in the
        // filter sheet afterwards therefore does not reload (see
        // iniciarFragmentEmisorasMercadoDeCapitales).
        mercadoDeCapitales.setSelectedFilter(BottomNavigation.getInstanceBottomNavigation().sectionInvierte);
        int section = BottomNavigation.getInstanceBottomNavigation().sectionInvierte;
        // Section 0, and any value outside 1 to 7, falls back to favorites.
        EmisoraFilter emisoraFilter = MercadoDeCapitales.EMISORA_FAVORITA;

        switch (section) {
            case 1:
                emisoraFilter = MercadoDeCapitales.EMISORA_IPC;
                break;
            case 2:
                emisoraFilter = MercadoDeCapitales.EMISORA_BMV;
                break;
            case 3:
                emisoraFilter = MercadoDeCapitales.EMISORA_SIC;
                break;
            case 4:
                emisoraFilter = MercadoDeCapitales.EMISORA_TRAC_DEUDA;
                break;
            case 5:
                emisoraFilter = MercadoDeCapitales.EMISORA_MAS_BURSATIL;
                break;
            case 6:
                emisoraFilter = MercadoDeCapitales.EMISORA_MENOS_BURSATIL;
                break;
            case 7:
                emisoraFilter = MercadoDeCapitales.EMISORA_TODAS;
                break;
            default:
                break;
        }

        mercadoDeCapitales.setEmisoraFilter(emisoraFilter);
        cargarEmisoras(emisoraFilter, BottomNavigation.getInstanceBottomNavigation().sectionInvierte);
    }

    private void filtroEmisoraSeleccionado(int position) {
        // The sheet and any pending undo snackbar are closed before the new filter is applied.
        bsdEmisoras.dismiss();
        if (snackbar != null) snackbar.dismiss();
        // A position of 8 or more takes the default branch. It requests favorites but keeps the
        // out-of-range position, so changeTextHeader leaves the label unchanged for it.
        switch (position) {
            case 0: // FAVORITAS
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_FAVORITA, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_fav), getResources().getString(R.string.tags_acciones));
                break;
            case 1: // IPC
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_IPC, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_ipc), getResources().getString(R.string.tags_acciones));
                break;
            case 2: // NACIONALES
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_BMV, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_nacionales), getResources().getString(R.string.tags_acciones));
                break;
            case 3: // SIC
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_SIC, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_sic), getResources().getString(R.string.tags_acciones));
                break;
            case 4: // ETF DE DEUDA
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_TRAC_DEUDA, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_etfDeuda), getResources().getString(R.string.tags_acciones));
                break;
            case 5: // MAS BURSATILES
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_MAS_BURSATIL, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_masBur), getResources().getString(R.string.tags_acciones));
                break;
            case 6: // MENOS BURSATILES
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_MENOS_BURSATIL, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_menosBur), getResources().getString(R.string.tags_acciones));
                break;
            case 7: // TODAS LAS EMISORAS
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_TODAS, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_todas), getResources().getString(R.string.tags_acciones));
                break;
            default:
                iniciarFragmentEmisorasMercadoDeCapitales(MercadoDeCapitales.EMISORA_FAVORITA, position);
                tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_fav), getResources().getString(R.string.tags_acciones));
                break;
        }
    }

    private void iniciarFragmentEmisorasMercadoDeCapitales(EmisoraFilter emisoraFilter, int selectedFilter) {
        MercadoDeCapitales mercadoDeCapitales = MercadoDeCapitales.getInstance();
        // Reloads only when the position differs from the stored selection. For example, with
        // favorites (0) shown, choosing IPC (1) stores 1 and loads, while choosing favorites again
        // does nothing.
        if (mercadoDeCapitales.getSelectedFilter() != selectedFilter) {
            Log.d("Refrescar posicion", String.valueOf(selectedFilter));
            mercadoDeCapitales.setSelectedFilter(selectedFilter);
            mercadoDeCapitales.setEmisoraFilter(emisoraFilter);
            cargarEmisoras(emisoraFilter, selectedFilter);
        }
    }

    /**
     * Método para consultar el valor actual del IPC
     *
     * @param token Token de sesión
     */
    public void leerIPC(final String token) {
        // Uses the token passed in rather than reading it from the fragment data; emisoras passes
        // the session token.
        String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;

        RequestService requestService = new RequestService(getActivityBase(), "leerIPC", url);
        requestService.setToken(token);
        requestService.addParam("deviceID", StartActivity.deviceId);

        requestService.execute(result -> {
            // The response is decrypted, trimmed and converted to UTF-8 before WsIpc parses it.
            final String resultDecrypt = Security._decrypt(result).trim();
            String resultUFT8 = FuncionesMovil.StringToUTF8(resultDecrypt);

            Log.e("leerIPCError", resultUFT8);
            WsIpc wsIpc = new WsIpc(resultUFT8);
            if (wsIpc.getResult() == 1) {
                List<Ipc> ipcList = wsIpc.getOut_IPCDayQuery();
                // Only the first entry is used. Its index fills cantidad, and the percentage label
                // is blanked until an index socket message supplies it.
                if (ipcList.size() > 0) {
                    ipcValor = ipcList.get(0).getIpcindex();
                    cantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney(ipcList.get(0).getIpcindex() + "").substring(1));
                    porcentaje.setText("");
                } else {
                    Log.e("leerIPCError", wsIpc.getMensaje());
                }
            } else {
                // A result other than 1 shows the general error dialog. A transport error, handled
                // in the empty callback below, leaves the labels as they were.
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                Log.e("leerIPCError", wsIpc.getMensaje());
            }
        }, error -> {

        });
    }

    /**
     * Shows the loader and always fetches favorites first with EMISORA_FAVORITA's market, monitor
     * and queryOption, whatever filter was requested. The requested filter is used only by
     * emisoras, which is chained on both success and failure and which hides the loader.
     */
    public void cargarEmisoras(final EmisoraFilter emisoraFilter, final int position) {
        loaderBNShow(true);
        String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_MARKET_INFO_QUERY;
        RequestService requestService = new RequestService(getActivity(), "cargarEmisoras", url);

        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("market", MercadoDeCapitales.EMISORA_FAVORITA.getMarket());
        requestService.addParam("monitor", MercadoDeCapitales.EMISORA_FAVORITA.getMonitor());
        requestService.addParam("queryOption", MercadoDeCapitales.EMISORA_FAVORITA.getQueryOption());

        requestService.execute(result -> {
            final String resultDecrypt = Security._decrypt(result);
            String resultUFT8 = FuncionesMovil.StringToUTF8(resultDecrypt);


            WsBondCapitalMarket wsBondCapitalMarket = new WsBondCapitalMarket(resultUFT8, getContext());
            // Reset before parsing, so a result other than 1 leaves an empty favorites list rather
            // than the previous one.
            emisorasFavoritas = new ArrayList<>();
            if (wsBondCapitalMarket.getResult() == 1) {
                emisorasFavoritas = (ArrayList<BondCapitalMarket>) wsBondCapitalMarket.get();
            }
            emisoras(emisoraFilter,position);

        }, error -> {
            // On a transport failure the list still loads, with no rows marked as favorite.
            emisorasFavoritas = new ArrayList<>();
            emisoras(emisoraFilter,position);
        });
    }

    /**
     * Position of the filter last loaded by emisoras. onResume reloads with it, and
     * favoritosAltaBaja treats 0 as the favorites view.
     */
    public int positionSpinner;
    /**
     * Set to "B" before each search and to "O" before each sort request to the adapter.
     */
    public String filter = "";

    /**
     * Fetches the rows for emisoraFilter and rebuilds the adapter and key list from them. It needs
     * emisorasFavoritas to be non-null, which cargarEmisoras guarantees before calling it.
     */
    public void emisoras(final EmisoraFilter emisoraFilter,final int position) {

        // Header, hint and position are updated before the request, so they change even when the
        // load fails.
        changeTextHeader(position);
        positionSpinner = position;

        String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_MARKET_INFO_QUERY;

        RequestService requestService = new RequestService(getActivityBase(), "cargarEmisoras", url);
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("market", emisoraFilter.getMarket());
        requestService.addParam("monitor", emisoraFilter.getMonitor());
        requestService.addParam("queryOption", emisoraFilter.getQueryOption());
        boolean log = false;
        // The raw response is logged only when the request service reports logging as enabled.
        log = requestService.isLog();

        boolean finalLog = log;
        requestService.execute(result -> {
            final String resultDecrypt = Security._decrypt(result);
            String resultUFT8 = FuncionesMovil.StringToUTF8(resultDecrypt);
            if(finalLog)Log.e("cargarEmisorasResponse", resultUFT8);

            WsBondCapitalMarket wsBondCapitalMarket = new WsBondCapitalMarket(resultUFT8,context);

            if (wsBondCapitalMarket.getResult() == 1) {

                list = (ArrayList<BondCapitalMarket>) wsBondCapitalMarket.get();
                // Marks each loaded row whose issuer name plus " " plus issuer serie equals a
                // favorite's. Every favorite is compared with every row. For example, favorites
                // [ABC A] and rows [ABC A, XYZ B] mark only the first row.
                if (!emisorasFavoritas.isEmpty()) {
                    for (BondCapitalMarket bmv : emisorasFavoritas) {
                        for (int i = 0; i <= list.size() - 1; i++) {
                            String sn = list.get(i).getIssuer().getIssuerName() + " " + list.get(i).getIssuer().getIssuerSerie();
                            String bmvs = bmv.getIssuer().getIssuerName() + " " + bmv.getIssuer().getIssuerSerie();
                            if (sn.equals(bmvs)) {
                                list.get(i).setFavorite(true);
                            }
                        }
                    }
                }

                // A new adapter is built on each load, so any previous search or sort state held
                // by the old adapter is discarded.
                bmvValoresRecyclerViewAdapter = new BMVValoresRecyclerViewAdapter(context, list);
                recyclerViewContentMercadoDeCapitales.setAdapter(bmvValoresRecyclerViewAdapter);

                // Socket updates wait until this key list is filled; they find their row in list
                // by the same key.
                ArrayList<String> emisoras = new ArrayList<>();

                for (BondCapitalMarket bcm : list) {
                    String emisora = bcm.getIssuer().getIssuerName() + "-" + bcm.getIssuer().getSerie();
                    emisoras.add(emisora);
                }


                // Publishes the name-serie keys. This also enables the quote handler, which
                // ignores messages while the key list is empty.
                MercadoDeCapitales.setEmisoras(emisoras);
                // Clearing the search fires the TextWatcher, which applies an empty query to the
                // new adapter.
                etContentMercadoDeCapitalesBuscarEmisoras.setText("");
            } else {
                // A failed favorites load replaces this fragment with the no-favorites screen and
                // returns before refreshData, the later loader hide and leerIPC. Any other failure
                // shows the error dialog, and list keeps its previous contents.
                if (emisoraFilter == MercadoDeCapitales.EMISORA_FAVORITA) {
                    loaderBNShow(false);
                    BottomNavigation bottomNavigation =  BottomNavigation.getInstanceBottomNavigation();
                    bottomNavigation.changeFragment(new NoFavoritasFragment());
                    return;
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
            }
            // Only reached after a successful load or a failed load with a filter other than
            // favorites, so onResume reloads only in those cases.
            refreshData = true;
            loaderBNShow(false);

            // The index is queried after every completed load, including failed loads with a
            // filter other than favorites.
            leerIPC(getFragmentData().getUserValidation().getToken());
        }, error -> {
            // On a transport error the loader is hidden, the index is still queried and the error
            // dialog is shown; list and adapter are left unchanged.
            loaderBNShow(false);
            leerIPC(getFragmentData().getUserValidation().getToken());
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * The place in list of this row's issuer, by name and serie: a live quote may have replaced the
     * row's object in list since the row was drawn. -1 when absent.
     */
    private int indexOfIssuer(BondCapitalMarket bondCapitalMarket) {
        // Returns the first match. list must be non-null, and the issuer name and serie of each
        // compared row must be non-null, because equals is called on them.
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getIssuer().getIssuerName().equals(bondCapitalMarket.getIssuer().getIssuerName())
                    && list.get(i).getIssuer().getSerie().equals(bondCapitalMarket.getIssuer().getSerie())) return i;
        return -1;
    }

    /**
     * Sends operation for the given row's issuer name and serie. The snackbar's undo calls back
     * with "D" when the row is now a favorite and "I" when it is not, which reverses the toggle.
     * position is the row's place in the adapter.
     */
    public void favoritosAltaBaja(final BondCapitalMarket bondCapitalMarket,final String operation,final int position) {
        loaderBNShow(true);
        String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_ISSUER_ADD_FAVORITE_QUERY;

        RequestService requestService = new RequestService(getActivityBase(), "favoritos", url);
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("operation", operation);
        requestService.addParam("issuerName", bondCapitalMarket.getIssuer().getIssuerName());
        requestService.addParam("serie", bondCapitalMarket.getIssuer().getSerie());

        requestService.execute(result -> {
            final String resultDecrypt = Security._decrypt(result);
            String resultUFT8 = FuncionesMovil.StringToUTF8(resultDecrypt);

            try {
                JSONObject jsonObject = new JSONObject(resultUFT8);
                int jsonValue = jsonObject.optInt("result");

                if (jsonValue == 1) {
                    // The flag is flipped on the object the caller passed in, which is the row
                    // object the adapter displays.
                    bondCapitalMarket.setFavorite(!bondCapitalMarket.getFavorite());

                    String mensaje =bondCapitalMarket.getFavorite() ? "Agregaste " + bondCapitalMarket.getIssuer().getIssuerName() + " " + bondCapitalMarket.getIssuer().getSerie() + " a tus favoritas" : "Eliminaste " + bondCapitalMarket.getIssuer().getIssuerName() + " " + bondCapitalMarket.getIssuer().getSerie() + " de tus favoritas";
                    // In the favorites view (position 0) the list itself changes: a new favorite
                    // is appended, a removed one is taken out, and then the adapter and key list
                    // are rebuilt. For example, favorites [A, B] minus B gives [A]; undo sends "I"
                    // and appends B again, giving [A, B].
                    if(positionSpinner ==0){
                        // The search is cleared before the list changes. The TextWatcher then
                        // filters the old adapter, which is replaced just below.
                        etContentMercadoDeCapitalesBuscarEmisoras.setText("");

                        if(bondCapitalMarket.getFavorite()) {
                            list.add(bondCapitalMarket);
                        }
                        else {
                            // Looks the row up by issuer and serie, so the entry is removed even
                            // if a quote message has swapped the row's object in list.
                            if (indexOfIssuer(bondCapitalMarket) >= 0) list.remove(indexOfIssuer(bondCapitalMarket));
                        }
                        bmvValoresRecyclerViewAdapter = new BMVValoresRecyclerViewAdapter(context, list);
                        recyclerViewContentMercadoDeCapitales.setAdapter(bmvValoresRecyclerViewAdapter);

                        ArrayList<String> emisoras = new ArrayList<>();

                        for (BondCapitalMarket bcm : list) {
                            String emisora = bcm.getIssuer().getIssuerName() + "-" + bcm.getIssuer().getSerie();
                            emisoras.add(emisora);

                        }


                        MercadoDeCapitales.setEmisoras(emisoras);

                        // When the last favorite is removed, the no-favorites screen replaces this
                        // one and no undo snackbar is shown.
                        if(list.size() == 0){
                            loaderBNShow(false);
                            BottomNavigation bottomNavigation =  BottomNavigation.getInstanceBottomNavigation();
                            bottomNavigation.changeFragment(new NoFavoritasFragment());
                            return;
                        }

                    }else{
                        // The row object was updated in place; position is its place in the
                        // adapter, which differs from its place in list while a search is shown.
                        if (indexOfIssuer(bondCapitalMarket) >= 0) list.set(indexOfIssuer(bondCapitalMarket), bondCapitalMarket);
                        // Redraws the row at its adapter position, which is the one the user
                        // tapped.
                        bmvValoresRecyclerViewAdapter.notifyItemChanged(position);
                    }

                    // The undo repeats the whole request with the opposite operation. The snackbar
                    // is kept in a field so onPause and a filter change can dismiss it.
                    snackbar = FuncionesMovil.showSnackbarAccion(this, mensaje, view, v -> {
                        favoritosAltaBaja(bondCapitalMarket, bondCapitalMarket.getFavorite() ? "D" : "I",position);
                    });
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
            // The loader is hidden after a success, a result other than 1 and a parse error alike.
            // The only earlier exit hides it before returning.
            loaderBNShow(false);
        }, error -> {
            loaderBNShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Sets the filter label and the search hint for a sheet position. Positions outside 0 to 7
     * leave the label as it was and set the hint to the bare "Buscar en".
     */
    private void changeTextHeader(int position) {
        String emisoras = "Buscar en";
        switch (position){
            case 0:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblFavoritas));
                emisoras = emisoras + " Favoritas";
                break;
            case 1:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblIPC));
                emisoras = emisoras + " IPC...";
                break;
            case 2:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblNacionales));
                emisoras = emisoras + " Nacionales";
                break;
            case 3:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblSIC));
                emisoras = emisoras + " SIC...";
                break;
            case 4:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblETFs));
                emisoras = emisoras + " ETFs de deuda";
                break;
            case 5:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblMasBursatiles));
                emisoras = emisoras + " Las más bursátiles";
                break;
            case 6:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblMenosBursatiles));
                emisoras = emisoras + " Las menos bursátiles";
                break;
            case 7:
                textFiltro.setText(getString(R.string.fragmentMenuOpcionesMercadoDeCapitalesLblTodas));
                emisoras = emisoras + " Todas las emisoras";
                break;
        }
        etContentMercadoDeCapitalesBuscarEmisoras.setHint(emisoras);
    }

    public void RefrescarAdapterBMVValoresRecyclerviewAdapter( ) {
        // Requires an adapter to be installed, which happens on the first successful load or
        // favorite change.
        recyclerViewContentMercadoDeCapitales.getAdapter().notifyDataSetChanged();
    }

    public void showDataEmisora(BondCapitalMarket emisoraMercadoDeCapitales) {
        BottomNavigation bottomNavigation =  BottomNavigation.getInstanceBottomNavigation();
        // The selected issuer is handed over through the bottom-navigation singleton's field, not
        // through the intent. The intent carries only fragmentShow 0 and an empty settlementType.
        bottomNavigation.bondCapitalMarket = emisoraMercadoDeCapitales;

        Intent i = new Intent(getContext(), InvierteActivity.class);
        i.putExtra("fragmentShow", 0);
        i.putExtra("settlementType","");
        startActivity(i);
    }

    public interface OnFragmentInteractionListener {

    }

    /**
     * Holds the three request parameters that emisoras sends as market, monitor and queryOption.
     * All three are mutable through their setters.
     */
    public static class EmisoraFilter {
        private int market = 0;
        private int monitor = 0;
        private int queryOption = 0;

        public EmisoraFilter(int market, int monitor, int queryOption) {
            setMarket(market);
            setMonitor(monitor);
            setQueryOption(queryOption);
        }

        public int getMarket() {
            return market;
        }

        public void setMarket(int market) {
            this.market = market;
        }

        public int getMonitor() {
            return monitor;
        }

        public void setMonitor(int monitor) {
            this.monitor = monitor;
        }

        public int getQueryOption() {
            return queryOption;
        }

        public void setQueryOption(int queryOption) {
            this.queryOption = queryOption;
        }

        /**
         * Compares the three fields by value. It does not override equals, and emisoras compares
         * with EMISORA_FAVORITA by reference (==), so a separately built filter with the same
         * three values is not treated as favorites there.
         */
        public boolean equal(EmisoraFilter emisoraFilter) {
            if (getMarket() == emisoraFilter.getMarket() && getMonitor() == emisoraFilter.getMonitor() && getQueryOption() == emisoraFilter.getQueryOption()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Factory equal to calling the constructor directly.
     */
    public static EmisoraFilter emisoraFilterBuilder(int market, int monitor, int queryOption) {
        return new EmisoraFilter(market, monitor, queryOption);
    }

    // VARIABLES ORDENAMIENTO RECYCLERVIEW FRAGMENT INVIERTE

    private final int OPCION_COMPRAR = 1;
    private final int OPCION_VENDER = 2;
    private final int OPCION_MAS_INFORMACION = 3;
    /**
     * Last order sent by the two-argument ordenamientoRecyclerView. It starts empty and is not
     * changed by the price and variation sheet.
     */
    String ordenamiento = "";

    public static final String ORDEN_FAVORITE     = "FAVORITE";
    public static final String ORDEN_VARIACION    = "VARIACION";
    public static final String ORDEN_EMISORA      = "EMISORA";
    public static final String ORDEN_PRECIO       = "PRECIO";
    public static final String ORDEN_PRECIO_INV   = "PRECIO_INV";
    public static final String ORDEN_EMISORA_INV  = "EMISORA_INV";
    public static final String ORDEN_VARIACION_INV = "VARIACION_INV";
    public static final String ORDEN_FAVORITE_INV = "FAVORITE_INV";

    /**
     * Alternates between the two orders. From "", a first tap on favorites sends FAVORITE, a
     * second sends FAVORITE_INV, and a third sends FAVORITE again, because FAVORITE_INV does not
     * equal FAVORITE. Choosing EMISORA, then a price order from the sheet, then emisoras again
     * sends EMISORA_INV, because the sheet does not update ordenamiento. The adapter must already
     * be installed.
     */
    private void ordenamientoRecyclerView(String ORDEN, String ORDEN_INV) {
        filter = "O";
        BMVValoresRecyclerViewAdapter bmvValoresRecyclerViewAdapter = (BMVValoresRecyclerViewAdapter) recyclerViewContentMercadoDeCapitales.getAdapter();
        if (ordenamiento.equals(ORDEN)) {
            ordenamiento = ORDEN_INV;
            bmvValoresRecyclerViewAdapter.getFilter().filter(ORDEN_INV);

        } else {
            ordenamiento = ORDEN;
            bmvValoresRecyclerViewAdapter.getFilter().filter(ORDEN);
        }
    }

    /**
     * Used only by the price and variation sheet. It closes that sheet and sends the order once,
     * with no toggle and no change to ordenamiento.
     */
    private void ordenamientoRecyclerView(String ORDEN) {
        bsdOrdenPrecioVariacion.dismiss();
        filter = "O";
        BMVValoresRecyclerViewAdapter bmvValoresRecyclerViewAdapter = (BMVValoresRecyclerViewAdapter) recyclerViewContentMercadoDeCapitales.getAdapter();
        bmvValoresRecyclerViewAdapter.getFilter().filter(ORDEN);
    }
}
