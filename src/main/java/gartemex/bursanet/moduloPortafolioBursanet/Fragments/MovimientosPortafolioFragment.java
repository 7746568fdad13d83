/*
 * Fetches the current contract's portfolio movements for the last month and shows them as tables
 * grouped by date, split into pending or settled and by market section. The response callback
 * decrypts and parses the JSON, groups movements by operation date, then builds ten lists held in
 * fields: pending and settled, each for all markets (TD) and for SD, MC, MD and TP. The pending
 * and settled buttons set CuentaPendienteSeleccionada, and the horizontal section strip reports
 * its choice through onInteractionFragment; both redraw from the stored lists without a new query.
 * The activa flag, set in onCreate and cleared in onDetach, stops drawTable once the fragment is
 * detached, and onDetach also asks the request queue to cancel work tagged TAF.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.SectionListDataAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsGroupMovimientos;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsMovimientosPortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.SingleItemModel;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.FixedRecyclerView.RvScrollListener;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Muestra los movimientos del portafolio.
 */
public class MovimientosPortafolioFragment extends FragmentBase implements View.OnClickListener, View.OnTouchListener, OnListenerFragment {

    /**
     * Serves both as the log tag and as the tag given to RequestService, which onDetach passes to
     * cancelAll, so both uses must keep the same value.
     */
    private static final String TAF = "MovimientosPortafolioFragment";
    private LinearLayout ll_contenedor_tablas;
    private Context context;
    private Activity activity;
    /**
     * True from onCreate until onDetach; drawTable returns at once when it is false, so a late
     * response does not inflate views into a detached fragment.
     */
    private boolean activa = false;
    private RecyclerView recycler_view_list;
    private Button btn_pendientes_liquidar;
    private Button btn_liquidados;
    private ImageView iv_next;
    private ImageView iv_back;
    private SectionListDataAdapter itemListDataAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Pending lists: TD holds every market and the others are filtered copies of it by market
     * type, built in the response callback. Each keeps one group per date even when that group's
     * movement list is empty.
     */
    private List<ClsGroupMovimientos> listTD_pendientes = new ArrayList<>();
    private List<ClsGroupMovimientos> listMC_pendientes = new ArrayList<>();
    private List<ClsGroupMovimientos> listMD_pendientes = new ArrayList<>();
    private List<ClsGroupMovimientos> listSD_pendientes = new ArrayList<>();
    private List<ClsGroupMovimientos> listTP_pendientes = new ArrayList<>();

    /**
     * Settled counterparts, built the same way from the movements whose operation description is
     * LIQUIDADA.
     */
    private List<ClsGroupMovimientos> listTD_liquidadas = new ArrayList<>();
    private List<ClsGroupMovimientos> listMC_liquidadas = new ArrayList<>();
    private List<ClsGroupMovimientos> listMD_liquidadas = new ArrayList<>();
    private List<ClsGroupMovimientos> listSD_liquidadas = new ArrayList<>();
    private List<ClsGroupMovimientos> listTP_liquidadas = new ArrayList<>();
    /**
     * True after the pending button is clicked and false after the settled one;
     * onInteractionFragment uses it to pick which list of the chosen section to draw. It starts
     * true to match the pending list drawn after loading.
     */
    private boolean CuentaPendienteSeleccionada = true;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Visible range of the section strip, refreshed at the start of each click and after each
     * layout pass in ocultaBotonesScroll.
     */
    int findFirstCompletelyVisibleItemPosition;
    int findLastCompletelyVisibleItemPosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after the fragment is attached, so getActivity is available here; this context is
        // later used for inflating, the layout manager, row colors and the request queue in
        // onDetach.
        this.context = getActivity().getWindow().getContext();
        this.activity = getActivity();
        activa = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be set before onResume runs recordScreenView, which the fragment lifecycle
        // guarantees because onCreateView comes first.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View view = inflater.inflate(R.layout.fragment_movimientos_portafolio, container, false);

        btn_pendientes_liquidar = (Button) view.findViewById(R.id.btn_pendientes_liquidar);
        btn_liquidados = (Button) view.findViewById(R.id.btn_liquidados);

        ll_contenedor_tablas = (LinearLayout) view.findViewById(R.id.ll_contenedor_2);

        recycler_view_list = (RecyclerView) view.findViewById(R.id.recycler_view_list);
        iv_next = (ImageView) view.findViewById(R.id.iv_next);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);

        iv_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Starts from an empty container, since drawTable only appends tables.
        ll_contenedor_tablas.removeAllViews();
        this.layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        recycler_view_list.setLayoutManager(layoutManager);
        recycler_view_list.setNestedScrollingEnabled(false);

        ArrayList<SingleItemModel> sectionlist = new ArrayList<>();
        sectionlist.add(new SingleItemModel("Todos", DicDetallePortafolio.TD.toString(), true));
        sectionlist.add(new SingleItemModel("Fondos de\nInversión", DicDetallePortafolio.SD.toString(), false));
        sectionlist.add(new SingleItemModel("Mercado de\nCapitales", DicDetallePortafolio.MC.toString(), false));
        sectionlist.add(new SingleItemModel("Mercado de\nDinero", DicDetallePortafolio.MD.toString(), false));
        sectionlist.add(new SingleItemModel("Traspaso", DicDetallePortafolio.TP.toString(), false));

        itemListDataAdapter = new SectionListDataAdapter(context, sectionlist, this);
        recycler_view_list.setAdapter(itemListDataAdapter);
        recycler_view_list.addOnScrollListener(new RvScrollListener(this));

        // Visible positions are unknown until the strip is laid out, so the arrow check is
        // deferred to the first layout pass.
        ocultaBotonesScroll();

        btn_pendientes_liquidar.setOnClickListener(this);
        btn_liquidados.setOnClickListener(this);
        btn_pendientes_liquidar.setOnTouchListener(this);
        btn_liquidados.setOnTouchListener(this);
        // Shows pending as selected from the start, in step with CuentaPendienteSeleccionada and
        // with the pending list the response draws first.
        btn_pendientes_liquidar.setBackgroundResource(R.drawable.boton_seleccion_n4_izquierda);
        btn_pendientes_liquidar.setTextColor(getResources().getColor(R.color.blanco));

        // Starts the one-month query; its response fills every list and draws the pending TD
        // tables.
        consultarPoderDeCompra(ConfiguracionWebService.METODO_MOVIMIENTOS_PORTAFOLIO, getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }


    /**
     * Logs a screen_view event each time the fragment resumes.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | MovimientosFragment");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MovimientosPortafolioFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


    /**
     * Consulta los movimientos del contrato del último mes.
     *
     * @param ContractNumber Número del contrato
     */
    public void consultarPoderDeCompra(final String metodo, final String ContractNumber, final String token) {

        // The range runs from one calendar month before now to now, both as yyyy-MM-dd. Calendar
        // clamps the day, so on a 31st the start becomes the last day of a shorter previous month.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.add(Calendar.MONTH, -1);

        String START_DATE = dateFormat.format(c1.getTime());
        String END_DATE = dateFormat.format(c2.getTime());

        RequestService request = new RequestService(this.getActivityBase(), TAF, metodo);
        request.setToken(token);
        request.addParam("contractNumber", ContractNumber);
        request.addParam("startDate", START_DATE);
        request.addParam("endDate", END_DATE);
        // Steps: decrypt, convert to UTF-8, parse, group by operation date, then split by
        // settlement state and market. The pending and settled lists each come from their own
        // orderListByDate call, so their groups are separate objects, though the movement objects
        // are shared.
        request.execute(response -> {
                    String result = Security._decrypt(response);
                    Log.d(TAF, "responseVolley received");
                    List<ClsMovimientosPortafolio> listJson = getListJson(FuncionesMovil.StringToUTF8(result));
                    // orderListByDate sorts groups in ascending order by header string, and
                    // groupByLiquidados then walks them backwards, so TD lists hold the greatest
                    // header first.
                    listTD_pendientes = orderListByDate(listJson);
                    listTD_pendientes = groupByLiquidados(listTD_pendientes, true);

                    // Market filters run over the already split TD list, so they inherit both its
                    // pending filter and its reversed order.
                    listSD_pendientes = groupByDic(listTD_pendientes, DicDetallePortafolio.SD);
                    listMC_pendientes = groupByDic(listTD_pendientes, DicDetallePortafolio.MC);
                    listMD_pendientes = groupByDic(listTD_pendientes, DicDetallePortafolio.MD);
                    listTP_pendientes = groupByDic(listTD_pendientes, DicDetallePortafolio.TP);

                    listTD_liquidadas = orderListByDate(listJson);
                    listTD_liquidadas = groupByLiquidados(listTD_liquidadas, false);

                    listSD_liquidadas = groupByDic(listTD_liquidadas, DicDetallePortafolio.SD);
                    listMC_liquidadas = groupByDic(listTD_liquidadas, DicDetallePortafolio.MC);
                    listMD_liquidadas = groupByDic(listTD_liquidadas, DicDetallePortafolio.MD);
                    listTP_liquidadas = groupByDic(listTD_liquidadas, DicDetallePortafolio.TP);

                    drawTable(listTD_pendientes);
                    LoadComplete();
                },
                error -> {
                    // On a request error the lists keep their previous contents, which are empty
                    // on first load, and a general error dialog is shown.
                    Log.e("JSONERROR", error.toString());
                    LoadComplete();
                    FuncionesMovil.alertMessageDialogErrorGeneral(activity);
                });
    }


    /**
     * Appends one table per date group to ll_contenedor_tablas; callers that replace the content
     * clear the container first. A group with no rows is still inflated and filled but never
     * added, so dates without movements show no header.
     */
    private void drawTable(List<ClsGroupMovimientos> list) {
        if (!activa) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        for (ClsGroupMovimientos clsGroupMovimientos : list) {
            List<ClsMovimientosPortafolio> rows = clsGroupMovimientos.getList();
            View clsControl = inflater.inflate(R.layout.item_table_movimiento_portafolio, null, false);
            if (rows.size() > 0) {
                ll_contenedor_tablas.addView(clsControl);
            }

            TextView tv_titulo_cuenta = (TextView) clsControl.findViewById(R.id.tv_titulo_cuenta);
            LinearLayout ll_contenedor = (LinearLayout) clsControl.findViewById(R.id.ll_contenedor);
            tv_titulo_cuenta.setText(clsGroupMovimientos.getFecha());
            // Alterna el color de fondo de las filas
            boolean color = false;
            // The flag restarts for each group, so every table's first row uses row_up, the second
            // row_down, and so on.
            for (ClsMovimientosPortafolio row : rows) {

                View item_table_movimiento_portafolio_row = inflater.inflate(R.layout.item_table_movimiento_portafolio_row, null, false);
                TextView tv_nombre_idea = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_nombre_idea);
                TextView tv_titulos = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_titulos);
                TextView tv_costo = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_costo);
                TextView lbl_costo = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.lbl_costo);
                TextView lbl_titulo = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.lbl_titulo);
                TextView tv_fecha = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_fecha);
                TextView tv_referencia = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_referencia);
                TextView tv_descripcion = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_descripcion);
                TextView tv_cargo = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_cargo);
                TextView tv_abono = (TextView) item_table_movimiento_portafolio_row.findViewById(R.id.tv_abono);

                tv_nombre_idea.setText(row.getNombre().trim());
                // Titles are formatted by setFormatValue, e.g. 1500.0 becomes "1,500" and 12.345
                // becomes "12.35".
                tv_titulos.setText(String.valueOf(setFormatValue(Float.valueOf(row.getTitulos()))));
                // Price is shown as the raw service string with a $ prefix, without grouping or
                // rounding.
                tv_costo.setText(String.format("$%s", row.getCosto()));
                tv_fecha.setText(row.getFecha());
                tv_referencia.setText(row.getFolio());
                tv_descripcion.setText(row.getDescripcion());

                String cargo = "-";
                String abono = "-";
                // The movement type is compared case-insensitively with ABONO; any other value
                // counts as a charge. Only one column gets an amount and the other keeps "-". For
                // example, abono 12345.678 shows as "$12,345.68" followed by the currency key.
                if (row.getMovementType().toUpperCase().equals("ABONO")) {
                    abono = String.format("$%s %s", setFormatValue(Double.valueOf(row.getAbono())), row.getUSD());
                } else {
                    cargo = String.format("$%s %s", setFormatValue(Double.valueOf(row.getCargo())), row.getUSD());
                }

                tv_cargo.setText(cargo);
                tv_abono.setText(abono);
                if (color == false) {
                    item_table_movimiento_portafolio_row.setBackgroundColor(context.getResources().getColor(R.color.row_up));
                    color = true;
                } else {
                    item_table_movimiento_portafolio_row.setBackgroundColor(context.getResources().getColor(R.color.row_down));
                    color = false;
                }

                ll_contenedor.addView(item_table_movimiento_portafolio_row);
            }
        }

        LoadComplete();
    }


    /**
     * Filtra los movimientos de cada grupo según estén liquidados o pendientes,
     * recorriendo los grupos en orden inverso.
     */
    private List<ClsGroupMovimientos> groupByLiquidados(List<ClsGroupMovimientos> listTD, boolean pendientes) {
        List<ClsGroupMovimientos> listClsGroupListTD = new ArrayList<>();
        // Output has exactly one group per input group, empty or not, so its size matches the
        // input. Iterating from the end reverses the order produced by orderListByDate. The
        // description is trimmed and upper-cased, so " liquidada " counts as settled.
        for (int i = listTD.size() - 1; i >= 0; i--) {
            ClsGroupMovimientos clsGroupMovimientos = listTD.get(i);
            List<ClsMovimientosPortafolio> listMovimientosPortafolio = new ArrayList<>();
            for (ClsMovimientosPortafolio clsMovimientosPortafolio : clsGroupMovimientos.getList()) {
                if (pendientes) {
                    // Pending means any description other than LIQUIDADA.
                    if (!clsMovimientosPortafolio.getOperacion_description().toUpperCase().trim().equals("LIQUIDADA")) {
                        listMovimientosPortafolio.add(clsMovimientosPortafolio);
                    }
                } else {
                    if (clsMovimientosPortafolio.getOperacion_description().toUpperCase().trim().equals("LIQUIDADA")) {
                        listMovimientosPortafolio.add(clsMovimientosPortafolio);
                    }
                }
            }
            listClsGroupListTD.add(new ClsGroupMovimientos(clsGroupMovimientos.getFecha(), listMovimientosPortafolio));

        }
        return listClsGroupListTD;

    }

    /**
     * Keeps, in each date group, only movements whose marketType equals the key's string form;
     * getListJson stores marketType as exactly those strings, so the equality holds. Groups stay
     * in place even when emptied, and drawTable then skips them.
     */
    private List<ClsGroupMovimientos> groupByDic(List<ClsGroupMovimientos> listTD, DicDetallePortafolio dicMC) {
        List<ClsGroupMovimientos> listClsGroupListTD = new ArrayList<>();
        for (ClsGroupMovimientos clsGroupMovimientos : listTD) {
            List<ClsMovimientosPortafolio> listMovimientosPortafolio = new ArrayList<>();
            for (ClsMovimientosPortafolio clsMovimientosPortafolio : clsGroupMovimientos.getList()) {
                if (clsMovimientosPortafolio.getMarketType().equals(dicMC.toString())) {
                    listMovimientosPortafolio.add(clsMovimientosPortafolio);
                }
            }
            listClsGroupListTD.add(new ClsGroupMovimientos(clsGroupMovimientos.getFecha(), listMovimientosPortafolio));
        }
        return listClsGroupListTD;
    }


    /**
     * Agrupa los movimientos por fecha de encabezado y ordena los grupos por fecha.
     */
    private List<ClsGroupMovimientos> orderListByDate(List<ClsMovimientosPortafolio> listJson) {
        // Keys are trimmed operation-date headers. HashMap iteration order is unspecified, so the
        // sort below is what fixes group order; within a group, movements keep the order of the
        // response.
        Map<String, List<ClsMovimientosPortafolio>> maplistJson = new HashMap<>();

        for (ClsMovimientosPortafolio clsMovimientosPortafolio : listJson) {
            if (!maplistJson.containsKey(clsMovimientosPortafolio.getFecha_Header().trim())) {

                List<ClsMovimientosPortafolio> o = new ArrayList<>();
                o.add(clsMovimientosPortafolio);
                maplistJson.put(clsMovimientosPortafolio.getFecha_Header().trim(), o);
            } else {
                maplistJson.get(clsMovimientosPortafolio.getFecha_Header().trim()).add(clsMovimientosPortafolio);
            }
        }

        List<ClsGroupMovimientos> clsGroupMovimientos = new ArrayList<>();
        Set<String> keySet = maplistJson.keySet();
        for (String string : keySet) {
            clsGroupMovimientos.add(new ClsGroupMovimientos(string, maplistJson.get(string)));
        }

        // Headers are compared as strings in ascending order, which is chronological only when the
        // service's date text sorts that way.
        Collections.sort(clsGroupMovimientos, new Comparator<ClsGroupMovimientos>() {
            @Override
            public int compare(ClsGroupMovimientos clsCuentasPortafolio, ClsGroupMovimientos t1) {

                if (clsCuentasPortafolio.getFecha() == null || t1.getFecha() == null)
                    return 0;

                return clsCuentasPortafolio.getFecha().compareTo(t1.getFecha());
            }
        });

        return clsGroupMovimientos;
    }


    /**
     * Convierte la respuesta del servicio en la lista de movimientos.
     */
    private List<ClsMovimientosPortafolio> getListJson(String stringArray) {

        // Returned as is on every path. When result is not 1 it stays empty after an error dialog,
        // and the caller still groups and draws it, leaving no tables on screen.
        List<ClsMovimientosPortafolio> listClsCuentasPortafolio = new ArrayList<>();
        try {
            JSONObject jsonRootObject = new JSONObject(stringArray);
            // optInt yields 0 when result is missing, so a response without it takes the error
            // branch.
            final int result = jsonRootObject.optInt("result");
            final String mensaje = jsonRootObject.optString("mensaje");

            if (result == 1) {

                JSONArray arrayJson = jsonRootObject.getJSONArray("out_A2KGetContractMovements");

                // These are reassigned for every element before use, so nothing carries over from
                // one movement to the next.
                String nombre = "";
                float titulos = 0;
                String fecha_header = "";
                String costo = "";
                String descripcion = "";
                double cargo = 0;
                double abono = 0;
                String fecha = "";
                String folio = "";
                String USD = "";
                String operacion_description = "";
                String movementType = "";
                int movementKey = 0;

                for (int i = 0; i < arrayJson.length(); i++) {

                    // Each element needs both a movements and an issuer object. A missing one
                    // throws JSONException, which ends the loop in the catch below; the items
                    // already added are still returned, together with the general error dialog.
                    JSONObject movements = arrayJson.getJSONObject(i).getJSONObject("movements");
                    JSONObject issuer = arrayJson.getJSONObject(i).getJSONObject("issuer");

                    // The displayed name is the issuer name and series joined by one space;
                    // drawTable trims it.
                    nombre = issuer.getString("issuerName") + " " + issuer.getString("serie");
                    titulos = Float.parseFloat(movements.getString("amountTitles"));
                    fecha_header = movements.getString("operationDate");
                    costo = movements.getString("price");
                    descripcion = movements.getString("movementDescription");

                    // Debit and credit arrive as strings and are parsed to double; drawTable shows
                    // only one of them, chosen by movementType.
                    cargo = Double.parseDouble(movements.getString("debit"));
                    abono = Double.parseDouble(movements.getString("credit"));
                    fecha = movements.getString("liquidationDate");
                    folio = movements.getString("operationReference");

                    USD = movements.getString("currencyTypeShortKey");
                    operacion_description = movements.getString("operationDescription");
                    movementType = movements.getString("movementType");
                    // movementKey is optional: when it is absent or not an int, 0 is stored.
                    try {
                        movementKey = movements.getInt("movementKey");
                    } catch (JSONException e) {
                        movementKey = 0;
                    }

                    // Traduce el tipo de mercado numérico a su clave
                    int value = movements.getInt("marketType");
                    String marketType;
                    // 1 maps to MC, 2 to MD, 3 to SD and any other number to TP. marketType itself
                    // is required, since getInt throws when it is missing.
                    if (value == 1) {
                        marketType = DicDetallePortafolio.MC.toString();
                    } else if (value == 2) {
                        marketType = DicDetallePortafolio.MD.toString();
                    } else if (value == 3) {
                        marketType = DicDetallePortafolio.SD.toString();
                    } else {
                        marketType = DicDetallePortafolio.TP.toString();
                    }

                    listClsCuentasPortafolio.add(new ClsMovimientosPortafolio(nombre, titulos, fecha_header, costo, descripcion, cargo, abono, fecha, folio, USD, operacion_description, movementType, marketType, movementKey));
                }

            } else {
                LoadComplete();
                FuncionesMovil.alertMessageDialogError(activity, mensaje);

            }

        } catch (JSONException e) {
            LoadComplete();
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        }
        return listClsCuentasPortafolio;
    }

    private void LoadComplete() {
        if (!activa) {
        }
    }

    private void LoadRefresh() {
        if (!activa) {
        }
    }

    @Override
    public void onClick(View v) {
        // The visible range is read before the switch, so the arrows step from where the strip
        // currently is.
        layoutManager = (LinearLayoutManager) recycler_view_list.getLayoutManager();
        findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

        switch (v.getId()) {
            case R.id.btn_pendientes_liquidar:
                itemListDataAdapter.setBackground(0);
                CuentaPendienteSeleccionada = true;
                ll_contenedor_tablas.removeAllViews();
                drawTable(listTD_pendientes);
                break;
            case R.id.btn_liquidados:
                itemListDataAdapter.setBackground(0);
                CuentaPendienteSeleccionada = false;
                ll_contenedor_tablas.removeAllViews();
                drawTable(listTD_liquidadas);
                break;
            case R.id.iv_next:
                // Scrolls one chip past the last fully visible one, e.g. with last visible 2 it
                // scrolls to 3; with no fully visible chip (-1) it scrolls to 0.
                if (findLastCompletelyVisibleItemPosition < itemListDataAdapter.getItemCount()) {
                    recycler_view_list.scrollToPosition(findLastCompletelyVisibleItemPosition + 1);
                } else {
                    recycler_view_list.scrollToPosition(itemListDataAdapter.getItemCount());
                }
                // Arrow visibility is recomputed after the layout that the scroll causes.
                ocultaBotonesScroll();
                break;
            case R.id.iv_back:
                // Steps back one chip, e.g. first visible 2 scrolls to 1; at 0, or with no fully
                // visible chip, it scrolls to 0.
                if (findFirstCompletelyVisibleItemPosition > 0) {
                    recycler_view_list.scrollToPosition(findFirstCompletelyVisibleItemPosition - 1);
                } else {
                    recycler_view_list.scrollToPosition(0);
                }
                ocultaBotonesScroll();
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing activa before cancelling means a response that still arrives skips drawTable.
        activa = false;
        RequestService.queue(context).cancelAll(TAF);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (v.getId()) {
            case R.id.btn_pendientes_liquidar:
                btn_pendientes_liquidar.setBackgroundResource(R.drawable.boton_seleccion_n4_izquierda);
                btn_pendientes_liquidar.setTextColor(getResources().getColor(R.color.blanco));

                btn_liquidados.setBackgroundResource(R.drawable.selector_boton_derecha_azul_gris_n4_n9);
                btn_liquidados.setTextColor(getResources().getColor(R.color.N0_COLOR));
                break;

            case R.id.btn_liquidados:

                btn_liquidados.setBackgroundResource(R.drawable.boton_seleccion_n4_derecha);
                btn_liquidados.setTextColor(getResources().getColor(R.color.blanco));

                btn_pendientes_liquidar.setBackgroundResource(R.drawable.selector_boton_izquierda_azul_gris_n4_n9);
                btn_pendientes_liquidar.setTextColor(getResources().getColor(R.color.N0_COLOR));
                break;
        }

        return false;
    }

    @Override
    public void onInteractionFragment(int option, String data) {
        switch (option) {
            case 122:
                if (data != null) {
                    // The container is cleared before parsing, so an unrecognised key leaves it
                    // empty: valueOf throws IllegalArgumentException, which is caught and ignored
                    // below.
                    ll_contenedor_tablas.removeAllViews();
                    LoadRefresh();
                    try {
                        // data must match a constant name exactly, including case.
                        final DicDetallePortafolio detallePortafolio = DicDetallePortafolio.valueOf(data);
                        switch (detallePortafolio) {
                            case SD:
                                if (CuentaPendienteSeleccionada) {
                                    drawTable(listSD_pendientes);
                                } else {
                                    drawTable(listSD_liquidadas);
                                }
                                break;
                            case MC:
                                if (CuentaPendienteSeleccionada) {
                                    drawTable(listMC_pendientes);
                                } else {
                                    drawTable(listMC_liquidadas);
                                }
                                break;
                            case MD:
                                if (CuentaPendienteSeleccionada) {
                                    drawTable(listMD_pendientes);
                                } else {
                                    drawTable(listMD_liquidadas);
                                }
                                break;
                            case TP:
                                if (CuentaPendienteSeleccionada) {
                                    drawTable(listTP_pendientes);
                                } else {
                                    drawTable(listTP_liquidadas);
                                }
                                break;
                            case TD:
                                if (CuentaPendienteSeleccionada) {
                                    drawTable(listTD_pendientes);
                                } else {
                                    drawTable(listTD_liquidadas);
                                }
                                break;
                        }
                    } catch (java.lang.IllegalArgumentException e) {

                    }

                }
                break;
            case 12:
                ocultaBotonesScroll();
                break;
        }
    }

    private void ocultaBotonesScroll() {
        // Registers a listener that removes itself on its first call, so each call of this method
        // checks visibility once and repeated calls don't pile up listeners. The back arrow hides
        // when the first fully visible chip is 0, shows when it is above 0, and is left unchanged
        // for -1. The next arrow shows while the last fully visible chip is below count - 1. With
        // five chips, first 0 and last 2, back hides and next shows.
        recycler_view_list.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycler_view_list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                if (findFirstCompletelyVisibleItemPosition == 0) {
                    iv_back.setVisibility(View.GONE);
                } else if (findFirstCompletelyVisibleItemPosition > 0) {
                    iv_back.setVisibility(View.VISIBLE);
                }
                if (findLastCompletelyVisibleItemPosition < (itemListDataAdapter.getItemCount() - 1)) {
                    iv_next.setVisibility(View.VISIBLE);
                } else {
                    iv_next.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Da formato numérico con ',' como separador de miles y '.' como separador decimal.
     *
     * @return String con formato
     */
    public static String setFormatValue(Object valor) {

        // Separators are fixed, so output does not depend on the device locale.
        DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
        simbolos.setDecimalSeparator('.');
        simbolos.setGroupingSeparator(',');

        // The pattern keeps at most two decimals, drops trailing zeros and uses DecimalFormat's
        // default half-even rounding, e.g. 1234567.891 becomes "1,234,567.89". format accepts only
        // Number values and throws IllegalArgumentException for any other object.
        DecimalFormat formateador = new DecimalFormat("#,###,###.##", simbolos);

        return formateador.format(valor);
    }

}
