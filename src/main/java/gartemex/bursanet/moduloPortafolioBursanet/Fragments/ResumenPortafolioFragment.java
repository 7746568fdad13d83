/*
 * Shows one contract's portfolio summary: a table of money amounts per asset category, the
 * contract total, the last session date and a ring chart of each category's share. onCreate builds
 * the WSBrokerageHousePortfolio client with the session token and this fragment as its callback,
 * and onCreateView starts the request for the current contract and shows the loader. When
 * onGetBrokerAgeHouseCallback gets a valid response, it stores it and calls llenarDatos, which
 * fills the money fields and then calls dibujarTabla and cargarPieChart. Categories are picked by
 * the type codes of the response's portfolio entries. When the host activity is BottomNavigation,
 * the fragment also sends it the valuation and whether the EFCTAEJE category appeared.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.BrokerageHousePortfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.WSBrokerageHousePortfolio;
import gartemex.bursanet.objetos.FragmentBase;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements WSBrokerageHouseCallback so the service client built in onCreate can deliver its
 * response here; the figures live in fields between the callback and the drawing methods.
 */
public class ResumenPortafolioFragment extends FragmentBase implements WSBrokerageHousePortfolio.WSBrokerageHouseCallback {

    /**
     * Last valid response from the service, set in the callback just before llenarDatos and read
     * by both llenarDatos and cargarPieChart. It stays null until the first valid response, so
     * neither drawing method may run before then.
     */
    private BrokerageHousePortfolio brokerageHousePortfolio = null;
    /**
     * Variables para los datos del PieChart
     */
    private PieChart pieChart;
    /**
     * Text views for each category's money amount and for the contract total. tv_total_leyenda
     * holds the caption under the total, which cargarPieChart switches when every percentage is
     * zero.
     */
    private TextView tv_total_cantidad, tv_total_leyenda, tv_capitales_cantidad, tv_deuda_cantidad, tv_ordenes_cantidad, tv_renta_cantidad, tv_fondo_cobetura, tv_dinero_cantidad, tv_efectivo_cantidad, tv_efectivo_eje;

    private View row_lbl_deuda, row_lbl_renta, row_lbl_cobertura, row_lbl_capitales, row_lbl_dinero, row_lbl_ordenes, row_lbl_efectivo, row_lbl_eje;
    /**
     * Text views for each category's relative percentage as sent by the service, followed by a %
     * sign. These show the raw values, not the recomputed chart shares.
     */
    private TextView tv_lbl_efectivo_eje_p, tv_lbl_efectivo_p, tv_lbl_ordenes_p, tv_lbl_mercadinero_p, tv_lbl_mercacapital_p, tv_lbl_fondocobertura_p, tv_lbl_fondorenta_p, tv_lbl_fondodeuda_p;
    private TextView tv_lastsession;

    private FirebaseAnalytics mFirebaseAnalytics;

    private OnListenerFragment mListener;


    private WSBrokerageHousePortfolio wsBrokerageHousePortfolio;

    private final int NUM_WS = 2;
    private int numWs = 0;
    /**
     * Money amounts per category, reset and refilled by llenarDatos on each response and drawn by
     * dibujarTabla. total adds up the amounts found, but the contract total on screen comes from
     * valueTotal instead.
     */
    private double   totalFondoDeuda =0,
            totalRentaVariable =0,
            totalFondoCobertura =0,
            totalMercadoCapitales =0,
            totalMercadoDinero =0,
            totalOrdenesPendientes =0,
            totalEfectivo =0,
            totalEfectivoCuentaEje =0,
            total =0;
    /**
     * Contract total exactly as the callback passes it. dibujarTabla parses it with
     * Double.parseDouble, which throws NumberFormatException if the string is not a number.
     */
    private String valueTotal="";


    /**
     * Registers the canonical class name as the tag and the default animation with FragmentBase,
     * so every instance of this fragment is identified the same way.
     */
    public ResumenPortafolioFragment() {
        setTagName(ResumenPortafolioFragment.this.getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The analytics instance is taken before super.onCreate and again in onCreateView;
        // recordScreenView in onResume relies on it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        // The service client is built once per fragment instance and reused by onCreateView for
        // each request, so onCreate must have run first.
        wsBrokerageHousePortfolio   = new WSBrokerageHousePortfolio(getActivity(), getFragmentData().getUserValidation().getToken(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View view   = inflater.inflate(R.layout.fragment_portafolio_resumen, container, false);
        pieChart    = (PieChart) view.findViewById(R.id.piechart_reusumenportafolio);
        // A new request starts every time the view is created, so returning to this screen reloads
        // the data. The loader shown next is hidden only in the callback, for valid and rejected
        // responses alike.
        wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        loaderBNShow(true);
        tv_total_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_total_cantidad);
        tv_total_leyenda=(TextView)view.findViewById(R.id.tv_portafolio_total_leyenda);
        tv_capitales_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_capitales_cantidad);
        tv_deuda_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_fondos_cantidad);
        tv_ordenes_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_ordenes_cantidad);
        tv_renta_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_renta_cantidad);
        tv_fondo_cobetura=(TextView)view.findViewById(R.id.tv_portafolio_fondos_cobertura);
        tv_dinero_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_dinero_cantidad);
        tv_efectivo_cantidad=(TextView)view.findViewById(R.id.tv_portafolio_efectivo_cantidad);
        tv_efectivo_eje=(TextView)view.findViewById(R.id.tv_portafolio_efectivo_eje);
        tv_lbl_efectivo_eje_p=(TextView)view.findViewById(R.id.tv_lbl_efectivo_eje);
        tv_lbl_efectivo_p=(TextView)view.findViewById(R.id.tv_lbl_efectivo_p);
        tv_lbl_ordenes_p=(TextView)view.findViewById(R.id.tv_lbl_ordenes_p);
        tv_lbl_mercadinero_p=(TextView)view.findViewById(R.id.tv_lbl_mercadinero_p);
        tv_lbl_mercacapital_p=(TextView)view.findViewById(R.id.tv_lbl_mercacapital_p);
        tv_lbl_fondocobertura_p=(TextView)view.findViewById(R.id.tv_lbl_fondo_cobertura);
        tv_lbl_fondorenta_p=(TextView)view.findViewById(R.id.tv_lbl_fondorenta_p);
        tv_lbl_fondodeuda_p=(TextView)view.findViewById(R.id.tv_lbl_fondodeuda_p);
        tv_lastsession=(TextView)view.findViewById(R.id.tv_lastsession);
        row_lbl_deuda=(View)view.findViewById(R.id.row_lbl_portafolio_resumen_deuda);
        row_lbl_renta=(View)view.findViewById(R.id.row_lbl_portafolio_resumen_renta);
        row_lbl_cobertura=(View) view.findViewById(R.id.row_lbl_portafolio_fondo_cobertura);
        row_lbl_capitales=(View)view.findViewById(R.id.row_lbl_portafolio_resumen_capitales);
        row_lbl_dinero=(View)view.findViewById(R.id.row_lbl_portafolio_resumen_dinero);
        row_lbl_ordenes=(View)view.findViewById(R.id.row_lbl_portafolio_resumen_ordenes);
        row_lbl_efectivo=(View)view.findViewById(R.id.row_lbl_portafolio_resumen_efectivo);
        row_lbl_eje=(View)view.findViewById(R.id.row_lbl_portafolio_efectivo_eje);
        // sdf1 reads the last-access timestamp in the service's pattern and sdf2 rewrites it day
        // first. The result then passes through traslateMonthNames before it is shown.
        SimpleDateFormat    sdf1        = new SimpleDateFormat("yyyy-MM-dd H:mm:ss"),
                sdf2        = new SimpleDateFormat("dd/MM/yyyy H:mm:ss", new Locale("es_ES"));

        // If the timestamp does not match sdf1's pattern, the ParseException is only printed and
        // tv_lastsession keeps the layout's text; the view is still returned.
        try {
            Date    date    = sdf1.parse(getFragmentData().getUserValidation().getLastAccess());

            tv_lastsession.setText(getString(R.string.fragmentLastLblUltimaSesion)  + " " + FuncionesMovil.traslateMonthNames(sdf2.format(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Builds the ring chart from each category's relative percentage. The values go to the percent
     * labels as sent, while the slices are recomputed as abs(value) over the sum of absolute
     * values. Negative categories therefore still get a slice and the slices add up to 100.
     * Example: SD 60, MC 50 and EF -10 give total 120 and slices of 50, 41.67 and 8.33.
     */
    private void cargarPieChart() {


        double total = 0;
        double mTotalFondoDeuda = 0, mTotalRentaVariable = 0, mTotalFondoCobertura = 0, mTotalMercadoDinero = 0, mTotalMercadoCapitales = 0, mTotalOrdenesPendientes = 0, mTotalEfectivo = 0, mTotalEfectivoCuentaEje = 0;

        // Each type code matches only one branch. If a code repeats, its label keeps the last
        // value while every occurrence adds to total; type codes not listed here are ignored.
        for (Portfolio portfolio : brokerageHousePortfolio.getPortfolioValueByCurrency()) {

            if ("SD".equals(portfolio.getType())) {
                mTotalFondoDeuda=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("SR".equals(portfolio.getType())) {
                mTotalRentaVariable=portfolio.getRelativePercentage();

                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("SC".equals(portfolio.getType())) {
                mTotalFondoCobertura=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("MD".equals(portfolio.getType())) {
                mTotalMercadoDinero=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("MC".equals(portfolio.getType())) {
                mTotalMercadoCapitales=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("OL".equals(portfolio.getType())) {
                mTotalOrdenesPendientes=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("EF".equals(portfolio.getType())) {
                mTotalEfectivo=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
            if ("EFCTAEJE".equals(portfolio.getType())) {
                mTotalEfectivoCuentaEje=portfolio.getRelativePercentage();
                total += Math.abs(portfolio.getRelativePercentage());
            }
        }
        // Each label shows the service's percentage, possibly negative, narrowed to float and
        // formatted by setFormatValueFloat.
        tv_lbl_efectivo_eje_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalEfectivoCuentaEje), "%"));
        tv_lbl_efectivo_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalEfectivo), "%"));
        tv_lbl_ordenes_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalOrdenesPendientes), "%"));
        tv_lbl_mercadinero_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalMercadoDinero), "%"));
        tv_lbl_mercacapital_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalMercadoCapitales), "%"));
        tv_lbl_fondocobertura_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalFondoCobertura), "%"));
        tv_lbl_fondorenta_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalRentaVariable), "%"));
        tv_lbl_fondodeuda_p.setText(String.format("%s%s",FuncionesMovil.setFormatValueFloat((float)mTotalFondoDeuda), "%"));
        // When total is zero, every value is zero too and these divisions give NaN; the results
        // are used only in the total != 0 branch below.
        double  porc_lbl_deuda      = this.calcularPorc(total, mTotalFondoDeuda),
                porc_lbl_renta      = this.calcularPorc(total, mTotalRentaVariable),
                porc_lbl_cobertura  = this.calcularPorc(total, mTotalFondoCobertura),
                porc_lbl_dinero     = this.calcularPorc(total, mTotalMercadoDinero),
                porc_lbl_capitales  = this.calcularPorc(total, mTotalMercadoCapitales),
                porc_lbl_ordenes    = this.calcularPorc(total, mTotalOrdenesPendientes),
                porc_lbl_efectivo   = this.calcularPorc(total, mTotalEfectivo),
                porc_lbl_eje        = this.calcularPorc(total, mTotalEfectivoCuentaEje);

        //Crear entradas para la grafica
        DatosChart datosChart = new DatosChart();

        // DatosChart.add drops shares of zero or less, so only categories that have a share get a
        // slice. Each category keeps a fixed color whatever its position in the ring.
        if(total!=0) {
            datosChart.add("", porc_lbl_deuda, "#4B98DB");//Azul
            datosChart.add("", porc_lbl_renta, "#B58C1B");//Amarillo
            datosChart.add("", porc_lbl_cobertura, "#3F20CB");//Morado
            datosChart.add("", porc_lbl_dinero, "#A493FF");//lila
            datosChart.add("", porc_lbl_capitales, "#5F5F5F");//gris
            datosChart.add("", porc_lbl_ordenes, "#0556E3");//azul2
            datosChart.add("", porc_lbl_efectivo, "#041E42");//azul marino
            datosChart.add("", porc_lbl_eje, "#1B9A82");//verde
            tv_total_leyenda.setText(getResources().getString(R.string.navHeaderContratoDetalleLblTotal));
        }else{
            // With no nonzero percentage, the chart shows one full placeholder slice and the
            // caption switches to the empty-total text.
            datosChart.add("", 100, "#3377787A");
            tv_total_leyenda.setText(getResources().getString(R.string.navHeaderContratoDetalleLblTotal_null));
        }


        // Entries and colors come from the same DatosChart, whose add appends to both lists
        // together, so color i belongs to slice i.
        PieDataSet dataSet = new PieDataSet(datosChart.getLstEntries(), "");

        dataSet.setSliceSpace(0F);
        dataSet.setColors(datosChart.getLstColores());
        dataSet.setDrawValues(false);

        PieData pieData = new PieData(dataSet);

        // A hole radius of 90 percent turns the pie into a thin ring. Values are not drawn, and
        // rotation and tap highlighting are off, so the chart only displays the shares.
        pieChart.setHoleRadius(90f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setUsePercentValues(true);
        pieChart.setHoleColor(getResources().getColor(R.color.grisMasClaro));
        pieChart.getLegend().setEnabled(false); // Hide the legend
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        // The data is notified, set on the chart, and the chart notified and invalidated before
        // animating, so a later response replaces the slices drawn from an earlier one.
        pieData.notifyDataChanged(); //Refresca la lista
        pieChart.setData(pieData);
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
        pieChart.animateXY(500, 500);

        pieData.getDataSet().getEntryCount();

    }

    /**
     * Returns valor as a percentage of total, made positive: total 120 and valor -10 give 8.33.
     * Each result is also logged at error level under the tag "value". A zero total gives NaN
     * here.
     */
    private double calcularPorc(double total, double valor) {
        double r = ((valor*100)/total);
        Log.e("value",""+r);
        return Math.abs(r);
    }

    /**
     * Callback
     *
     * @param responseCode
     * @param msgResponse
     * @param brokerageHousePortfolio
     */
    @Override
    public void onGetBrokerAgeHouseCallback(int responseCode, String msgResponse, BrokerageHousePortfolio brokerageHousePortfolio,String value, List<JSONObject> jSONObjects) {
        // Only a response that getValidacionRespuesta accepts replaces the stored data and
        // redraws; otherwise the figures already on screen stay. The loader is hidden in both
        // cases, and the JSON list is not read.
        if (FuncionesMovil.getValidacionRespuesta(responseCode, msgResponse, getActivity())) {
            this.brokerageHousePortfolio = brokerageHousePortfolio;
            this.valueTotal=value;
            llenarDatos();
        }
        loaderBNShow(false);
    }

    /**
     * Fills the per-category money totals from the last response, then draws the table and the
     * chart. The fragment must be attached, because requireActivity throws otherwise.
     */
    private void llenarDatos() {

        //Se inicializa el valor para traspaso de efectivo
        //Este dato se pasa al contenedor "BottomNavigation".
        // PortafolioBursanet also shows this summary; only BottomNavigation keeps these values.
        boolean enBottomNavigation = requireActivity() instanceof BottomNavigation;
        // The cash-transfer flag is cleared first and set again only if an EFCTAEJE entry appears
        // in the loop, so a response without that category leaves it false.
        if (enBottomNavigation) ((BottomNavigation) requireActivity()).setFlagEfectivoCuentaEje(false);
        // The totals are reset on each response, so a category missing from the new data shows
        // zero instead of an older amount.
        totalFondoDeuda = 0;
        totalRentaVariable = 0;
        totalFondoCobertura = 0;
        totalMercadoDinero = 0;
        totalMercadoCapitales = 0;
        totalOrdenesPendientes = 0;
        totalEfectivo = 0;
        totalEfectivoCuentaEje = 0;
        total = 0;

        // Reads money amounts with getValueTotal, whereas cargarPieChart reads relative
        // percentages. A repeated type code keeps the last amount for its row, while total adds
        // every occurrence.
        for (Portfolio portfolio : brokerageHousePortfolio.getPortfolioValueByCurrency()) {


            if ("SD".equals(portfolio.getType())) {
                totalFondoDeuda=  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("SR".equals(portfolio.getType())) {
                totalRentaVariable =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("SC".equals(portfolio.getType())) {
                totalFondoCobertura =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("MD".equals(portfolio.getType())) {
                totalMercadoDinero =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("MC".equals(portfolio.getType())) {
                totalMercadoCapitales =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("OL".equals(portfolio.getType())) {
                totalOrdenesPendientes =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("EF".equals(portfolio.getType())) {
                totalEfectivo =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();
            }else
            if ("EFCTAEJE".equals(portfolio.getType())) {
                //Se almacena el estado del botón de traspasos de efectivo
                //Si el valor es "true", entonces se activa el botón.
                if (enBottomNavigation) ((BottomNavigation) requireActivity()).setFlagEfectivoCuentaEje(true);
                totalEfectivoCuentaEje =  portfolio.getValueTotal();
                total += portfolio.getValueTotal();
                double porc_simple=  portfolio.getRelativePercentage();

            }
        }
        // The table is drawn before the chart; both read the fields set above and the stored
        // response.
        dibujarTabla();
        cargarPieChart();
    }
    /**
     * Writes each category's amount as money text and marks negatives in red. It then shows the
     * contract total parsed from valueTotal rather than the summed total field and, when hosted in
     * BottomNavigation, passes the same amount to it as the valuation without the money format.
     */
    private void dibujarTabla() {
        tv_fondo_cobetura.setText(FuncionesMovil.getMoneyString(totalFondoCobertura));
        validarCantidad(row_lbl_cobertura, tv_fondo_cobetura, totalFondoCobertura);

        tv_renta_cantidad.setText(FuncionesMovil.getMoneyString(totalRentaVariable));
        validarCantidad(row_lbl_renta, tv_renta_cantidad, totalRentaVariable);

        tv_ordenes_cantidad.setText(FuncionesMovil.getMoneyString(totalOrdenesPendientes));
        validarCantidad(row_lbl_ordenes, tv_ordenes_cantidad, totalOrdenesPendientes);

        tv_deuda_cantidad.setText(FuncionesMovil.getMoneyString(totalFondoDeuda));
        validarCantidad(row_lbl_deuda, tv_deuda_cantidad, totalFondoDeuda);

        tv_capitales_cantidad.setText(FuncionesMovil.getMoneyString(totalMercadoCapitales));
        validarCantidad(row_lbl_capitales, tv_capitales_cantidad, totalMercadoCapitales);

        tv_dinero_cantidad.setText(FuncionesMovil.getMoneyString(totalMercadoDinero));
        validarCantidad(row_lbl_dinero, tv_dinero_cantidad, totalMercadoDinero);

        tv_efectivo_cantidad.setText(FuncionesMovil.getMoneyString(totalEfectivo));
        validarCantidad(row_lbl_efectivo, tv_efectivo_cantidad, totalEfectivo);

        tv_efectivo_eje.setText(FuncionesMovil.getMoneyString(totalEfectivoCuentaEje));
        validarCantidad(row_lbl_eje,tv_efectivo_eje, totalEfectivoCuentaEje);

        // Parsing happens after the rows are filled, so a non-numeric value string leaves the rows
        // updated and then throws before the total and the chart are drawn.
        double total2=Double.parseDouble(valueTotal);
        tv_total_cantidad.setText(FuncionesMovil.getMoneyString(total2));
        if (getActivity() instanceof BottomNavigation) ((BottomNavigation) getActivity()).setContratoValuation(FuncionesMovil.getMoneyStringWithout(total2));
    }

    /**
     * Turns the amount red when it is below zero. Zero and positive amounts leave the view's
     * current color as it is.
     */
    private void validarCantidad(View v, TextView text, double cantidad) {
        if (cantidad < 0) {
            text.setTextColor(getResources().getColor(R.color.rojo));
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen-view analytics event on every resume, not only when the fragment is first
        // shown.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        // Fixed screen name and class strings identify this screen in Firebase Analytics
        // screen_view events.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | ResumenFragment");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ResumenPortafolioFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Clase para llenar los datos utilizados en el PieChart
     */

    class DatosChart {

        /**
         * Three parallel lists that add keeps the same length, so entry i, color i and label i
         * describe one slice.
         */
        private final ArrayList<PieEntry> lstEntries;
        private final ArrayList<Integer> lstColores;
        private final ArrayList<String> lstLegends;


        public DatosChart() {
            this.lstEntries = new ArrayList<>();
            this.lstColores = new ArrayList<>();
            this.lstLegends = new ArrayList<>();
        }

        /**
         * Skips shares of zero or less, so empty categories leave no slice and no color. The
         * entry's data holds its index at the time it is added, so the third accepted slice stores
         * 2. Color.parseColor accepts #RRGGBB and #AARRGGBB strings and throws
         * IllegalArgumentException on anything else.
         */
        public void add(String label, double porcentaje, String hexColor) {
            if (porcentaje <= 0)
                return;

            int color = Color.parseColor(hexColor);

            PieEntry       pe = new PieEntry((float) porcentaje, lstEntries.size());

            this.lstColores.add(color);
            this.lstEntries.add(pe);
            this.lstLegends.add(label);
        }

        /**
         * The getters return the internal lists themselves, so PieDataSet receives the same list
         * objects that add filled.
         */
        public ArrayList<PieEntry> getLstEntries() {
            return lstEntries;
        }

        public List<Integer> getLstColores() {
            return lstColores;
        }

        public ArrayList<String> getLstLegends() {
            return lstLegends;
        }
    }
}
