/*
 * Hosts the capital markets screen. It keeps shared catalogues and filter presets, and places a
 * child fragment that lists securities under the active filter. onCreateView records this object
 * as the static instance, copies the user and contract data into a new FragmentData, and fills the
 * operation-type catalogue. It then always starts the list with the "all" filter. Filter menu
 * selections arrive through onItemSelected, which rebuilds the child fragment with the matching
 * preset. Lifecycle callbacks are forwarded to that child, and onResume logs a screen view to
 * Firebase Analytics.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales;

import gartemex.bursanet.R;
import gartemex.bursanet.fragments.FiltroFragment;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.objetos.Objeto;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentCompraMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentComprandoMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentEmisorasMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentEmisorasMercadoDeCapitales.EmisoraFilter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Element;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class MercadoDeCapitales extends FragmentBase implements FragmentEmisorasMercadoDeCapitales.OnFragmentInteractionListener, FragmentCompraMercadoDeCapitales.OnFragmentInteractionListener, FragmentComprandoMercadoDeCapitales.OnFragmentInteractionListener, FiltroFragment.OnHeadlineSelectedListener {
    /**
     * These three values are the keys of catalogos.
     */
    public final static int TIPO_OPERACION_BASICA = 0;
    public final static int TIPO_OPERACION_AVANZADAS = 1;
    public final static int TIPO_OPERACION_AL_CIERRE = 2;
    public final static int TIEMPO_NINGUNO = 0;
    public final static int TIEMPO_FOK = 1;
    public final static int TIEMPO_ESPECIFICO = 2;

    /**
     * Set on every onCreateView, so getInstance returns the most recently created view's fragment
     * and null before the first one or once that fragment is destroyed.
     */
    private static MercadoDeCapitales mercadoDeCapitalesInstance;
    private FragmentEmisorasMercadoDeCapitales fragmentEmisorasMercadoDeCapitales;
    public static String URL_IPC;
    public static String URL_EMISORAS;
    public static String URL_EMISORAS_USA;

    private ImageView iconBack;
    private BMVOnlineAdmin bmvOnlineAdmin;
    private EmisoraFilter emisoraFilter = null;
    /**
     * A static list shared by every instance. setEmisoras replaces the reference rather than
     * copying the list's contents.
     */
    private static ArrayList<String> emisoras = new ArrayList<>();

    public static MercadoDeCapitales getInstance(){
        return mercadoDeCapitalesInstance;
    }

    /**
     * Read from the hosting activity's "option" intent extra on each onCreateView, defaulting to
     * 0.
     */
    private int OPCION = 0;
    /**
     * A static catalogue keyed by operation type. Each onCreateView puts fresh lists under all
     * three keys, replacing any earlier ones.
     */
    public final static SparseArray<ArrayList<Element>> catalogos = new SparseArray<>();

    public int getOPCION() {
        return OPCION;
    }

    public void setOPCION(int OPCION) {
        this.OPCION = OPCION;
    }

    ArrayList<Objeto> arrayListMenuOpcionesFiltro;
    private FragmentData fragmentData;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static ArrayList<String> getEmisoras() {
        return emisoras;
    }

    public EmisoraFilter getEmisoraFilter() {
        return emisoraFilter;
    }

    public void setEmisoraFilter(EmisoraFilter emisoraFilter) {
        this.emisoraFilter = emisoraFilter;
    }

    public static void setEmisoras(ArrayList<String> emisoras) {
        MercadoDeCapitales.emisoras = emisoras;
    }

    UserValidation userValidation;
    View view;

    Context context;
    Activity activity;

    public BMVOnlineAdmin getBmvOnlineAdmin() {
        return bmvOnlineAdmin;
    }

    public void setBmvOnlineAdmin(BMVOnlineAdmin bmvOnlineAdmin) {
        this.bmvOnlineAdmin = bmvOnlineAdmin;
    }

    /**
     * Filter presets that onItemSelected maps menu labels to. Their three arguments are
     * interpreted by FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder.
     */
    public static final EmisoraFilter EMISORA_FAVORITA = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(1, 1, 1);
    public static final EmisoraFilter EMISORA_IPC = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(2, 2, 1);
    public static final EmisoraFilter EMISORA_BMV = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(2, 5, 1);
    public static final EmisoraFilter EMISORA_SIC = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(5, 5, 1);
    public static final EmisoraFilter EMISORA_MAS_BURSATIL = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(2, 3, 1);
    public static final EmisoraFilter EMISORA_MENOS_BURSATIL = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(2, 4, 1);
    public static final EmisoraFilter EMISORA_TRAC_DEUDA = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(4, 5, 1);
    public static final EmisoraFilter EMISORA_TODAS = FragmentEmisorasMercadoDeCapitales.emisoraFilterBuilder(1, 5, 1);

    public void abrirMercadoDeCapitalesEmisoraMasInformacion(BondCapitalMarket emisoraMercadoDeCapitales) {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // recordScreenView uses this instance in onResume, which runs after onCreateView, so it
        // must be created here.
        mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(getActivity());

        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.content_mercado_de_capitales, container, false);

        activity = getActivity();
        context = getContext();

        mercadoDeCapitalesInstance = this;

        // The default only applies when no filter is set. obtenerEstatusSuscripcionServicioBMV,
        // called below, then sets the filter to EMISORA_TODAS in every case.
        if (getEmisoraFilter() == null)
            setEmisoraFilter(EMISORA_TODAS);

        setOPCION(activity.getIntent().getIntExtra("option", 0));

        // The user and contract objects come from FragmentBase's data and are placed in a new
        // FragmentData for the child fragment. The contract object must not be null, because its
        // contract number is read two lines later.
        userValidation=getFragmentData().getUserValidation();
        contractsBalancesByPortfolioQuery = getFragmentData().getContractsBalancesByPortfolioQuery();

        fragmentData = new FragmentData();
        fragmentData.setUserValidation(userValidation);
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);

        arrayListMenuOpcionesFiltro = new ArrayList<>();
        estadoSinFiltro();
        // Builds and shows the list fragment with EMISORA_TODAS before the catalogues are filled.
        obtenerEstatusSuscripcionServicioBMV(contractsBalancesByPortfolioQuery.getContractNumber());
        // The basic type gets a single "LP" entry, while the advanced and at-close types get empty
        // lists.
        ArrayList<Element> arrayListIPC = new ArrayList<>();
        arrayListIPC.add(new Element("LP", "LIMITADA POR PRECIO"));

        catalogos.put(TIPO_OPERACION_BASICA, arrayListIPC);
        catalogos.put(TIPO_OPERACION_AVANZADAS, new ArrayList<Element>());
        catalogos.put(TIPO_OPERACION_AL_CIERRE, new ArrayList<Element>());

        setView(view);
        return view;
    }

    /**
     * Only stored and returned through its accessors here. Nothing in this class reads it to
     * choose a filter.
     */
    private int selectedFilter = 0;

    private void isFiltro(boolean isSelected) {
        if (isSelected) {
            int color = getResources().getColor(R.color.N1_COLOR);
        }else{
            int color = getResources().getColor(R.color.azulprimario);
        }
    }

    /**
     * Starts the list fragment with the all-securities filter.
     */
    private void obtenerEstatusSuscripcionServicioBMV(final String contrato){
        iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_TODAS);
    }

    /**
     * The child is created with new and placed through transaction, and these overrides also pass
     * lifecycle calls to it directly. The null check covers any call that arrives before
     * onCreateView has created it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (fragmentEmisorasMercadoDeCapitales != null)
            fragmentEmisorasMercadoDeCapitales.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fragmentEmisorasMercadoDeCapitales != null)
            fragmentEmisorasMercadoDeCapitales.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only when it still points here, so a newer instance that
        // replaced it stays reachable.
        if (mercadoDeCapitalesInstance == this)
            mercadoDeCapitalesInstance = null;
        if (fragmentEmisorasMercadoDeCapitales != null)
            fragmentEmisorasMercadoDeCapitales.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (fragmentEmisorasMercadoDeCapitales != null)
            fragmentEmisorasMercadoDeCapitales.onDetach();
    }

    /**
     * Each call creates a fresh child with the current fragmentData and bmvOnlineAdmin. From then
     * on, only the newest child receives the forwarded lifecycle calls.
     */
    private void iniciarFragmentEmisorasMercadoDeCapitales(EmisoraFilter emisoraFilter) {
        setEmisoraFilter(emisoraFilter);
        fragmentEmisorasMercadoDeCapitales = new FragmentEmisorasMercadoDeCapitales();
        fragmentEmisorasMercadoDeCapitales.setFragmentData(fragmentData);
        fragmentEmisorasMercadoDeCapitales.setBmvOnlineAdmin( this.bmvOnlineAdmin );
        fragmentEmisorasMercadoDeCapitales.transaction(this);
    }

    /**
     * Every estado method calls isFiltro. Only estadoFiltro passes true.
     */
    public void estadoEmisoras() {
        isFiltro(false);
    }

    public void estadoFiltro() {
        isFiltro(true);
    }

    public void estadoSinFiltro() {
        isFiltro(false);
    }
    public void estadoOrden() {
        isFiltro(false);
    }

    /**
     * Labels must match exactly, including the escaped accented characters. An unknown label
     * rebuilds the list with the filter currently stored.
     */
    @Override
    public void onItemSelected(String item, String lvl) {
        switch (item){
            case "Todas":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_TODAS);
                break;
            case "M\u00e1s Burs\u00e1tiles":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_MAS_BURSATIL);
                break;
            case "Menos Burs\u00e1tiles":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_MENOS_BURSATIL);
                break;
            case "Trac's Deuda":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_TRAC_DEUDA);
                break;
            case "Favoritas":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_FAVORITA);
                break;
            case "IPC":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_IPC);
                break;
            case "BMV":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_BMV);
                break;
            case "SIC":
                iniciarFragmentEmisorasMercadoDeCapitales(EMISORA_SIC);
                break;
            default:
                iniciarFragmentEmisorasMercadoDeCapitales(getEmisoraFilter());
        }
    }

    public int getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(int selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Logs a "screen_view" event carrying a fixed screen name and class. It runs on every resume,
     * including returns from other screens.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        String screenPath = "Bursanet | Invertir | Mercado de Capitales";
        String screenClass = "MercadoDeCapitales";

        params.putString("screen_name", screenPath);
        params.putString("screen_class", screenClass);

        mFirebaseAnalytics.logEvent("screen_view", params);
    }
}
