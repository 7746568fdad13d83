/*
 * Shows a brokerage contract's holdings as six collapsible tables, one per market group, under a
 * horizontal strip of filter chips. onCreateView builds the view once and starts a chain of two
 * encrypted requests. The securities response is parsed by getListJson into the SD, SR, MC and MD
 * lists, and only then is the brokerage-house request sent; its cash and pending-settlement totals
 * become the EF and OP rows. After that second response DrawTanble renders all six sections in a
 * fixed order and the host is told loading is done through the static listener set in onAttach.
 * Chip taps come back through onInteractionFragment, which opens or closes sections via hideTables
 * by clicking their headers.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.SectionListDataAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.SingleItemModel;
import gartemex.bursanet.moduloPortafolioBursanet.PoderDeCompraEfectivo;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Animaciones;
import gartemex.bursanet.widgets.FixedRecyclerView.RvScrollListener;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click handler for the two scroll arrows and as the OnListenerFragment passed to
 * the chip adapter and the scroll listener, so chip selections and scroll events arrive in
 * onInteractionFragment.
 */
public class DetallePortafolioFragment extends FragmentBase implements View.OnClickListener, OnListenerFragment {
    private static final String TAG = "DetallePortafolioFragment";

    /**
     * Root view kept across onCreateView calls; once it is set, the same view is returned and the
     * data requests are not sent again.
     */
    private View v = null;
    /**
     * Set in onCreateView and cleared in onDetach; the static getListJson shows its dialogs on
     * this activity, and DrawTanble inflates and reads colors through the context below.
     */
    static Activity activity;
    @SuppressLint("StaticFieldLeak")
    static Context context;
    private LinearLayout ll_contenedor_tablas;
    private ImageView iv_next;
    private ImageView iv_back;
    private RecyclerView recycler_view_list;
    private SectionListDataAdapter itemListDataAdapter;
    private LinearLayoutManager layoutManager;
    private int findFirstCompletelyVisibleItemPosition;
    private int findLastCompletelyVisibleItemPosition;
    /**
     * Row buckets per market. The first response fills SD, SR, MC and MD, the second fills OP and
     * EF, and all six are read together when the second arrives; nothing clears them, which fits
     * the single request chain per view.
     */
    private final List<ClsDetallePortafolio> listSD = new ArrayList<>();
    private final List<ClsDetallePortafolio> listSR = new ArrayList<>();
    private final List<ClsDetallePortafolio> listMC = new ArrayList<>();
    private final List<ClsDetallePortafolio> listMD = new ArrayList<>();
    private final List<ClsDetallePortafolio> listOP = new ArrayList<>();
    private final List<ClsDetallePortafolio> listEF = new ArrayList<>();
    /**
     * For each market, the section body (tablas) and its clickable header (tbl), saved by
     * DrawTanble so hideTables can test the body's visibility and click the header; all stay null
     * until the tables are drawn.
     */
    private View ll_contenedor_tablas_SD;
    private View ll_contenedor_tbl_SD;
    private View ll_contenedor_tablas_SR;
    private View ll_contenedor_tbl_SR;
    private View ll_contenedor_tablas_MC;
    private View ll_contenedor_tbl_MC;
    private View ll_contenedor_tablas_MD;
    private View ll_contenedor_tbl_MD;
    private View ll_contenedor_tablas_OP;
    private View ll_contenedor_tbl_OP;
    private View ll_contenedor_tablas_EF;
    private View ll_contenedor_tbl_EF;
    /**
     * One distinct id per section per instance, taken from the shared static counter and set on
     * each section header in DrawTanble.
     */
    private final int idSD = generateViewId();
    private final int idSR = generateViewId();
    private final int idMC = generateViewId();
    private final int idMD = generateViewId();
    private final int idOP = generateViewId();
    private final int idEF = generateViewId();
    /**
     * Shared by every instance of the fragment; starting at 1 makes the first id handed out equal
     * to 1.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    /**
     * Static so the static getListJson can reach it; it is null after onDetach, and the response
     * callbacks use that to drop late results.
     */
    private static     OnListenerFragment listenerFragment;

    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * The user validation supplies the token and the contract query supplies the contract number;
     * onCreateView reads both when it starts the first request, so neither may be null.
     */
    public static DetallePortafolioFragment newInstance(UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
        DetallePortafolioFragment fragment = new DetallePortafolioFragment();
        FragmentData fragmentData = dataBuilder();
        fragmentData.setUserValidation(userValidation);
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragment.setFragmentData(fragmentData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        if(getActivity() != null) {
            // The window's context is the one DrawTanble later uses to inflate rows and resolve
            // row colors.
            context = getActivity().getWindow().getContext();
            activity =getActivity();

            if(v==null)
            {
                v = inflater.inflate(R.layout.fragment_detalle_portafolio, container, false);
                ll_contenedor_tablas = v.findViewById(R.id.ll_contenedor_tablas);
                recycler_view_list = v.findViewById(R.id.recycler_view_list);
                iv_next = v.findViewById(R.id.iv_next);
                iv_back = v.findViewById(R.id.iv_back);
                iv_next.setOnClickListener(this);
                iv_back.setOnClickListener(this);

                // Empties the container so the only sections in it are the ones DrawTanble adds.
                ll_contenedor_tablas.removeAllViews();

                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recycler_view_list.setLayoutManager(layoutManager);
                recycler_view_list.setNestedScrollingEnabled(false);

                ArrayList<SingleItemModel> singleItem = new ArrayList<>();

                singleItem.add(new SingleItemModel("Todos", DicDetallePortafolio.TD.toString(),true));
                singleItem.add(new SingleItemModel("Fondos de\nInversión", DicDetallePortafolio.SD.toString(),false));
                singleItem.add(new SingleItemModel("Mercado de\nCapitales", DicDetallePortafolio.MC.toString(),false));
                singleItem.add(new SingleItemModel("Mercado de\nDinero", DicDetallePortafolio.MD.toString(),false));
                singleItem.add(new SingleItemModel("Órdenes por\nLiquidar", DicDetallePortafolio.OP.toString(),false));
                singleItem.add(new SingleItemModel("Efectivo", DicDetallePortafolio.EF.toString(),false));

                itemListDataAdapter = new SectionListDataAdapter(context, singleItem,this);
                recycler_view_list.setAdapter(itemListDataAdapter);
                // The scroll listener gets this fragment as callback; request code 12 in
                // onInteractionFragment re-runs the arrow visibility check.
                recycler_view_list.addOnScrollListener(new RvScrollListener(this));


                // Arrow visibility depends on which chips are fully on screen, which is only known
                // after the strip's layout pass, so the check is deferred to that pass.
                ocultaBotonesScroll();
                // Starts the chain with the securities query; its callback sends the
                // brokerage-house query, so this is the only request started from here.
                consultarPoderDeCompra(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY,getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
            }

            return v;
        }else {
            // When the fragment is not attached to an activity no view is created and nothing is
            // requested.
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Positions are read before scrolling. If no chip is completely visible they are -1, so
        // back scrolls to 0 and next scrolls to -1 + 1 = 0.
        layoutManager = (LinearLayoutManager) recycler_view_list.getLayoutManager();
        if (layoutManager != null) {
            findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        }

        switch (v.getId()){
            case R.id.iv_back:
                // Example: first fully visible chip 2 scrolls to 1. scrollToPosition moves only
                // enough to bring that chip into view, so each tap steps one chip.
                if(findFirstCompletelyVisibleItemPosition > 0){
                    recycler_view_list.scrollToPosition(findFirstCompletelyVisibleItemPosition-1);
                }else{
                    recycler_view_list.scrollToPosition(0);
                }
                ocultaBotonesScroll();

                break;

            case R.id.iv_next:
                // Example with six chips: last fully visible chip 3 gives 3 < 6, so the strip
                // scrolls to chip 4.
                if(findLastCompletelyVisibleItemPosition < itemListDataAdapter.getItemCount()){
                    recycler_view_list.scrollToPosition(findLastCompletelyVisibleItemPosition+1);
                }else{
                    recycler_view_list.scrollToPosition(itemListDataAdapter.getItemCount());
                }
                ocultaBotonesScroll();
                break;

        }
    }

    /**
     * Registers a one-shot layout listener that removes itself on its first callback, so each call
     * measures exactly one layout pass.
     */
    private void ocultaBotonesScroll() {

        recycler_view_list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycler_view_list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // Back is hidden only when chip 0 is fully visible. With -1 (no chip completely
                // visible) neither branch runs and back keeps its current state.
                if(findFirstCompletelyVisibleItemPosition == 0){
                    iv_back.setVisibility(View.GONE);
                }else if(findFirstCompletelyVisibleItemPosition > 0){
                    iv_back.setVisibility(View.VISIBLE);
                }

                // Example with six chips: last fully visible 5 gives 5 < 5 false, so next is
                // hidden; at 4 it is shown.
                if(findLastCompletelyVisibleItemPosition < itemListDataAdapter.getItemCount()-1){
                    iv_next.setVisibility(View.VISIBLE);
                }else{
                    iv_next.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends one request for the method named by sJason with the contract number and token. The
     * same callback handles both phases: the method name picks the parser and decides whether
     * another request follows.
     */
    private void consultarPoderDeCompra(final String sJason, final String nroContrato, final String token)
    {

        RequestService  rq = new RequestService(getActivityBase(), "poderCompra",sJason);
        rq.setToken(token);
        rq.addParam("contractNumber", nroContrato);
        rq.execute(responseVolley -> {

            // A detached fragment drops the response, which also stops the chain before the second
            // request.
            if (listenerFragment == null)
                return;
            // The body is decrypted first and then converted to UTF-8 before any JSON parsing.
            String s = Security._decrypt(responseVolley);
            Log.d(TAG, "responseVolley received");
            String responseUTF8 = FuncionesMovil.StringToUTF8(s);

            if (sJason.equals(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY))
            {
                // An empty list shows the general error dialog, yet the brokerage-house request at
                // the end of this callback is still sent.
                final List<ClsDetallePortafolio> list = getListJson(responseUTF8);

                if (list.size() > 0)
                {
                    for (ClsDetallePortafolio deInstrument : list) {
                        try {
                            // The market text is matched by enum name after upper-casing, e.g.
                            // "mc" becomes MC. An unknown or null market ("NULL") throws and that
                            // row is skipped; OP, EF or TD rows in this response match no case and
                            // are dropped.
                            switch (DicDetallePortafolio.valueOf(String.valueOf(deInstrument.getMarket()).toUpperCase())) {
                                case SD: {
                                    listSD.add(deInstrument);
                                    break;
                                }
                                case SR: {
                                    listSR.add(deInstrument);
                                    break;
                                }
                                case MC: {
                                    listMC.add(deInstrument);
                                    break;
                                }
                                case MD: {
                                    listMD.add(deInstrument);
                                    break;
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            // Indicar la excepción (crear nueva categoria)
                        }
                    }
                }else
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivityBase());
            }
            else {
                // Every response not from the securities method is read as the brokerage-house
                // portfolio, which yields at most the EF and OP total rows.
                final List<ClsDetallePortafolio> listOpEf = getListJsonOpEf(responseUTF8);

                if (listOpEf.size() > 0)
                {
                    for (ClsDetallePortafolio deInstrument : listOpEf) {
                        try {
                            // Only OP and EF are kept from this response; other markets match no
                            // case.
                            switch (DicDetallePortafolio.valueOf(String.valueOf(deInstrument.getMarket()).toUpperCase())) {
                                case OP: {
                                    listOP.add(deInstrument);
                                    break;
                                }
                                case EF: {
                                    listEF.add(deInstrument);
                                    break;
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            // Indicar la excepción (crear nueva categoria)
                        }

                    }

                    // The tables are drawn only here, so the sections appear only after the second
                    // response has produced rows. The call order sets the on-screen order and
                    // draws EF last, which hideTables depends on.
                    DrawTanble(listSD, DicDetallePortafolio.SD);
                    DrawTanble(listSR, DicDetallePortafolio.SR);
                    DrawTanble(listMC, DicDetallePortafolio.MC);
                    DrawTanble(listMD, DicDetallePortafolio.MD);
                    DrawTanble(listOP, DicDetallePortafolio.OP);
                    DrawTanble(listEF, DicDetallePortafolio.EF);

                    // The host hears the same load-complete code whether rows arrived or not, so
                    // it can end its loading state in both cases.
                    listenerFragment.onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_COMPLETE,null);
                }else {
                    listenerFragment.onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_COMPLETE,null);
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivityBase());
                }
            }

            // Any method other than the brokerage-house one leads to exactly one brokerage-house
            // request; that request's callback fails this test, which ends the chain.
            if (!sJason.contentEquals(ConfiguracionWebService.METODO_BROKERAGE_HOUSE_PORTAFOLIO_QUERY))
                consultarPoderDeCompra(ConfiguracionWebService.METODO_BROKERAGE_HOUSE_PORTAFOLIO_QUERY,getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),getFragmentData().getUserValidation().getToken());
        },  error -> {

            // On a network error no tables are drawn; the host is still told loading is complete
            // and the general error dialog is shown.
            Log.e("JSONERROR",error.toString());
            if (listenerFragment == null)
                return;
            listenerFragment.onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_COMPLETE,null);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        });
    }

    /**
     * Lock-free allocator: it reads the counter, computes the next value and swaps it in with
     * compareAndSet; if another thread changed the counter first, the swap fails and the loop
     * retries, so each caller gets a distinct value. The value before the increment is returned:
     * counter 7 returns 7 and leaves 8, while 0x00FFFFFF returns itself and leaves 1.
     */
    public static int generateViewId() {

        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Builds one section: a header with arrow and title, a column-header row, one row per item and
     * a footer with totals. It appends the section to the outer container and records its views
     * for hideTables. Empty data gets a single placeholder row of empty strings, added to the
     * caller's list, so every section has at least one row.
     */
    @SuppressLint("InflateParams")
    private void DrawTanble(final List<ClsDetallePortafolio> data,final DicDetallePortafolio market){
        // Without data the cost/title labels are hidden
        boolean hasData = false;
        // Set to false for OP and EF, whose rows show only the current value and whose footer gain
        // total shows "-".
        boolean capitalGainVisible = true;

        if(data.size() > 0){
           hasData = true;
        }else{
            data.add(new ClsDetallePortafolio(market.toString(),"","","","","","","","","","",""));
        }

        // This local shadows the field: from the findViewById below it is this section's body,
        // while this.ll_contenedor_tablas is the outer container that holds every section.
        LinearLayout ll_contenedor_tablas;


        final LayoutInflater inflater = LayoutInflater.from(context);
        View rowRoot = inflater.inflate(R.layout.item_table_detalle_portafolio, null, false);


        this.ll_contenedor_tablas.addView(rowRoot);
        TextView tv_titulo_cuenta = rowRoot.findViewById(R.id.tv_titulo_cuenta);
        ImageView iv_arrow = rowRoot.findViewById(R.id.iv_arrow);
        ll_contenedor_tablas = rowRoot.findViewById(R.id.ll_contenedor);

        int id = 0;
        // The header area; its click listener, set after the first layout, opens and closes the
        // body.
        View ll_contenedor_tbl = rowRoot.findViewById(R.id.ll_contenedor_tbl);

        View rowDetailHead = inflater.inflate(R.layout.item_table_detalle_portafolio_header, null, false);
        ll_contenedor_tablas.addView(rowDetailHead);

        switch (market){
            case SD:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_sd);
                id = idSD;
                ll_contenedor_tablas_SD = ll_contenedor_tablas;
                ll_contenedor_tbl_SD = ll_contenedor_tbl;
                break;
            case SR:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_sr);
                id = idSR;
                ll_contenedor_tablas_SR = ll_contenedor_tablas;
                ll_contenedor_tbl_SR = ll_contenedor_tbl;
                break;
            case MC:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_mc);
                id = idMC;
                ll_contenedor_tablas_MC = ll_contenedor_tablas;
                ll_contenedor_tbl_MC = ll_contenedor_tbl;
                break;
            case MD:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_md);
                id = idMD;
                ll_contenedor_tablas_MD = ll_contenedor_tablas;
                ll_contenedor_tbl_MD = ll_contenedor_tbl;
                break;
            case OP:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_op);
                id = idOP;
                capitalGainVisible = false;
                ll_contenedor_tablas_OP = ll_contenedor_tablas;
                ll_contenedor_tbl_OP = ll_contenedor_tbl;
                break;
            case EF:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_ef);
                id = idEF;
                capitalGainVisible = false;
                ll_contenedor_tablas_EF = ll_contenedor_tablas;
                ll_contenedor_tbl_EF = ll_contenedor_tbl;
                break;
        }

        // The id comes from the per-market field chosen above; a market with no case keeps 0.
        ll_contenedor_tbl.setId(id);

        tv_titulo_cuenta.setText(market.getTitulo());

        // Both totals add only Float values, so placeholder rows with empty strings add 0.
        // totalPrecioActual sums valuationLastPrice and feeds the footer's first total.
        float totalPrecioActual = 0;
        float totalPlusvaliaDinero = 0;
        // Toggles per row so backgrounds alternate starting with row_up: rows 1, 3 and 5 get
        // row_up, rows 2 and 4 get row_down.
        boolean color = false;

        for (ClsDetallePortafolio deInstrument : data) {

            View rowDetail = inflater.inflate(R.layout.item_table_detalle_portafolio_row, null, false);

            TextView tv_nombre_idea = rowDetail.findViewById(R.id.tv_nombre_idea);
            TextView tv_titulos = rowDetail.findViewById(R.id.tv_titulos);
            TextView tv_costo = rowDetail.findViewById(R.id.tv_costo);
            TextView lbl_costo = rowDetail.findViewById(R.id.lbl_costo);
            TextView lbl_titulo = rowDetail.findViewById(R.id.lbl_titulo);
            TextView tv_precio_actual = rowDetail.findViewById(R.id.tv_precio_actual);
            TextView tv_valor_actual = rowDetail.findViewById(R.id.tv_valor_actual);

            TextView tv_plusvalia_dinero = rowDetail.findViewById(R.id.tv_plusvalia_dinero);
            TextView tv_pluvalia_porcentaje = rowDetail.findViewById(R.id.tv_pluvalia_porcentaje);

            // The getters return Object and the runtime type picks the formatting: Float or Double
            // values are formatted, while anything else, such as the empty strings of placeholder
            // or total-only rows, becomes "-".
            Object issuer = deInstrument.getIssuer();
            Object serie = deInstrument.getSerie();
            /******** Titulos/Cantidad **********/
            Object finalPosition = deInstrument.getFinalPosition();
            /********** Costo **************/
            Object virtualCost = deInstrument.getVirtualCost();
            Object weightedLastPrice = deInstrument.getWeightedLastPrice();
            Object accumulatedVariance = deInstrument.getAccumulatedVariance();
            Object valuationLastPrice = deInstrument.getValuationLastPrice();
            Object capitalGain = deInstrument.getCapitalGain();

            /******** Precio Actual *********/
            if(valuationLastPrice instanceof Float)
                totalPrecioActual = totalPrecioActual + (Float) valuationLastPrice;

            // For OP and EF only the value column is filled, straight from the raw total: 1500.5f
            // shows as "$1,500.5".
            if(!capitalGainVisible){
                lbl_costo.setVisibility(View.INVISIBLE);
                lbl_titulo.setVisibility(View.INVISIBLE);

                tv_nombre_idea.setText(null);
                tv_titulos.setText(null);
                tv_costo.setText(null);

                tv_precio_actual.setText("-");
                tv_valor_actual.setText("$"+ setFormatValue(valuationLastPrice));
                tv_plusvalia_dinero.setText("-");

                tv_pluvalia_porcentaje.setText("-");
            }else{
                /************* Plusvalia Dinero *********/
                if(capitalGain instanceof Float)
                    totalPlusvaliaDinero = totalPlusvaliaDinero + + (Float) capitalGain;

                // On the placeholder row the captions are hidden too, so an empty section shows
                // only dashes.
                if(!hasData){
                    lbl_costo.setVisibility(View.INVISIBLE);
                    lbl_titulo.setVisibility(View.INVISIBLE);
                }

                tv_nombre_idea.setText(String.format("%s %s", issuer, serie));


                // finalPosition is checked for Double because getListJson reads it with getDouble,
                // while the other numbers are parsed as float.
                if(finalPosition instanceof Double){
                    finalPosition = setFormatValue(finalPosition);
                }else{
                    finalPosition = "-";
                }

                if(virtualCost instanceof Float){
                    virtualCost = "$"+ setFormatValue(virtualCost);
                }else{
                    virtualCost = "-";
                }

                /********************* Precio actual ****************************/
                if(weightedLastPrice instanceof Float){
                    // Rounds to two decimals before formatting: 12.3456 gives 1234.56, rounds to
                    // 1235, then 12.35, shown as "$12.35".
                    weightedLastPrice = "$"+setFormatValue(Math.round((Float) weightedLastPrice *100D)/100D);
                }else{
                    weightedLastPrice = "-";
                }

                if(valuationLastPrice instanceof Float){
                    valuationLastPrice = "$"+setFormatValue(valuationLastPrice);
                }else{
                    valuationLastPrice = "-";
                }

                if(capitalGain instanceof Float){
                    capitalGain = "$"+ setFormatValue(capitalGain);
                }else{
                    capitalGain = "-";
                }

                String porcentaje;
                // Shown without "$": -2.5f becomes "-2.5%".
                if(accumulatedVariance instanceof Float){
                    porcentaje = setFormatValue(accumulatedVariance) +"%";
                }else{
                    porcentaje = "-";
                }

                tv_titulos.setText(finalPosition.toString());
                tv_costo.setText(virtualCost.toString());

                tv_precio_actual.setText(weightedLastPrice.toString());
                tv_valor_actual.setText(valuationLastPrice.toString());

                tv_plusvalia_dinero.setText(capitalGain.toString());
                tv_pluvalia_porcentaje.setText(porcentaje);

                // Zero or positive variance is green and negative is red; without a Float the "-"
                // set just above is cleared, leaving the cell blank.
                if(accumulatedVariance instanceof Float){
                    if ((Float) accumulatedVariance >= 0) {
                        tv_pluvalia_porcentaje.setTextColor(getResources().getColor(R.color.GREEN_COLOR));
                    } else {
                        tv_pluvalia_porcentaje.setTextColor(getResources().getColor(R.color.RED_COLOR));
                    }
                }else{
                    tv_pluvalia_porcentaje.setText(null);
                }
            }

            if (!color) {
                rowDetail.setBackgroundColor(context.getResources().getColor(R.color.row_up));
                color = true;
            }
            else {
                rowDetail.setBackgroundColor(context.getResources().getColor(R.color.row_down));
                color = false;
            }

            ll_contenedor_tablas.addView(rowDetail);
        }
        // The footer row is added after all data rows, so it always closes the section body.
        View rowDetailFoot = inflater.inflate(R.layout.item_table_detalle_portafolio_footer, null, false);

        TextView tv_precio_actual_total = rowDetailFoot.findViewById(R.id.tv_precio_actual_total);
        TextView tv_plusvalia_dinero_total = rowDetailFoot.findViewById(R.id.tv_plusvalia_dinero_total);

        // Example: rows valued 100.25 and 50 give "$150.25".
        tv_precio_actual_total.setText("$"+setFormatValue(totalPrecioActual));
        if (capitalGainVisible)
            tv_plusvalia_dinero_total.setText("$"+setFormatValue(totalPlusvaliaDinero));
        else
            tv_plusvalia_dinero_total.setText("-");

        ll_contenedor_tablas.addView(rowDetailFoot);

        final View ll_contenedor_tablas1 = ll_contenedor_tablas;

        // The toggle is wired only after the body's first layout, in a one-shot listener, so the
        // body has a measured height before any click can collapse it.
        ll_contenedor_tablas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ll_contenedor_tablas1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ll_contenedor_tbl.performClick();


                // State kept per section: down tracks the arrow's direction, hei is the body
                // height taken before the first collapse, and isClicked records that hei has been
                // taken.
                ll_contenedor_tbl.setOnClickListener(new View.OnClickListener() {

                    int hei;
                    boolean down = false;
                    boolean isClicked = false;

                    @Override
                    public void onClick(View v) {
                        Animation clockWise = null;
                        // Alternates the two rotation animations; fill-after keeps the arrow at
                        // its end angle between taps.
                        if (!down) {

                            clockWise = AnimationUtils.loadAnimation(getActivity(), R.anim.animation90);
                            down = true;
                        }else{
                            clockWise = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_90);
                            down = false;
                        }

                        clockWise.setFillEnabled(true);
                        clockWise.setFillAfter(true);

                        clockWise.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The header is disabled while the arrow rotates, so a second tap
                                // cannot start another toggle halfway through.
                                ll_contenedor_tbl.setEnabled(false);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ll_contenedor_tbl.setEnabled(true);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        iv_arrow.startAnimation(clockWise);

                        // A visible body runs Animaciones with third argument 1 and the stored
                        // height; otherwise it runs with 0 and that same height.
                        if (ll_contenedor_tablas.getVisibility() == View.VISIBLE){
                            // The height is taken only before the first collapse and reused for
                            // every later toggle.
                            if (!isClicked)
                                hei = ll_contenedor_tablas.getHeight();

                            Animaciones animation = new Animaciones(ll_contenedor_tablas, 500, 1,hei);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    ll_contenedor_tbl.setEnabled(false);
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ll_contenedor_tbl.setEnabled(true);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            ll_contenedor_tablas.startAnimation(animation);
                            isClicked = true;

                        } else{
                            Animaciones expandir = new Animaciones(ll_contenedor_tablas, 500, 0,hei);
                            expandir.setHeight(hei);
                            ll_contenedor_tablas.startAnimation(expandir);
                        }
                    }
                });
            }
        });
    }

    /**
     * Static parser for the securities response. On failure it notifies the host and shows a
     * dialog itself, so the caller only sees an empty list.
     */
    public static List<ClsDetallePortafolio> getListJson(final String jsonResponse){

        List<ClsDetallePortafolio> mArrayListReturn = new ArrayList<>();
        JSONObject json;
        String market, issuer, serie, capitalGainStr, accumulatedVariaStr, virtualCoStr, valuationLastPrStr, weightedLastPriStr;
        double finalPositio;
        float virtualCos, weightedLastPr, accumulatedVari, valuationLastPr, capitalGain;

        ClsDetallePortafolio deInstrument;
        try {
            json = new JSONObject(jsonResponse);

            // optInt gives 0 when "result" is missing or not numeric, so such responses take the
            // error branch and show mensaje, which optString gives as "" when missing.
            int result = json.optInt("result");
            String mensaje = json.optString("mensaje");

            if (result == 1) {
                JSONArray messagesJSON = json.getJSONObject("out_SecuritiesPortfolioQuery").getJSONArray("securitiesData");

                for (int i = 0; i < messagesJSON.length(); ++i) {

                    final JSONObject rec = messagesJSON.getJSONObject(i);
                    market = rec.getString("market");
                    issuer = rec.getString("issuer");
                    serie = rec.getString("serie");
                    // Only the position is read as a JSON number; the other values are strings
                    // parsed as float, so a value such as "1,234.5" throws NumberFormatException
                    // and drops the whole list.
                    finalPositio = rec.getDouble("finalPosition");
                    virtualCoStr = rec.getString("virtualCost");
                    virtualCos = Float.parseFloat(virtualCoStr);
                    weightedLastPriStr = rec.getString("weightedLastPrice");
                    weightedLastPr = Float.parseFloat(weightedLastPriStr);
                    accumulatedVariaStr = rec.getString("accumulatedVariance");
                    accumulatedVari = Float.parseFloat(accumulatedVariaStr);
                    valuationLastPrStr = rec.getString("valuationLastPrice");
                    valuationLastPr= Float.parseFloat(valuationLastPrStr);
                    capitalGainStr = rec.getString("capitalGain");
                    capitalGain = Float.parseFloat(capitalGainStr);

                    // The eighth argument holds valuationLastPr, the same slot getListJsonOpEf
                    // uses for its totals; the last three are filled with empty strings.
                    deInstrument = new ClsDetallePortafolio(market,issuer,serie,finalPositio,virtualCos,weightedLastPr,accumulatedVari,valuationLastPr,capitalGain,"","","");
                    mArrayListReturn.add(deInstrument);
                }
            }else{
                listenerFragment.onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_COMPLETE,null);
                FuncionesMovil.alertMessageDialogError(activity,mensaje);
                mArrayListReturn = new ArrayList<>();
            }
        }catch (JSONException | NumberFormatException e){
            listenerFragment.onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_COMPLETE,null);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            mArrayListReturn = new ArrayList<>();
        }

        return mArrayListReturn;
    }

    /**
     * Reads the portfolio totals and returns the EF row then the OP row. A result other than 1 or
     * any parse error returns an empty list with no dialog here; consultarPoderDeCompra reports
     * that case.
     */
    private List<ClsDetallePortafolio> getListJsonOpEf(final String jsonResponse){
        String totalCashStr, totalSettlementOperationsStr;
        float totalCash, totalSettlementOperations;
        List<ClsDetallePortafolio> mArrayListReturn = new ArrayList<>();
        JSONObject json;
        try {
            json = new JSONObject(jsonResponse);

            if (json.optInt("result") == 1) {
                final JSONObject jsonPortfolio = json.getJSONObject("portfolio");

                totalCashStr = jsonPortfolio.getString("totalCash");
                totalCash = Float.parseFloat(totalCashStr);
                totalSettlementOperationsStr = jsonPortfolio.getString("totalSettlementOperations");
                totalSettlementOperations = Float.parseFloat(totalSettlementOperationsStr);

                // Each total goes in the slot getListJson uses for valuationLastPr, so DrawTanble
                // shows it in the value column and adds it to the footer total.
                ClsDetallePortafolio deInstrumentEF = new ClsDetallePortafolio(DicDetallePortafolio.EF.toString(),"","","","","","",totalCash,"","","","");
                ClsDetallePortafolio deInstrumentOP = new ClsDetallePortafolio(DicDetallePortafolio.OP.toString(),"","","","","","",totalSettlementOperations,"","","","");

                mArrayListReturn.add(deInstrumentEF);
                mArrayListReturn.add(deInstrumentOP);
            }
        }catch (JSONException | NumberFormatException e){
            e.printStackTrace();
            mArrayListReturn = new ArrayList<>();
        }

        return mArrayListReturn;
    }

    /**
     * Fresh symbols on each call fix '.' as decimal and ',' as grouping whatever the device
     * locale. The pattern keeps at most two decimals, drops trailing zeros and rounds half-even:
     * 1234567.891 gives "1,234,567.89", 5.50 gives "5.5" and 0 gives "0". A non-numeric argument
     * makes DecimalFormat throw IllegalArgumentException.
     */
    private static String setFormatValue(Object valor){
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');

        DecimalFormat format = new DecimalFormat("#,###,###.##", symbols);
        return format.format(valor);
    }



    /**
     * The host activity must implement OnListenerFragment; it is kept in a static field so the
     * static getListJson can report to it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString() + " debes implementar OnFragmentInteractionListener");
        }
    }

    /**
     * Clearing these makes any response still in flight return early in its callback.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listenerFragment = null;
        activity = null;
        context = null;
    }


    /**
     * Code 12 re-checks the scroll arrows; code 122 carries the enum name of the chosen chip.
     */
    @Override
    public void onInteractionFragment(int requestCode, String result) {
        switch (requestCode){
            case 12:
                ocultaBotonesScroll();
            break;

            case 122:
                if(result != null){
                    try{
                        switch (DicDetallePortafolio.valueOf(result)){

                            // TD opens all six sections; SD opens both SD and SR, since the chip
                            // strip has no SR chip. A name outside the enum throws and is ignored
                            // below.
                            case TD: hideTables(true, true, true, true, true, true); break;
                            case SD: hideTables(true, true, false, false,false, false); break;
                            case MC: hideTables(false, false, true, false,false, false); break;
                            case MD: hideTables(false, false, false, true,false, false); break;
                            case OP: hideTables(false, false, false, false,true, false); break;
                            case EF: hideTables(false, false, false, false,false, true); break;
                        }
                    }catch (IllegalArgumentException e) {
                        // Indicar la excepción (crear nueva categoria)
                    }
                }

                break;
        }
    }

    /**
     * Clicks a section's header only when its body is in the other state, so sections already as
     * requested are left alone. Until DrawTanble has set the section fields, it does nothing.
     */
    private void hideTables(final boolean isVisibleSD, final boolean isVisibleSR,
                            final boolean isVisibleMC, final boolean isVisibleMD, final boolean isVisibleOP,
                            final boolean isVisibleEF){

        // EF is the last section DrawTanble draws, so once its header is set every other section
        // field is set too.
        if (ll_contenedor_tbl_EF == null)
            return;

        if(isVisibleSD){
            if (ll_contenedor_tablas_SD.getVisibility() != View.VISIBLE)
                ll_contenedor_tbl_SD.performClick();

        }else{
            if (ll_contenedor_tablas_SD.getVisibility() == View.VISIBLE)
                ll_contenedor_tbl_SD.performClick();
        }

        if(isVisibleSR){
            if (ll_contenedor_tablas_SR.getVisibility() != View.VISIBLE)
                ll_contenedor_tbl_SR.performClick();
        }else{
            if (ll_contenedor_tablas_SR.getVisibility() == View.VISIBLE)
                ll_contenedor_tbl_SR.performClick();
        }

        if(isVisibleMC){
            if (ll_contenedor_tablas_MC.getVisibility() != View.VISIBLE)
                ll_contenedor_tbl_MC.performClick();
        }else{
            if (ll_contenedor_tablas_MC.getVisibility() == View.VISIBLE)
                ll_contenedor_tbl_MC.performClick();
        }

        if(isVisibleMD){
            if (ll_contenedor_tablas_MD.getVisibility() != View.VISIBLE)
                ll_contenedor_tbl_MD.performClick();
        }else{
            if (ll_contenedor_tablas_MD.getVisibility() == View.VISIBLE)
                ll_contenedor_tbl_MD.performClick();
        }

        if(isVisibleOP){
            if (ll_contenedor_tablas_OP.getVisibility() != View.VISIBLE)
                ll_contenedor_tbl_OP.performClick();
        }else{
            if (ll_contenedor_tablas_OP.getVisibility() == View.VISIBLE)
                ll_contenedor_tbl_OP.performClick();
        }

        if(isVisibleEF){
            if (ll_contenedor_tablas_EF.getVisibility() != View.VISIBLE)
                ll_contenedor_tbl_EF.performClick();
        }else{
            if (ll_contenedor_tablas_EF.getVisibility() == View.VISIBLE)
                ll_contenedor_tbl_EF.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Logs a screen view on every resume; mFirebaseAnalytics is set in onCreateView, which runs
     * before onResume.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | DetalleFragment");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DetallePortafolioFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
