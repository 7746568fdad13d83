/*
 * Fetches a contract's portfolio positions from a web service and shows them as six collapsible
 * tables, one per market code, under a horizontal strip of filter chips. The response is decrypted
 * and parsed by getListJson, sorted by market into six lists, and each list is turned into a table
 * by DrawTanble, which stores the table's header and body views in fields. Chip picks arriving in
 * onInteractionFragment, and an optional "type_show" argument, both call hideTables, which expands
 * or collapses tables by simulating clicks on their headers. The prev/next arrows scroll the chip
 * strip, and ocultaBotonesScroll re-checks their visibility after each layout pass.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.SectionListDataAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.SingleItemModel;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Animaciones;
import gartemex.bursanet.widgets.FixedRecyclerView.RvScrollListener;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the view once, since onCreateView reuses the cached view. It also implements
 * OnListenerFragment so the chip adapter and the scroll listener can call back into it.
 */
public class DetallePortafolioFragment1_2 extends FragmentBase implements View.OnClickListener, OnListenerFragment {
    private static final String TAG = DetallePortafolioFragment1_2.class.getSimpleName();
    private RecyclerView recycler_view_list;
    private LinearLayoutManager layoutManager;
    /**
     * Static fields overwritten on each onCreateView. They exist so the static getListJson and the
     * request's error callback can show dialogs and inflate views without an instance.
     */
    static Activity activity;
    static Context context;
    /**
     * Shared by every instance of this fragment, so each new instance draws the next six numbers
     * from it and gets ids no earlier instance used.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    private LinearLayout ll_contenedor_tablas;
    /**
     * Body views of the six tables, one per market. DrawTanble assigns them and hideTables reads
     * their visibility to decide whether a table is currently expanded.
     */
    private View ll_contenedor_tablas_SD;
    private View ll_contenedor_tablas_SR;
    private View ll_contenedor_tablas_MC;
    private View ll_contenedor_tablas_MD;
    private View ll_contenedor_tablas_OP;
    private View ll_contenedor_tablas_EF;
    /**
     * Header views of the six tables. DrawTanble makes them clickable and gives them the ids
     * below, and hideTables calls performClick on them to toggle a table.
     */
    private View ll_contenedor_tbl_SD;
    private View ll_contenedor_tbl_SR;
    private View ll_contenedor_tbl_MC;
    private View ll_contenedor_tbl_MD;
    private View ll_contenedor_tbl_OP;
    private View ll_contenedor_tbl_EF;
    private View v = null;
    /**
     * Each list collects the parsed items for one market code. If a list stays empty, DrawTanble
     * adds a placeholder row to it so the table still shows one line of dashes.
     */
    private final List<ClsDetallePortafolio> listSD = new ArrayList<>();
    private final List<ClsDetallePortafolio> listSR = new ArrayList<>();
    private final List<ClsDetallePortafolio> listMC = new ArrayList<>();
    private final List<ClsDetallePortafolio> listMD = new ArrayList<>();
    private final List<ClsDetallePortafolio> listOP = new ArrayList<>();
    private final List<ClsDetallePortafolio> listEF = new ArrayList<>();
    /**
     * Six ids are drawn from the shared counter when the instance is built, and DrawTanble sets
     * them on the matching headers.
     */
    private final int idSD = generateViewId();
    private final int idSR = generateViewId();
    private final int idMC = generateViewId();
    private final int idMD = generateViewId();
    private final int idOP = generateViewId();
    private final int idEF = generateViewId();
    /**
     * Compared against the "type_show" int argument once data has loaded. Values outside 1 to 6
     * leave every table as drawn.
     */
    private final int TYPE_ACCIONES = 1;
    private final int TYPE_RENTA_VARIABLE = 2;
    private final int TYPE_DEUDA = 3;
    private final int TYPE_COBERTURA = 4;
    private final int TYPE_DINERO = 5;
    private final int TYPE_DIVISAS = 6;
    private ImageView iv_next;
    private ImageView iv_back;
    /**
     * Cached by onClick and refreshed by ocultaBotonesScroll. They hold the adapter positions of
     * the first and last chips that are fully on screen.
     */
    private int findFirstCompletelyVisibleItemPosition;
    private int findLastCompletelyVisibleItemPosition;
    private SectionListDataAdapter itemListDataAdapter;

    public DetallePortafolioFragment1_2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an attached activity there is no window context, so no view is returned.
        if (getActivity() != null) {
            context = getActivity().getWindow().getContext();
            activity = getActivity();
            // The view is inflated only while v is null. Coming back to this fragment returns the
            // same tables and sends no second request, which would otherwise append the items to
            // the lists again.
            if (v == null) {
                v = inflater.inflate(R.layout.fragment_detalle_portafolio, container, false);
                ll_contenedor_tablas = v.findViewById(R.id.ll_contenedor_tablas);
                recycler_view_list = v.findViewById(R.id.recycler_view_list);
                iv_next = v.findViewById(R.id.iv_next);
                iv_back = v.findViewById(R.id.iv_back);
                iv_next.setOnClickListener(this);
                iv_back.setOnClickListener(this);
                ll_contenedor_tablas.removeAllViews();
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recycler_view_list.setLayoutManager(layoutManager);
                recycler_view_list.setNestedScrollingEnabled(false);
                ArrayList<SingleItemModel> arrayListGlobalNotices = new ArrayList<>();
                arrayListGlobalNotices.add(new SingleItemModel("Todos", DicDetallePortafolio.TD.toString(),true));
                arrayListGlobalNotices.add(new SingleItemModel("Fondos de\nInversión", DicDetallePortafolio.SD.toString(),false));
                arrayListGlobalNotices.add(new SingleItemModel("Mercado de\nCapitales", DicDetallePortafolio.MC.toString(),false));
                arrayListGlobalNotices.add(new SingleItemModel("Mercado de\nDinero", DicDetallePortafolio.MD.toString(),false));
                arrayListGlobalNotices.add(new SingleItemModel("Órdenes por\nLiquidar", DicDetallePortafolio.OL.toString(),false));
                arrayListGlobalNotices.add(new SingleItemModel("Efectivo", DicDetallePortafolio.EF.toString(),false));
                itemListDataAdapter = new SectionListDataAdapter(context, arrayListGlobalNotices, this);
                recycler_view_list.setAdapter(itemListDataAdapter);
                recycler_view_list.addOnScrollListener(new RvScrollListener(this));
                // Registers a one-shot layout listener, so the arrows match the chip strip's first
                // laid-out state.
                ocultaBotonesScroll();
                String metodo = ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12;
                loaderBNShow(true);
                // The contract number and token both come from the shared fragment data, so that
                // data must already be filled before this fragment is shown.
                consultarPoderDeCompra(metodo, getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
            }
            return v;
        }
        return null;
    }

    @Override
    public void onClick(View view) {

        // Positions are read fresh on each tap, because the user may have dragged the strip since
        // the last layout. For example, with six chips and chips 0 to 3 fully visible, next
        // scrolls to 4 and back scrolls to 0.
        layoutManager = (LinearLayoutManager) recycler_view_list.getLayoutManager();
        if(layoutManager != null) {
            findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        }
        switch (view.getId()) {
            case R.id.iv_next:
                if (findLastCompletelyVisibleItemPosition < (itemListDataAdapter.getItemCount()))
                    recycler_view_list.scrollToPosition(findLastCompletelyVisibleItemPosition + 1);
                else
                    recycler_view_list.scrollToPosition(itemListDataAdapter.getItemCount());
                // scrollToPosition takes effect on the next layout. The arrow visibility is
                // therefore recomputed in a layout listener rather than right here.
                ocultaBotonesScroll();
                break;
            case R.id.iv_back:
                if (findFirstCompletelyVisibleItemPosition > 0)
                    recycler_view_list.scrollToPosition(findFirstCompletelyVisibleItemPosition - 1);
                else
                    recycler_view_list.scrollToPosition(0);
                ocultaBotonesScroll();
                break;
        }
    }

    private void ocultaBotonesScroll() {
        // Removing the listener inside its own callback makes it run exactly once per call.
        // Without that, every layout of the strip would keep re-adding work.
        recycler_view_list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycler_view_list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // The layout manager reports -1 when no chip is fully visible. In that case
                // neither branch runs and the back arrow keeps its last state.
                if (findFirstCompletelyVisibleItemPosition == 0)
                    iv_back.setVisibility(View.GONE);
                else if (findFirstCompletelyVisibleItemPosition > 0)
                    iv_back.setVisibility(View.VISIBLE);
                // The next arrow hides once the last chip is fully shown. With 6 chips that
                // happens when the last fully visible position reaches 5.
                if (findLastCompletelyVisibleItemPosition < (itemListDataAdapter.getItemCount() - 1))
                    iv_next.setVisibility(View.VISIBLE);
                else
                    iv_next.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends one request and handles the reply on the main thread through the two lambdas. The
     * success path decrypts, converts to UTF-8, parses, buckets and draws all six tables, then
     * hides the loader.
     */
    private void consultarPoderDeCompra(final String metodo, String number, String token) {
        RequestService service = new RequestService(getActivityBase(), "poderCompra", metodo);
        service.setToken(token);
        service.addParam("contractNumber", number);
        service.execute(response -> {
            response = Security._decrypt(response);
            Log.d(TAG, "responseVolley received");
            final String responseUTF = FuncionesMovil.StringToUTF8(response);
            if (metodo.equals(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12)) {
                final List<ClsDetallePortafolio> dataList = getListJson(responseUTF);
                if (dataList.size() > 0) {
                    for (ClsDetallePortafolio item : dataList) {
                        try {
                            // The market value is upper-cased and matched to an enum name, so "mc"
                            // lands in listMC. A value that matches no constant throws
                            // IllegalArgumentException, which is caught below, and that item is
                            // skipped.
                            DicDetallePortafolio marketData = DicDetallePortafolio.valueOf(String.valueOf(item.getMarket()).toUpperCase());
                            switch (marketData) {
                                case SD:
                                    listSD.add(item);
                                    break;
                                case SR:
                                    listSR.add(item);
                                    break;
                                case MC:
                                    listMC.add(item);
                                    break;
                                case MD:
                                    listMD.add(item);
                                    break;
                                case OL:
                                    listOP.add(item);
                                    break;
                                case EF:
                                    listEF.add(item);
                                    break;
                            }
                        } catch (IllegalArgumentException e) {
                        }
                    }
                    // The tables are drawn in this fixed order, so EF is always the last body
                    // field assigned. hideTables relies on this when it checks only the EF field.
                    DrawTanble(listSD, DicDetallePortafolio.SD);
                    DrawTanble(listSR, DicDetallePortafolio.SR);
                    DrawTanble(listMC, DicDetallePortafolio.MC);
                    DrawTanble(listMD, DicDetallePortafolio.MD);
                    DrawTanble(listOP, DicDetallePortafolio.OL);
                    DrawTanble(listEF, DicDetallePortafolio.EF);
                } else
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivityBase());
            }
            // The loader is hidden whether or not the method matched and whether or not rows were
            // parsed.
            loaderBNShow(false);
            if (getArguments() != null) {
                // The expand or collapse choice waits 500 ms. DrawTanble attaches each header's
                // click handler only in a later layout pass, and performClick before that would
                // toggle nothing.
                new CountDownTimer(500, 500) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // For example, type_show 1 leaves only the MC table open, while 2, 3 and 4
                        // all open SD and SR together.
                        switch (getArguments().getInt("type_show")){
                            case TYPE_ACCIONES:
                                hideTables(false,false,true,false,false,false);
                                break;
                            case TYPE_RENTA_VARIABLE:
                            case TYPE_DEUDA:
                            case TYPE_COBERTURA:
                                hideTables(true,true,false,false,false,false);
                                break;
                            case TYPE_DINERO:
                                hideTables(false,false,false,true,false,false);
                                break;
                            case TYPE_DIVISAS:
                                hideTables(false,false,false,false,false,true);
                                break;
                        }
                    }
                }.start();
            }
        }, error -> {
            // A transport failure gets the same general error dialog as a parse failure. It uses
            // the static activity because this lambda runs after the request returns.
            Log.e("JSONERROR", error.toString());
            loaderBNShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        });
    }

    /**
     * compareAndSet keeps concurrent callers from receiving the same number. If another thread
     * changes the counter between get and set, the loop rereads it and tries again.
     */
    public static int generateViewId() {
        // Lock-free counter that wraps back to 1 after 0x00ffffff
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00ffffff) newValue = 1;
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Appends one complete table (outer card, header row, one row per item, totals footer) to
     * ll_contenedor_tablas and records its header and body in the fields for its market. The call
     * order decides the order of the tables on screen.
     */
    private void DrawTanble(List<ClsDetallePortafolio> list, DicDetallePortafolio type) {
        boolean HASDATA = false;
        final int id;
        final LinearLayout ll_contenedor_tbl;
        // HASDATA is computed before the placeholder is added. As a result a table that started
        // empty still hides the cost and title labels, even though it now has one row.
        if (list.size() > 0) HASDATA = true;
        // The placeholder carries only the market name and empty strings. None of its values are
        // Float or Double, so every formatted column falls through to "-".
        if (list.size() == 0)
            list.add(new ClsDetallePortafolio(type.toString(), "", "", "", "", "", "","","","","","") );
        //Datos tabla header
        LayoutInflater inflater = LayoutInflater.from(DetallePortafolioFragment1_2.this.context);
        View v1 = inflater.inflate(R.layout.item_table_detalle_portafolio, null, false);
        //add all table
        DetallePortafolioFragment1_2.this.ll_contenedor_tablas.addView(v1);
        TextView tv_titulo_cuenta = v1.findViewById(R.id.tv_titulo_cuenta);
        ImageView iv_arrow = v1.findViewById(R.id.iv_arrow);
        final LinearLayout ll_contenedor_tablas = v1.findViewById(R.id.ll_contenedor);
        ll_contenedor_tbl = v1.findViewById(R.id.ll_contenedor_tbl);
        //add header of tables
        View vHeader = inflater.inflate(R.layout.item_table_detalle_portafolio_header, null, false);
        ll_contenedor_tablas.addView(vHeader);
        // True for SD, SR, MC and MD, which show every column and total the gain. OL and EF leave
        // it false and show only the current value.
        boolean mostrar_precio_mercado_ganancia = false;
        switch (type){
            case SD:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_sd);
                id = idSD;
                ll_contenedor_tablas_SD = ll_contenedor_tablas;
                ll_contenedor_tbl_SD = ll_contenedor_tbl;
                mostrar_precio_mercado_ganancia = true;
                break;
            case SR:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_sr);
                id = idSR;
                ll_contenedor_tablas_SR = ll_contenedor_tablas;
                ll_contenedor_tbl_SR = ll_contenedor_tbl;
                mostrar_precio_mercado_ganancia = true;
                break;
            case MC:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_mc);
                id = idMC;
                ll_contenedor_tablas_MC = ll_contenedor_tablas;
                ll_contenedor_tbl_MC = ll_contenedor_tbl;
                mostrar_precio_mercado_ganancia = true;
                break;
            case MD:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_md);
                id = idMD;
                ll_contenedor_tablas_MD = ll_contenedor_tablas;
                ll_contenedor_tbl_MD = ll_contenedor_tbl;
                mostrar_precio_mercado_ganancia = true;
                break;
            case OL:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_op);
                id = idOP;
                ll_contenedor_tablas_OP = ll_contenedor_tablas;
                ll_contenedor_tbl_OP = ll_contenedor_tbl;
                break;
            case EF:
                iv_arrow.setImageResource(R.drawable.ic_arrow_rounded_left_ef);
                id = idEF;
                ll_contenedor_tablas_EF = ll_contenedor_tablas;
                ll_contenedor_tbl_EF = ll_contenedor_tbl;
                break;
            default:
                // Reached only for constants other than the six handled above. That table gets id
                // 0 and no stored fields, so hideTables can never toggle it.
                id = 0;
                mostrar_precio_mercado_ganancia = true;
                break;
        }
        ll_contenedor_tbl.setId(id);
        tv_titulo_cuenta.setText(type.getTitulo());
        // Datos de cuerpo de tabla
        boolean row_up = false;
        float sum_vma = 0;
        float sum_plusvalia = 0;

        for (ClsDetallePortafolio item : list) {
            View viewRow = inflater.inflate(R.layout.item_table_detalle_portafolio_row, null, false);
            TextView tv_nombre_idea = viewRow.findViewById(R.id.tv_nombre_idea);
            TextView tv_titulos = viewRow.findViewById(R.id.tv_titulos);
            TextView tv_costo = viewRow.findViewById(R.id.tv_costo);
            TextView lbl_costo = viewRow.findViewById(R.id.lbl_costo);
            TextView lbl_titulo = viewRow.findViewById(R.id.lbl_titulo);
            TextView tv_precio_actual = viewRow.findViewById(R.id.tv_precio_actual);
            TextView tv_valor_actual = viewRow.findViewById(R.id.tv_valor_actual);
            TextView tv_plusvalia_dinero = viewRow.findViewById(R.id.tv_plusvalia_dinero);
            TextView tv_pluvalia_porcentaje = viewRow.findViewById(R.id.tv_pluvalia_porcentaje);
            Object emisora = item.getIssuer();
            Object serie = item.getSerie();
            Object titulos = item.getFinalPosition();
            Object costo = item.getVirtualCost();
            Object precio_mercado = item.getWeightedLastPrice();
            Object V_M = item.getAccumulatedVariance();
            Object valor_actual = item.getValuationLastPrice();
            Object plusvalia = item.getCapitalGain();

            // Current value is totalled in every table. Non-Float values, such as the
            // placeholder's empty strings, add nothing.
            if (valor_actual instanceof Float) sum_vma += (float) valor_actual;

            if(!mostrar_precio_mercado_ganancia){
                lbl_costo.setVisibility(View.INVISIBLE);
                lbl_titulo.setVisibility(View.INVISIBLE);
                // In OL and EF rows the name, title and cost cells are blanked. Only the current
                // value keeps a number, and the other cells show "-".
                tv_nombre_idea.setText(null);
                tv_titulos.setText(null);
                tv_costo.setText(null);
                tv_precio_actual.setText("-");
                tv_valor_actual.setText(valor_actual instanceof Float ? "$" + setFormatValue(valor_actual) : "-");
                tv_plusvalia_dinero.setText("-");
                tv_pluvalia_porcentaje.setText("-");
            }else {
                if (plusvalia instanceof Float) sum_plusvalia += (float) plusvalia;
                if(!HASDATA){
                    lbl_costo.setVisibility(View.INVISIBLE);
                    lbl_titulo.setVisibility(View.INVISIBLE);
                }
                // Produces "issuer serie". Parsed rows carry an empty serie, so "AMX" becomes "AMX
                // " with a trailing space.
                tv_nombre_idea.setText(String.format("%s %s", emisora, serie));
                // Title quantity is tested for Double and the money fields for Float, matching the
                // types getListJson stores. Any other type shows "-".
                String titulosString = titulos instanceof Double ? setFormatValue(titulos) : "-";
                String costoString = costo instanceof Float ? "$" + setFormatValue(costo) : "-";
                // Market price is rounded to cents before formatting. For example, 12.3456 becomes
                // 1234.56, which rounds to 1235 and is divided back to 12.35, then shown as
                // "$12.35".
                String precio_mercadoString = precio_mercado instanceof Float ? "$" + setFormatValue(Math.round(((Float)precio_mercado)*100.0)/100.0) : "-";
                String valor_actualString = valor_actual instanceof Float ? "$" + setFormatValue(valor_actual) : "-";
                String plusvaliaString = plusvalia instanceof Float ? "$" + setFormatValue(plusvalia) : "-";
                String V_MString = V_M instanceof Float ? setFormatValue(V_M) + "%" : "-";
                tv_titulos.setText(titulosString);
                tv_costo.setText(costoString);
                tv_precio_actual.setText(precio_mercadoString);
                tv_valor_actual.setText(valor_actualString);
                tv_plusvalia_dinero.setText(plusvaliaString);
                tv_pluvalia_porcentaje.setText(V_MString);
                // A variance of zero counts as a gain and is coloured green. When the variance is
                // not a Float, the cell ends up empty rather than showing "-".
                if (V_M instanceof Float) {
                    if ((float) V_M >= 0) {
                        tv_pluvalia_porcentaje.setTextColor(getResources().getColor(R.color.GREEN_COLOR));
                    } else {
                        tv_pluvalia_porcentaje.setTextColor(getResources().getColor(R.color.RED_COLOR));
                    }
                }else{
                    tv_pluvalia_porcentaje.setText(null);
                }
            }
            if (!row_up) {
                viewRow.setBackgroundColor(this.context.getResources().getColor(R.color.row_up));
                row_up = true;
            } else {
                viewRow.setBackgroundColor(this.context.getResources().getColor(R.color.row_down));
                row_up = false;
            }
            ll_contenedor_tablas.addView(viewRow);
        }

        //Datos footer cuerpo de tabla
        View vFooter = inflater.inflate(R.layout.item_table_detalle_portafolio_footer, null, false);
        TextView tv_precio_actual_total = vFooter.findViewById(R.id.tv_precio_actual_total);
        TextView tv_plusvalia_dinero_total = vFooter.findViewById(R.id.tv_plusvalia_dinero_total);
        // The footer always shows the current-value total. For example, rows worth 100.5 and 200
        // give "$300.5", and an all-placeholder table gives "$0".
        tv_precio_actual_total.setText("$" + setFormatValue(sum_vma));
        if(mostrar_precio_mercado_ganancia){
            tv_plusvalia_dinero_total.setText("$" + setFormatValue(sum_plusvalia));
        } else
            tv_plusvalia_dinero_total.setText("-");

        ll_contenedor_tablas.addView(vFooter);
        //on click accordion
        ll_contenedor_tablas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_contenedor_tablas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This click runs before the listener on the next line exists, so it toggles
                // nothing. Tables therefore start in their layout-defined state.
                ll_contenedor_tbl.performClick();
                ll_contenedor_tbl.setOnClickListener(new View.OnClickListener() {
                    // Per-table state kept inside the listener. hei holds the body height captured
                    // on the first collapse and reused for every later expand, down tracks which
                    // way the arrow is rotated, and isClicked records that hei has been captured.
                    int hei;
                    boolean down = false;
                    boolean isClicked = false;

                    @Override
                    public void onClick(View view) {
                        Animation animation;
                        if (!down) {
                            animation = AnimationUtils.loadAnimation(DetallePortafolioFragment1_2.this.getActivity(), R.anim.animation90);
                            down = true;
                        } else {
                            animation = AnimationUtils.loadAnimation(DetallePortafolioFragment1_2.this.getActivity(), R.anim.animation_90);
                            down = false;
                        }
                        // Fill-after keeps the arrow at its rotated angle once the animation ends,
                        // instead of snapping back to its start.
                        animation.setFillEnabled(true);
                        animation.setFillAfter(true);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The header is disabled while the arrow turns, so a second tap
                                // cannot start a competing animation before this one finishes.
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
                        iv_arrow.startAnimation(animation);
                        // A visible body is animated with mode 1 and an invisible body with mode
                        // 0, both using the saved height hei. hideTables later reads the resulting
                        // visibility to tell which state the table is in.
                        if (ll_contenedor_tablas.getVisibility() == View.VISIBLE) {
                            if (!isClicked)
                                hei = ll_contenedor_tablas.getHeight();
                            Animaciones animaciones = new Animaciones(ll_contenedor_tablas, 500, 1, hei);
                            animaciones.setAnimationListener(new Animation.AnimationListener() {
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
                            ll_contenedor_tablas.startAnimation(animaciones);
                            isClicked = true;
                        } else {
                            // The expand path sets no listener, so the header stays enabled here
                            // and only the arrow animation's listener guards against repeat taps.
                            Animaciones animaciones = new Animaciones(ll_contenedor_tablas, 500, 0, hei);
                            animaciones.setHeight(hei);
                            ll_contenedor_tablas.startAnimation(animaciones);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns an empty list, and shows a dialog, when result is not 1, when a key is missing, or
     * when any number fails to parse. One bad element therefore discards the whole list.
     */
    public static List<ClsDetallePortafolio> getListJson(String response) {
        List<ClsDetallePortafolio> dataList = new ArrayList<>();
        try {
            JSONObject jsonRootObject = new JSONObject(response);
            int result = jsonRootObject.optInt("result");
            String mensaje = jsonRootObject.optString("mensaje");
            if (result == 1) {
                JSONObject securitiesPortfolioQueryObject = jsonRootObject.getJSONObject("securitiesPortfolioQuery");
                JSONArray diarioDetailArray = securitiesPortfolioQueryObject.getJSONArray("marketDataElementList");
                for (int i = 0; i < diarioDetailArray.length(); i++) {
                    JSONObject detailEmbargo = diarioDetailArray.getJSONObject(i);
                    String type = detailEmbargo.getString("type");
                    String issuer = detailEmbargo.getString("emisora");
                    double cantidad = detailEmbargo.getDouble("titlesQty");
                    // Money fields arrive as strings and are parsed with Float.parseFloat. A value
                    // such as "1,234.50" throws NumberFormatException and sends control to the
                    // catch below.
                    float preCompra = Float.parseFloat(detailEmbargo.getString("titlesCost"));
                    float preActual = Float.parseFloat(detailEmbargo.getString("todayPrice"));
                    float accumulatedVariance = Float.parseFloat(detailEmbargo.getString("priceVarPercentage"));
                    float valuationLastPrice = Float.parseFloat(detailEmbargo.getString("currentValue"));
                    float capitalGain = Float.parseFloat(detailEmbargo.getString("gainLoss"));
                    // The issuer is stored while the serie and the last three fields stay empty
                    // strings. The type value goes first, and the caller matches that first
                    // argument against the market codes.
                    dataList.add(new ClsDetallePortafolio(type, issuer, "", cantidad, preCompra, preActual, accumulatedVariance, valuationLastPrice, capitalGain,"","",""));
                }
            } else {
                // The server's own message is shown when the call did not succeed.
                FuncionesMovil.alertMessageDialogError(activity, mensaje);
                dataList = new ArrayList<>();
            }
        } catch (JSONException | NumberFormatException errorInfo) {
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Always uses '.' for decimals and ',' for groups, whatever the device locale, with at most
     * two decimals and trailing zeros dropped. For example, 1234567.891 formats as "1,234,567.89"
     * and 12.50 formats as "12.5".
     */
    private static String setFormatValue(Object valor) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator(',');
        DecimalFormat formatter = new DecimalFormat("#,###,###.##", otherSymbols);
        return formatter.format(valor);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onInteractionFragment(int calledBy, String Result) {
        switch (calledBy){
            case 122:
                if(Result!=null) {
                    try {
                        DicDetallePortafolio dic = DicDetallePortafolio.valueOf(Result);

                        switch (dic){
                            case SD:
                                // The SD chip opens both the SD and SR tables, and TD opens all
                                // six. Every other chip opens just its own table and collapses the
                                // rest.
                                hideTables(true,true,false,false,false,false);
                                break;
                            case MC:
                                hideTables(false,false,true,false,false,false);
                                break;
                            case MD:
                                hideTables(false,false,false,true,false,false);
                                break;
                            case OL:
                                hideTables(false,false,false,false,true,false);
                                break;
                            case EF:
                                hideTables(false,false,false,false,false,true);
                                break;
                            case TD:
                                hideTables(true,true,true,true,true,true);
                                break;
                        }
                    } catch (IllegalArgumentException ignored){ }
                }
                break;
            case 12:
                ocultaBotonesScroll();
                break;
        }
    }

    /**
     * For each table, true means expanded and false means collapsed. The header click is simulated
     * only when the body's visibility differs. Until all six tables are drawn the fields stay null
     * and nothing is done.
     */
    final void hideTables(boolean SD,boolean SR,boolean MC,boolean MD,boolean OL,boolean EF){
        if (ll_contenedor_tablas_EF == null) return;
        if(SD) {
            if(ll_contenedor_tablas_SD.getVisibility()!= View.VISIBLE){
                ll_contenedor_tbl_SD.performClick();
            }
        }else{
            if(ll_contenedor_tablas_SD.getVisibility() == View.VISIBLE){
                ll_contenedor_tbl_SD.performClick();
            }
        }
        if(SR) {
            if(ll_contenedor_tablas_SR.getVisibility()!= View.VISIBLE){
                ll_contenedor_tbl_SR.performClick();
            }
        }else{
            if(ll_contenedor_tablas_SR.getVisibility() == View.VISIBLE){
                ll_contenedor_tbl_SR.performClick();
            }
        }
        if(MC) {
            if(ll_contenedor_tablas_MC.getVisibility()!= View.VISIBLE){
                ll_contenedor_tbl_MC.performClick();
            }
        }else{
            if(ll_contenedor_tablas_MC.getVisibility() == View.VISIBLE){
                ll_contenedor_tbl_MC.performClick();
            }
        }
        if(MD) {
            if(ll_contenedor_tablas_MD.getVisibility()!= View.VISIBLE){
                ll_contenedor_tbl_MD.performClick();
            }
        }else{
            if(ll_contenedor_tablas_MD.getVisibility() == View.VISIBLE){
                ll_contenedor_tbl_MD.performClick();
            }
        }
        if(OL) {
            if(ll_contenedor_tablas_OP.getVisibility()!= View.VISIBLE){
                ll_contenedor_tbl_OP.performClick();
            }
        }else{
            if(ll_contenedor_tablas_OP.getVisibility() == View.VISIBLE){
                ll_contenedor_tbl_OP.performClick();
            }
        }
        if(EF) {
            if(ll_contenedor_tablas_EF.getVisibility()!= View.VISIBLE){
                ll_contenedor_tbl_EF.performClick();
            }
        }else{
            if(ll_contenedor_tablas_EF.getVisibility() == View.VISIBLE){
                ll_contenedor_tbl_EF.performClick();
            }
        }
    }
}
