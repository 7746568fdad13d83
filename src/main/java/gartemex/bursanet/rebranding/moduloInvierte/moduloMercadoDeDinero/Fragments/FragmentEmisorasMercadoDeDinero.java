/*
 * Lists money-market instruments in two sections and lets the user sort them, open a detail sheet
 * and check buying power, while showing an index value. The government section makes three
 * requests in a chain (GUBER, then CORPO, then TNETA), adds each result to one shared list, and
 * shows that list. The bonds section makes a single request. onCreateView reads the
 * "sectionInvierte" argument and starts the first load by calling callOnClick on one of the two
 * buttons, so the first load and later taps go through the same listeners. When a load ends it
 * usually calls leerIPC, and leerIPC hides the loader. The socket then keeps the index value and
 * its percentage current. The fields sectionInvierte, ordenamiento, bandas and activateLoader hold
 * state shared by the chained requests, the sort clicks and the section switches.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.BottomSheetMercadoDineroInfoBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.MenuInvertirFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentConnection;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsSocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Adapters.BonosRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Adapters.EmisorasRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BonosBandsData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.Emisoras;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws.WSEmisoras;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets its container view id, its tag and its socket registry from FragmentConnection. The
 * constructor sets the first two, and socketConnect and socketDisconnect fill and empty the
 * registry.
 */
public class FragmentEmisorasMercadoDeDinero extends FragmentConnection {
    private final static String Mensaje1 = "No existen instrumentos disponibles para mostrar.";
    private final static String Mensaje2 = "El horario de operaciones del mercado ha concluido. " +
            "Podrás consultarlo de 8:30 a 14:00 hrs. horario de la Ciudad de México.";
    /**
     * Assigned at the end of onCreateView, so getInstance returns null until a view has been
     * created, and after that it returns the most recently created instance.
     */
    static FragmentEmisorasMercadoDeDinero FragmentEmisorasMercadoDeDineroInstance;
    private Button btn_fragmentMercadoDeDinero_gubernamental;
    private Button btn_fragmentMercadoDeDineroEmisoras_bonos;
    private ConstraintLayout clErrorHorario;
    private TextView lblError;
    private RecyclerView rvContentMercadoDeDinero;

    /**
     * Passed only to setColorFiltro, which uses it to pick the button to highlight. Reporto marks
     * the left government button and pagaré marks the right bonds button.
     */
    private final int FILTRO_REPORTO = 10;
    private final int FILTRO_PAGARE = 20;


    /**
     * Holds the parsed response of the most recent government request. Each step of the chain
     * overwrites it, and the error callback does too.
     */
    private ArrayList<Emisoras> listEmisoras;
    /**
     * Collects the government rows across the chain. A GUBER success makes it the GUBER list
     * itself, a GUBER failure makes it a new empty list, and CORPO and TNETA add their rows to it
     * with addAll.
     */
    ArrayList<BondMarketBandsData> bandas;
    /**
     * Set from outside through setComprasinfo and read back through getComprasInfo. Within this
     * class it is only logged in onCreateView.
     */
    private BondMarketBandsData bondMarketBandsData;
    /**
     * Replaced each time the bond overload of showDataEmisora runs. The sheet's close listener
     * dismisses whichever dialog this field holds at that moment.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Reset to false at the start of every government request. Otherwise it changes only through
     * setClicked.
     */
    private Boolean clicked = false;
    /**
     * Read once in onCreateView from the fragment data. Every government request sends this value
     * as contractNumber.
     */
    private String contractNumber = "";

    /**
     * Chooses which button onCreateView triggers. It stays empty when there are no arguments, and
     * the switch sends that case to the government load.
     */
    String startInvestmentId = "";
    /**
     * Holds the last sort key sent to an adapter. It starts empty, so the first click on any
     * column sends that column's ascending key.
     */
    String ordenamiento = "";

    private FirebaseAnalytics mFirebaseAnalytics;

    // Ipc
    TextView ipcCantidad;
    TextView ipcPorcentaje;
    private ImageView ipcUpDown;

    /**
     * Set to 21 for the government load and 23 for the bonds load. Sorting checks for 23 to decide
     * which adapter type to expect.
     */
    int sectionInvierte;

    private boolean bandera_banca = false;
    private boolean bandera_guber = false;
    private boolean bandera_corpo = false;

    private int size_banca = 0;
    private int size_guber = 0;
    private int size_corpo = 0;

    private int cont_banca = 0;
    private int cont_guber = 0;
    private int cont_corpo = 0;

    private TextView filtroRB;

    /**
     * Registers the container id and uses the canonical class name as the tag, so the base class
     * can place and find this fragment.
     */
    public FragmentEmisorasMercadoDeDinero() {
        super();
        setViewId(R.id.fmlContentMercadoDeDinero);
        setTagName(this.getClass().getCanonicalName());
    }

    public static FragmentEmisorasMercadoDeDinero getInstance() {
        return FragmentEmisorasMercadoDeDineroInstance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because recordScreenView, called from onResume, uses this instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_mercado_de_dinero_emisora_seleccionada, container, false);
        setView(view);

        rvContentMercadoDeDinero = getRecyclerView(R.id.recyclerViewContentMercadoDeDineroEmisoras);
        // The list's size does not depend on its content here, because each load swaps in a whole
        // new adapter instead of changing items in place.
        rvContentMercadoDeDinero.setHasFixedSize(true);
        rvContentMercadoDeDinero.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContentMercadoDeDinero.setItemAnimator(new DefaultItemAnimator());

        btn_fragmentMercadoDeDinero_gubernamental = getButton(R.id.btn_fragmentMercadoDeDineroEmisoras_gubernamental);
        btn_fragmentMercadoDeDineroEmisoras_bonos = getButton(R.id.btn_fragmentMercadoDeDineroEmisoras_bonos);

        clErrorHorario = view.findViewById(R.id.cl_error_horario);
        lblError = getTextView(R.id.tvNoBandas);

        filtroRB = getTextView(R.id.tvFiltroRB);

        // Read when the view is created, so a contract changed later is not seen until the view is
        // created again.
        contractNumber = getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber();

        ipcCantidad = view.findViewById(R.id.tvNavigationBarIPCDinero);
        ipcPorcentaje = view.findViewById(R.id.tvNavigationBarIPCPorcentajeDinero);
        ipcUpDown = view.findViewById(R.id.ipc_up_down);

        // Hidden before any load starts. Each load then shows the panel only when it ends with no
        // rows or a failed result.
        clErrorHorario.setVisibility(View.GONE);

        // Cerrar y volver al menú de invertir
        view.findViewById(R.id.btnCloseMercadoDinero).setOnClickListener(v -> BottomNavigation.getInstanceBottomNavigation().changeFragment(new MenuInvertirFragment()));

        // Establecer ordenamientos
        TextView ordenInstrumento = view.findViewById(R.id.ordenInstrumento);
        TextView ordenPlazo = view.findViewById(R.id.ordenPlazo);
        TextView ordenTasa = view.findViewById(R.id.ordenTasa);


        // Each column passes its ascending and descending keys. ordenamientoRecyclerView uses them
        // to alternate the order on repeated clicks.
        ordenInstrumento.setOnClickListener(v -> ordenamientoRecyclerView("INSTRUMENTO", "INSTRUMENTO_INV"));
        ordenPlazo.setOnClickListener(v -> ordenamientoRecyclerView("PLAZO", "PLAZO_INV"));
        ordenTasa.setOnClickListener(v -> ordenamientoRecyclerView("TASA", "TASA_INV"));


        btn_fragmentMercadoDeDinero_gubernamental.setOnClickListener(v -> {
            tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_emisoras_reporto), getResources().getString(R.string.tags_mercado_dinero));
            filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Plazo));
            sectionInvierte = 21;
            // Brings the loader back for a new government load, because a GUBER success in an
            // earlier chain set this to false.
            activateLoader = true;
            cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "GUBER");
        });

        btn_fragmentMercadoDeDineroEmisoras_bonos.setOnClickListener(v -> {
            filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Dias_Vencer));
            sectionInvierte = 23;
            cargarEmisorasBonos();
        });

        if (bondMarketBandsData != null){
            Log.d("investmentId", bondMarketBandsData.getInvestmentID());
        }
        // Without arguments sectionInvierte stays 0 and startInvestmentId stays empty. The switch
        // below then starts the government load, and that load sets sectionInvierte to 21.
        if (getArguments() != null) {
            sectionInvierte = getArguments().getInt("sectionInvierte", 21);
            // A value of 22 gives BANCA, which the switch below sends to the bonds button like
            // BONOS. In that case filtroRB gets its label from the bonds click listener.
            if (sectionInvierte == 21) {
                filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Plazo));
                startInvestmentId = "GUBER";
            } else if (sectionInvierte == 22) {
                startInvestmentId = "BANCA";
            } else {
                filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Dias_Vencer));
                startInvestmentId = "BONOS";
            }
        }

        // callOnClick runs the listener directly, so the first load also logs analytics, sets the
        // labels and updates sectionInvierte exactly as a user tap would.
        switch (startInvestmentId) {
            case "BANCA":
                btn_fragmentMercadoDeDineroEmisoras_bonos.callOnClick();
                break;
            case "BONOS":
                btn_fragmentMercadoDeDineroEmisoras_bonos.callOnClick();
                break;
            case "GUBER":
            case "":
                btn_fragmentMercadoDeDinero_gubernamental.callOnClick();
                break;
        }

        // Published last, after the view is fully wired, so code that reaches this fragment
        // through getInstance sees its views.
        FragmentEmisorasMercadoDeDineroInstance = this;
        return view;
    }

    /**
     * Requests bond series with term 0, builds one BonosBandsData for each element of
     * out_MoneyMarketIssuersSeries, and shows them with a BonosRecyclerViewAdapter. A success with
     * an empty array shows the empty panel. A missing array, a result other than 1, or a parse
     * failure shows the general error dialog.
     */
    private void cargarEmisorasBonos() {
        BottomNavigation.getInstanceBottomNavigation().loaderShow(true);
        lblError.setText(getString(R.string.fragmentMercado_De_Dinero_lbl_no_bonos));
        setColorFiltro(FILTRO_PAGARE);

        String metodo = ConfiguracionWebService.METODO_BONOS_EN_DIRECTO_CONSULTA_EMISORAS;
        RequestService requestService = new RequestService(requireActivity(), "bonos", metodo);

        requestService.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());
        requestService.addParam("term", 0);
        requestService.execute(response -> {
            // Decrypts the response and converts it to UTF-8 before parsing. A JSONException from
            // a missing or badly typed key goes to the catch below and drops the whole list.
            response = Security._decrypt(response);
            try {
                JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(response));
                if (json.getInt("result") == 1) {
                    JSONArray array = json.optJSONArray("out_MoneyMarketIssuersSeries");
                    if (array != null) {
                        ArrayList<BonosBandsData> bonoData = new ArrayList<>();
                        for (int i = 0; i <array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            BonosBandsData bondsData = new BonosBandsData();
                            // String fields are trimmed. Numeric fields are read with getInt,
                            // getDouble or getLong, so a value that is not a number throws and
                            // ends the loop.
                            bondsData.setIssuer(object.getString("issuer").trim());
                            bondsData.setIssuerID(object.getString("issuerID").trim());
                            bondsData.setSerie(object.getString("serie").trim());
                            bondsData.setIssuerSerieCoupon(object.getString("issuerSerieCoupon").trim());
                            bondsData.setDaysToMaturity(object.getInt("daysToMaturity"));
                            bondsData.setValueTypeID(object.getString("valueTypeID").trim());
                            bondsData.setValue(object.getString("value").trim());
                            bondsData.setRateType(object.getInt("rateType"));
                            bondsData.setRateTypeDescription(object.getString("rateTypeDescription").trim());
                            bondsData.setEffectiveRate(object.getDouble("effectiveRate"));
                            bondsData.setSpread(object.getDouble("spread"));
                            bondsData.setSpreadBursanet(object.getDouble("spreadBursanet"));
                            bondsData.setMinAmount(object.getDouble("minAmount"));
                            bondsData.setMaxAmount(object.getDouble("maxAmount"));
                            bondsData.setFloatingIndex(object.getDouble("floatingIndex"));
                            bondsData.setRatePromBuy(object.getDouble("ratePromBuy"));
                            bondsData.setRateClientBuy(object.getDouble("rateClientBuy"));
                            bondsData.setRatePromSale(object.getDouble("ratePromSale"));
                            bondsData.setRateClientSale(object.getDouble("rateClientSale"));
                            bondsData.setRedemptionDate(object.getLong("redemptionDate"));
                            bondsData.setCouponNextCutOff(object.getLong("couponNextCutOff"));
                            bondsData.setCouponStartDate(object.getLong("couponStartDate"));
                            bondsData.setCouponTerm(object.getDouble("couponTerm"));
                            bonoData.add(bondsData);
                        }
                        if (bonoData.isEmpty()) {
                            clErrorHorario.setVisibility(View.VISIBLE);
                        } else {
                            clErrorHorario.setVisibility(View.GONE);
                            BonosRecyclerViewAdapter bonosRecyclerViewAdapter = new BonosRecyclerViewAdapter(bonoData);
                            rvContentMercadoDeDinero.setAdapter(bonosRecyclerViewAdapter);
                        }

                    } else {
                        FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                    }

                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }

            // Runs after the try and catch whatever the JSON held, so leerIPC is reached on every
            // successful transport, and the loader is hidden there.
            leerIPC(getFragmentData().getUserValidation().getToken());
        }, error -> {
            // The transport failed, so the loader is hidden here directly and leerIPC is not
            // called.
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });
    }

    /**
     * Decides whether a government request shows the loader. Its life cycle is described inside
     * cargarEmisorasMercadoDeDinero.
     */
    boolean activateLoader = true;

    // GUBER, CORPO y TNETA se consultan en cadena y se acumulan en bandas
    private void cargarEmisorasMercadoDeDinero(final String Token, final String contractNumber, final String investmentID) {
        // Resets the selection flag on every step of the chain, not only on the first request.
        clicked = false;

        // activateLoader is cleared once GUBER succeeds, so CORPO and TNETA don't show the loader
        // again, and it is restored when TNETA succeeds or a new government load starts. The loader is hidden later by leerIPC or
        // by the error callback, not in this method.
        if (activateLoader) loaderBNShow(true);

        // BANCA uses the pagaré message and highlights the bonds button. Every other ID uses the
        // reporto message and highlights the government button.
        if ("BANCA".equals(investmentID)) {
            lblError.setText(getString(R.string.fragmentMercado_De_Dinero_lbl_no_horario_pagare));
            setColorFiltro(FILTRO_PAGARE);
        } else {
            lblError.setText(getString(R.string.fragmentMercado_De_Dinero_lbl_no_reportos));
            setColorFiltro(FILTRO_REPORTO);
        }

        String metodo = ConfiguracionWebService.urlWsMercadoDeDinero + ConfiguracionWebService.METODO_WSMERCADODEDINERO_BONDMARKETBANDS;
        WSEmisoras wsEmisoras = new WSEmisoras(getContext());
        RequestService requestService = new RequestService(getActivity(), "cargarEmisoras", metodo);

        requestService.setToken(getFragmentData().getUserValidation().getToken());

        requestService.addParam("contractNumber", contractNumber);
        requestService.addParam("investmentID", investmentID);

        requestService.execute(response -> {
            response = Security._decrypt(response);
            try {
                // If the parser returns an empty list, get(0) below throws. The catch then handles
                // the ID the same way as a failed result, step by step.
                listEmisoras = wsEmisoras.jsonParseEmissionQuery(response);

                // A result of 1 means the request succeeded. Any other value goes to the else
                // branch, which still moves the chain forward.
                if (listEmisoras.get(0).getResult() == 1) {
                    clErrorHorario.setVisibility(View.GONE);
                    if ("BANCA".equals(investmentID)) {
                        ArrayList<BondMarketBandsData> datos = listEmisoras.get(0).getOutBondMarketBandsList().get(0).getBondMarketBandsDataList();
                        //Adapter
                        EmisorasRecyclerViewAdapter emisorasRecyclerViewAdapter = new EmisorasRecyclerViewAdapter(getContext(), datos, this);
                        rvContentMercadoDeDinero.setAdapter(emisorasRecyclerViewAdapter);

                        if (listEmisoras.get(0).getOutBondMarketBandsList() == null || listEmisoras.get(0).getOutBondMarketBandsList().get(0).getBondMarketBandsDataList().size() == 0) {
                            clErrorHorario.setVisibility(View.VISIBLE);
                        }
                    }

                    // GUBER and CORPO return before leerIPC, so the loader stays up across the
                    // chain, although the finally block below still runs. Example: GUBER returns 3
                    // rows and CORPO returns 2, then TNETA returns 0, so bandas holds 5 rows when
                    // the adapter is set.
                    if ("GUBER".equals(investmentID)) {
                        activateLoader = false;
                        bandas = listEmisoras.get(0).getOutBondMarketBandsList().get(0).getBondMarketBandsDataList();
                        cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "CORPO");
                        return;
                    } else if ("CORPO".equals(investmentID)) {
                        ArrayList<BondMarketBandsData> datos = listEmisoras.get(0).getOutBondMarketBandsList().get(0).getBondMarketBandsDataList();
                        bandas.addAll(datos);
                        cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "TNETA");
                        return;
                    } else if ("TNETA".equals(investmentID)) {
                        // The chain is over, so the next government load will show its loader
                        // again.
                        activateLoader = true;
                        ArrayList<BondMarketBandsData> datos = listEmisoras.get(0).getOutBondMarketBandsList().get(0).getBondMarketBandsDataList();
                        bandas.addAll(datos);

                        //Adapter
                        EmisorasRecyclerViewAdapter emisorasRecyclerViewAdapter = new EmisorasRecyclerViewAdapter(getContext(), bandas, this);
                        rvContentMercadoDeDinero.setAdapter(emisorasRecyclerViewAdapter);

                        if (bandas == null || bandas.size() == 0) {
                            clErrorHorario.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A result other than 1 skips that ID's rows but still moves the chain
                    // forward. After this switch, leerIPC at the end of the try runs for every ID,
                    // including GUBER and CORPO, which have also started the next request.
                    switch (investmentID) {
                        case "BANCA":
                            clErrorHorario.setVisibility(View.VISIBLE);
                            break;
                        case "GUBER":
                            // bandas gets a new empty list so the later addAll calls have a list
                            // to add to. Rows from any earlier chain are dropped.
                            bandas = new ArrayList<>();
                            cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "CORPO");
                            break;
                        case "CORPO":
                            cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "TNETA");
                            break;
                        case "TNETA":
                            // The chain ends with whatever GUBER and CORPO added. The empty panel
                            // is shown only if neither of them added a row.
                            if (bandas.isEmpty()) {
                                clErrorHorario.setVisibility(View.VISIBLE);
                            } else {
                                //Adapter
                                EmisorasRecyclerViewAdapter emisorasRecyclerViewAdapter = new EmisorasRecyclerViewAdapter(getContext(), bandas, this);
                                rvContentMercadoDeDinero.setAdapter(emisorasRecyclerViewAdapter);
                            }
                            break;
                    }
                }

                leerIPC(getFragmentData().getUserValidation().getToken());

            } catch (Exception ex) {
                // In the catch, leerIPC runs only for BANCA and TNETA. GUBER and CORPO just start
                // the next request, as in the failed-result branch.
                switch (investmentID) {
                    case "BANCA":
                        clErrorHorario.setVisibility(View.VISIBLE);
                        leerIPC(getFragmentData().getUserValidation().getToken());
                        break;
                    case "GUBER":
                        bandas = new ArrayList<>();
                        cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "CORPO");
                        break;
                    case "CORPO":
                        cargarEmisorasMercadoDeDinero(getFragmentData().getUserValidation().getToken(), contractNumber, "TNETA");
                        break;
                    case "TNETA":
                        if (bandas.isEmpty()) {
                            clErrorHorario.setVisibility(View.VISIBLE);
                        } else {
                            //Adapter
                            EmisorasRecyclerViewAdapter emisorasRecyclerViewAdapter = new EmisorasRecyclerViewAdapter(getContext(), bandas, this);
                            rvContentMercadoDeDinero.setAdapter(emisorasRecyclerViewAdapter);
                        }
                        leerIPC(getFragmentData().getUserValidation().getToken());
                        break;
                }

            } finally {
                // Runs after the return in the GUBER and CORPO branches too. It logs the "out of
                // hours" tag for the current ID whenever this step left the empty panel visible.
                if (clErrorHorario.getVisibility() == View.VISIBLE) {
                    if ("BANCA".equals(investmentID)) {
                        tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_emisoras_horario_pagare), getResources().getString(R.string.tags_mercado_dinero));
                    } else {
                        tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_emisoras_horario_reporto), getResources().getString(R.string.tags_mercado_dinero));
                    }
                }
            }

        }, error -> {
            // A transport error hides the loader and ends the chain, so no later ID is requested.
            // activateLoader keeps its value until the next tap on the government button.
            loaderBNShow(false);
            Log.e("error", error.toString());

            listEmisoras = wsEmisoras.VolleyErrorEmisoras(error);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());

        });
    }

    /**
     * Styles the two buttons as a pair. The selected one gets the n6 drawable and black text, and
     * the other gets the s4 drawable and white text.
     */
    private void setColorFiltro(int tipoFiltro) {
        int colorseleccion = getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK);
        int coloratras = getResources().getColor(R.color.blanco);
        btn_fragmentMercadoDeDinero_gubernamental.setBackground(tipoFiltro == FILTRO_REPORTO ? getResources().getDrawable(R.drawable.boton_seleccion_n6_izquierda) : getResources().getDrawable(R.drawable.boton_seleccion_s4_izquierda));
        btn_fragmentMercadoDeDinero_gubernamental.setTextColor(tipoFiltro == FILTRO_REPORTO ? colorseleccion : coloratras);

        btn_fragmentMercadoDeDineroEmisoras_bonos.setBackground(tipoFiltro == FILTRO_PAGARE ? getResources().getDrawable(R.drawable.boton_seleccion_n6_derecha) : getResources().getDrawable(R.drawable.boton_seleccion_s4_derecha));
        btn_fragmentMercadoDeDineroEmisoras_bonos.setTextColor(tipoFiltro == FILTRO_PAGARE ? colorseleccion : coloratras);
    }


    /**
     * Clicking the same column again toggles between ORDEN and ORDEN_INV. Clicking another column
     * starts that one at ORDEN. For example, TASA, TASA, TASA gives TASA, TASA_INV, TASA.
     * ordenamiento survives a switch between sections. Nothing is sorted until the shown
     * section's own adapter is set. Before any load sets one, getAdapter() returns null.
     */
    private void ordenamientoRecyclerView(String ORDEN, String ORDEN_INV) {

        // The instanceof check also fails when getAdapter() returns null, so a click before any
        // load, or during a section switch, does nothing.
        if (sectionInvierte == 23) {
            if (!(rvContentMercadoDeDinero.getAdapter() instanceof BonosRecyclerViewAdapter)) return;
            BonosRecyclerViewAdapter bonosRecyclerViewAdapter = (BonosRecyclerViewAdapter) rvContentMercadoDeDinero.getAdapter();
            if (ordenamiento.equals(ORDEN)) {
                ordenamiento = ORDEN_INV;
                // The sort key is passed as the filter constraint string, and the adapter's Filter
                // reorders the rows from it.
                bonosRecyclerViewAdapter.getFilter().filter(ORDEN_INV);
            } else {
                ordenamiento = ORDEN;
                bonosRecyclerViewAdapter.getFilter().filter(ORDEN);
            }
        } else {
            if (!(rvContentMercadoDeDinero.getAdapter() instanceof EmisorasRecyclerViewAdapter)) return;
            EmisorasRecyclerViewAdapter emisorasRecyclerViewAdapter = (EmisorasRecyclerViewAdapter) rvContentMercadoDeDinero.getAdapter();
            if (ordenamiento.equals(ORDEN)) {
                ordenamiento = ORDEN_INV;
                emisorasRecyclerViewAdapter.getFilter().filter(ORDEN_INV);
            } else {
                ordenamiento = ORDEN;
                emisorasRecyclerViewAdapter.getFilter().filter(ORDEN);
            }
        }
    }

    ////////////// ////////////// ////////////// ////////////// RECIBIR Y ENVIAR DATOS
    public boolean getClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public BondMarketBandsData getComprasInfo() {
        return bondMarketBandsData;
    }

    public void setComprasinfo(BondMarketBandsData bondMarketBandsDataList) {
        bondMarketBandsData = bondMarketBandsDataList;

    }

    /**
     * Expects an adapter to be set already, because getAdapter() returns null before the first
     * load finishes.
     */
    public void RefrescarAdapterMercadoDineroRecyclerViewAdapter() {
        rvContentMercadoDeDinero.getAdapter().notifyDataSetChanged();
    }

    /**
     * Hands the row and the caller's preformatted strings to BottomNavigation, which shows the
     * detail.
     */
    public void showDataEmisora(BondMarketBandsData emisoras, String mercado, String issuers, String ratePromBuy, String days, String MinAmount, String MaxAmount) {
        BottomNavigation.getInstanceBottomNavigation().showDataEmisoraMercadoDinero(requireActivity(), emisoras, mercado, issuers, ratePromBuy, days, MinAmount, MaxAmount);
    }

    /**
     * Builds and shows a detail sheet for one bond, then asks for the buying power. The button
     * compares poderCompra48 with the bond's minimum at the time of the tap: below the minimum it
     * opens AumentoPoder, otherwise it starts InvierteActivity with fragmentShow 7, the cash value
     * and the bond.
     */
    public void showDataEmisora(BonosBandsData emisorasBDParam) {
        bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog);
        BottomSheetMercadoDineroInfoBinding bottomSheetMercadoDineroInfoBinding = BottomSheetMercadoDineroInfoBinding.inflate(getLayoutInflater());

        String value = "";
        // Any value that is not listed, and BANCA, leave the detail line empty.
        switch (emisorasBDParam.getValue()) {
            case "BANCA":
                value = "";
                break;
            case "GUBER":
                value = getResources().getString(R.string.mercadoDeDineroGubernamentales);
                break;
            case "CORPO":
                value = getResources().getString(R.string.mercadoDeDineroCorporativos);
                break;
            case "TNETA":
                value = getResources().getString(R.string.mercadoDeDineroTNeta);
                break;
        }

        bottomSheetMercadoDineroInfoBinding.tvTituloType.setText(emisorasBDParam.getIssuerID() + " " + emisorasBDParam.getSerie());
        bottomSheetMercadoDineroInfoBinding.tvEmisoraDet.setText(value);
        bottomSheetMercadoDineroInfoBinding.tvEmisoraDesc.setText(getResources().getString(R.string.fragmentMercado_De_Dinero_Selecciona_produto_mensaje_detalle_bonos));
        bottomSheetMercadoDineroInfoBinding.tasaAnual.setText(FuncionesMovil.doubleToTwoDecimal(emisorasBDParam.getRateClientBuy()) + "%");
        bottomSheetMercadoDineroInfoBinding.plazo.setText(FuncionesMovil.doubleToThousands(emisorasBDParam.getDaysToMaturity()) + " días");
        bottomSheetMercadoDineroInfoBinding.impMin.setText("$" + FuncionesMovil.doubleToTwoDecimal(emisorasBDParam.getMinAmount()));
        bottomSheetMercadoDineroInfoBinding.impMax.setText("$" + FuncionesMovil.doubleToTwoDecimal(emisorasBDParam.getMaxAmount()));

        bottomSheetMercadoDineroInfoBinding.tvFiltroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Dias_Vencer));
        bottomSheetMercadoDineroInfoBinding.tvCloseSheet.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Reads poderCompra48 when tapped, not when the sheet is built. Example: with a minimum of
        // 1000, a tap before the balance arrives sees 0 and opens AumentoPoder, and a tap after a
        // balance of 5000 has arrived starts the purchase screen.
        bottomSheetMercadoDineroInfoBinding.btnCompraMercadoDinero.setOnClickListener(v -> {
            if (poderCompra48 < emisorasBDParam.getMinAmount()) {
                AumentoPoder dialogMenuAumentoPoder = new AumentoPoder(false);
                dialogMenuAumentoPoder.show(getParentFragmentManager(), "aumentoPoder");
            } else {
                Intent intentInvertir = new Intent(requireContext(), InvierteActivity.class);
                intentInvertir.putExtra("fragmentShow", 7);
                intentInvertir.putExtra("cash", poderCompra48);
                intentInvertir.putExtra("bonosBandsData", emisorasBDParam);
                startActivity(intentInvertir);
            }
        });

        bottomSheetDialog.setContentView(bottomSheetMercadoDineroInfoBinding.getRoot());
        bottomSheetDialog.show();

        // Set to 0 after the sheet is shown, so a balance from an earlier sheet is never compared
        // with this bond's minimum.
        poderCompra48 = 0.0;
        consultarPoderDeCompra(bottomSheetMercadoDineroInfoBinding, emisorasBDParam.getMinAmount());

    }

    /**
     * The cash48 value from the last balance query. The sheet's purchase button reads it, and it
     * is also passed as the "cash" extra.
     */
    private double poderCompra48;

    /**
     * Requests the contract balance, reads balance.buyingPowerData.cash48 into poderCompra48 and
     * shows it on the sheet. If the value is below minAmount, the button text changes to the
     * "increase power" text and tv1 is swapped for tv2.
     */
    public void consultarPoderDeCompra(BottomSheetMercadoDineroInfoBinding bottomSheet, double minAmount) {
        //Logica Poder de compra
        BottomNavigation.getInstanceBottomNavigation().loaderShow(true);

        String metodo = ConfiguracionWebService.METODO_CONTRACT_BALANCE;
        RequestService requestService = new RequestService(getActivityBase(), "poderCompra", metodo);

        requestService.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());

        requestService.addParam("contractNumber", BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber());

        requestService.execute(response -> {
            // Hidden before parsing, so the loader goes away whether the JSON is valid or not.
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
            response = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                final JSONObject json = new JSONObject(response);

                // optInt returns 0 when "result" is missing, so a missing result shows the error
                // dialog. Missing nested keys throw and are caught below.
                if (json.optInt("result") == 1) {
                    JSONObject buyingPowerData = json.getJSONObject("balance").getJSONObject("buyingPowerData");
                    poderCompra48 = buyingPowerData.getDouble("cash48");
                    bottomSheet.tvFragmentMercadoDeDineroEfectivoDisponible.setText("$" + FuncionesMovil.numberToMoney(poderCompra48));
                    if (poderCompra48 < minAmount) {
                        bottomSheet.btnCompraMercadoDinero.setText(getString(R.string.fragmentPoderDeCompraAumentarPoder));
                        bottomSheet.tv1.setVisibility(View.GONE);
                        bottomSheet.tv2.setVisibility(View.VISIBLE);
                    }
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }
            } catch (Exception ex) {
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }
        }, error -> {
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });
    }

    /**
     * Requests the day's index value and shows the first entry. The loader is hidden in both
     * callbacks, so this call ends the loader that the market loads started.
     */
    public void leerIPC(String mToken) {
        String metodo = ConfiguracionWebService.METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;
        RequestService requestService = new RequestService(getActivityBase(), "leerIPC", metodo);

        requestService.setToken(mToken);

        requestService.addParam("deviceID", StartActivity.deviceId);

        requestService.execute(response -> {
            // The decrypted text is trimmed before the UTF-8 conversion, and WsIpc parses the
            // result.
            response = FuncionesMovil.StringToUTF8(Security._decrypt(response).trim());
            Log.e("leerIPCError", response);
            WsIpc ws = new WsIpc(response);
            if (ws.getResult() == 1) {
                List<Ipc> list = ws.getOut_IPCDayQuery();
                if (list.size() > 0) {
                    // substring(1) drops the first character of the formatted money string. The
                    // percentage is cleared because the socket messages fill it.
                    ipcCantidad.setText(FuncionesMovil.doubleToTwoDecimalMoney("" + list.get(0).getIpcindex()).substring(1));
                    ipcPorcentaje.setText("");
                } else {
                    Log.e("leerIPCError", ws.getMensaje());
                }
            } else {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                Log.e("leerIPCError", ws.getMensaje());
            }
            loaderBNShow(false);

        }, error -> {
            loaderBNShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    ////////////// ////////////// ////////////// ////////////// SOCKET
    @Override
    public void socketConnect() {
        // Registers one socket under the key "ipc". Each message is parsed, and if its result is 1
        // the index views are updated on the UI thread, because this callback does not run on it.
        addSocket("ipc", new WebSocketConnect("wss://ws.example/Rest/webSocketBMVIPCFACTS", getFragmentData().getUserValidation().getToken(), new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                final WsSocketIpc ws = new WsSocketIpc(text);
                if (ws.getResult() == 1) {
                    getActivityBase().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SocketIpc s = ws.get();
                            // Tendency "B" shows the down icon and a minus sign, and any other
                            // tendency shows the up icon and a plus sign. In both cases the
                            // percentage is followed by "%".
                            if (s.getTendency().equals("B")) {
                                ipcUpDown.setImageResource(R.drawable.ic_ipc_down);
                                ipcPorcentaje.setText("-" + s.getPercentage() + "%");
                            } else {
                                ipcUpDown.setImageResource(R.drawable.ic_ipc_up);
                                ipcPorcentaje.setText("+" + s.getPercentage() + "%");
                            }
                            ipcCantidad.setText("" + FuncionesMovil.doubleToTwoDecimalMoney("" + s.getIndex()).substring(1));
                        }
                    });
                }
            }
        }));

        // Starts every socket registered so far, including the "ipc" socket just added.
        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Stops the sockets before clearing them from the registry, so none is left open after it
        // is removed.
        stopAllSockets();
        cleanSockets();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only the first time the view is created.
        recordScreenView();
    }

    /**
     * Uses the analytics instance from onCreateView, which runs before onResume in the fragment
     * life cycle.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invertir | Mercado de Dinero | Emisoras");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentEmisorasMercadoDeDinero");
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }


}
