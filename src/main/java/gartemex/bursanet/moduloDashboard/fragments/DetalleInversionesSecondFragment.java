/*
 * Shows the detail screen for one holding taken from the host DetalleInversiones activity: summary
 * figures, a price chart and buy/sell buttons. Each time the fragment resumes it runs a chain of
 * requests. The order depends on the host's TYPE_SECTION. Section 1 fetches intraday prices, then
 * history, then the portfolio query. Sections 2 to 4 start at history, and the rest go straight to
 * the portfolio query, which fills the text views and hides the loader. Buy and sell first fetch
 * either market data (section 1) or fund operations, then the buying power, and then open
 * InvierteActivity. Results pass between steps through fields on the host activity and on
 * BottomNavigation's fragmentDataDialog.
 */
package gartemex.bursanet.moduloDashboard.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.adapters.FormatterDateChart;
import gartemex.bursanet.adapters.MarkerViewMM;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.ChartFullscreen;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.BuyingPower;
import gartemex.bursanet.ws.WsBuyingPower;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the fund-operation callback so the WSFundOperation client built in onCreateView
 * reports its results to onGetFundOperation on this instance.
 */
public class DetalleInversionesSecondFragment extends Fragment implements WSFundOperation.WSFundOperationCallback {

    /**
     * Fund identity (issuer name and series) built in onCreateView from the issuer text. It stays
     * null for sections 5 and 6 and for section 1 issuers whose text contains "@", and it is read
     * by both buy/sell paths.
     */
    private Investment investment;
    private View view;
    /**
     * Holding selected on the host activity. Its issuer text drives the title, both chart request
     * paths and the matching of rows in the portfolio response.
     */
    private ClsDetallePortafolio itemData;
    TextView title;
    TextView infoEmisoras, totalDiv, valorActual, pm_valia;
    ImageView arrow, chartFull, imgHoy, img1m, img3m, img6m, img1a, imgTodas;
    TextView d_divisas, d_posicionNominal, d_precioActual, d_posicionMXN;
    TextView o_titulos, o_costoTitulos, o_precioAnterior, o_precioActual, o_variacionDiaria, o_valorCosto, o_variacionAcumulada;
    TextView btnHoy, btnUnMes, btnTresMes, btnSeisMes, btnUnAnio, btnTodo;
    /**
     * Set by any failed step of the request chain started in onResume and only reported at the end
     * of detailsService. Chart failures therefore surface as one general error dialog after the
     * portfolio data arrives.
     */
    private boolean flagError;
    /**
     * historico holds daily points and intradia holds intraday points, each with x from the
     * service and y as the price. Both are also handed to the fullscreen chart. historico stays
     * null until a history response is received.
     */
    private ArrayList<Entry> historico, intradia;
    ConstraintLayout chart;
    LineChart lineChart;
    /**
     * Set to "COMPRA" or "VENTA" right before a fund-operation request and read in
     * onGetFundOperation to tell which button started it.
     */
    private String TYPE = "";
    /**
     * Index of the period last shown: 0 for today or seven days, 1 for one month, 2 for three, 3
     * for six, 4 for one year and 5 for all. It is passed to the fullscreen chart so that screen
     * opens on the same range.
     */
    private int chartFullscreen = 0;
    /**
     * Created lazily by getRequestQueue and torn down in onDestroy; both chart requests share it.
     */
    private RequestQueue requestQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts Volley's dispatchers, so queued chart requests are not
        // processed after the fragment is destroyed. Nulling it lets getRequestQueue build a fresh
        // queue if one is needed again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Creates one Volley queue on the activity the first time it is asked for and returns that
     * same instance to intradiaChart and historicoChart afterwards.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only binds views and listeners here. Data loading is left to onResume so it repeats each
        // time the screen comes back to the foreground.
        view = inflater.inflate(R.layout.fragment_detalle_inversiones_second, container, false);

        title = view.findViewById(R.id.tv_title_detalle);

        infoEmisoras = view.findViewById(R.id.tvInfoEmisorasVariacion);
        totalDiv = view.findViewById(R.id.lblPNom);
        valorActual = view.findViewById(R.id.tv_v_actual);
        pm_valia = view.findViewById(R.id.tv_min_plus);
        arrow = view.findViewById(R.id.imgEmisorasVariacion);

        //carga divisas
        d_divisas = view.findViewById(R.id.tv_divisas);
        d_posicionNominal = view.findViewById(R.id.tv_p_nominal);
        d_precioActual = view.findViewById(R.id.tv_p_actual);
        d_posicionMXN = view.findViewById(R.id.tv_p_mxn);

        //carga otros
        o_titulos = view.findViewById(R.id.tv_titulos);
        o_costoTitulos = view.findViewById(R.id.tv_c_titulos);
        o_precioAnterior = view.findViewById(R.id.tv_p_anterior);
        o_precioActual = view.findViewById(R.id.tv_pr_actual);
        o_variacionDiaria = view.findViewById(R.id.tv_v_diaria);
        o_valorCosto = view.findViewById(R.id.tv_v_costo);
        o_variacionAcumulada = view.findViewById(R.id.tv_v_acumulada);

        //carga chart
        chart = view.findViewById(R.id.cl_chart);
        chartFull = view.findViewById(R.id.imgFullscreen);
        lineChart = view.findViewById(R.id.chart);

        imgHoy = view.findViewById(R.id.imgHoy);
        img1m = view.findViewById(R.id.img1m);
        img3m = view.findViewById(R.id.img3m);
        img6m = view.findViewById(R.id.img6m);
        img1a = view.findViewById(R.id.img1a);
        imgTodas = view.findViewById(R.id.imgTodas);

        btnHoy = view.findViewById(R.id.btnHoy);
        btnUnMes = view.findViewById(R.id.btnUnMes);
        btnTresMes = view.findViewById(R.id.btnTresMes);
        btnSeisMes = view.findViewById(R.id.btnSeisMes);
        btnUnAnio = view.findViewById(R.id.btnUnAnio);
        btnTodo = view.findViewById(R.id.btnTodo);

        // Sections 1 to 4 get a configured chart. Any other section hides the chart, its
        // fullscreen icon and the daily-variation line with its arrow, because onResume loads no
        // price series for them.
        if (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 2 ||
                DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 3 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 4){

            initChart();

        } else {

            chart.setVisibility(View.GONE);
            chartFull.setVisibility(View.GONE);
            infoEmisoras.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);

        }

        // The host must have set listData before this view is created; the title shows the issuer
        // text as given.
        itemData = DetalleInversiones.getInstanceDetalleInversiones().listData;
        title.setText(""+itemData.getIssuer());
        // Built once per view. Both the buy and sell listeners reuse it, and its answers arrive in
        // onGetFundOperation.
        final WSFundOperation wsFundOperation = new WSFundOperation(getActivity(), DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken(), this);

        // Sections 5 and 6, and section 1 issuers containing "@", skip the split and hide the
        // buy/sell row instead, leaving investment null. Everything else must have the name and
        // series separated by a space: "ABC B" gives name "ABC" and series "B".
        if (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION != 5 && DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION != 6 &&
                !(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1
                        && title.getText().toString().contains("@"))) {
            String[] serie = (""+itemData.getIssuer()).split(" ");
            investment = new Investment();
            investment.setIssuerName(serie[0]);
            investment.setSerie(serie[1]);
        } else {
            view.findViewById(R.id.ll_buttons).setVisibility(View.GONE);
        }

        // Closing finishes the host activity itself, not only this fragment.
        view.findViewById(R.id.btnCloseDetails).setOnClickListener(v -> DetalleInversiones.getInstanceDetalleInversiones().finish());

        // Section 1 fetches market data first in accionesCompraVentaService. Other sections ask
        // for fund operations and continue in onGetFundOperation. TYPE is set before the request
        // so the callback knows this tap was a buy.
        view.findViewById(R.id.btn_comprar).setOnClickListener(view -> {
            if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1) {

                accionesCompraVentaService(true);

            } else {
                DetalleInversiones.getInstanceDetalleInversiones().loaderShow(true);
                TYPE = "COMPRA";
                wsFundOperation.getFundOperation(investment.getIssuerName(), investment.getSerie());
            }
        });

        // Same two paths as the buy button, with TYPE set to "VENTA" so consultaBuyingPower opens
        // the sell screen.
        view.findViewById(R.id.btn_vender).setOnClickListener(v -> {
            if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1) {

                accionesCompraVentaService(false);

            } else {
                DetalleInversiones.getInstanceDetalleInversiones().loaderShow(true);
                TYPE = "VENTA";
                wsFundOperation.getFundOperation(investment.getIssuerName(), investment.getSerie());
            }
        });

        // Hands both series, the issuer, the current period index and an origin marker to the
        // fullscreen activity. A series whose request has not returned is passed as null.
        view.findViewById(R.id.imgFullscreen).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChartFullscreen.class);

            intent.putExtra("historico", historico);
            intent.putExtra("intradia", intradia);
            intent.putExtra("emisora", itemData.getIssuer().toString());
            intent.putExtra("chartFullscreen", chartFullscreen);
            intent.putExtra("origin", "DetalleInversiones");

            // Sections 2 to 4 are flagged as funds for the fullscreen chart.
            if (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 2 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 3 ||
                    DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 4)
                intent.putExtra("isFondos", true);

            startActivity(intent);
        });

        // For sections 2 to 4 the first button shows the last seven days of history; its label is
        // replaced in detailsService. Otherwise it redraws the stored intraday series, resets the
        // period index to 0 and tells the host intraday data is showing.
        view.findViewById(R.id.btnHoy).setOnClickListener(v -> {
            if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 2 ||
                    DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 3 ||
                    DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 4)
                setHistorico(0);
            else {
                chartFullscreen = 0;
                DetalleInversiones.getInstanceDetalleInversiones().intradia = true;
                setData(intradia);
                buttonsStyle(0);
                lineChart.animateX(500);
            }
        });

        // The remaining period buttons map to setHistorico indexes 1 to 5: one, three and six
        // months, one year, and the whole series.
        view.findViewById(R.id.btnUnMes).setOnClickListener(v -> setHistorico(1));

        view.findViewById(R.id.btnTresMes).setOnClickListener(v -> setHistorico(2));

        view.findViewById(R.id.btnSeisMes).setOnClickListener(v -> setHistorico(3));

        view.findViewById(R.id.btnUnAnio).setOnClickListener(v -> setHistorico(4));

        view.findViewById(R.id.btnTodo).setOnClickListener(v -> setHistorico(5));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The loader stays up until the last request of the chain hides it, in detailsService's
        // response or error handler.
        DetalleInversiones.getInstanceDetalleInversiones().loaderShow(true);

        // Cleared before each chain so an error left from an earlier resume is not reported again.
        flagError = false;

        // Chooses where the chain starts: intraday, then history, then details for section 1;
        // history, then details for sections 2 to 4; details only for the rest. Each chart step
        // calls the next one whether it succeeds or fails.
        if (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 2 ||
                DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 3 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 4){

            if (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1)
                intradiaChart();
            else
                historicoChart();

        } else {
            detailsService(DetalleInversiones.getInstanceDetalleInversiones().contractNumber, DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
        }
    }

    /**
     * Loads the portfolio for the contract, decrypts it, and fills either the holding views or,
     * for section 6, the currency views. As the last step of the resume chain it hides the loader,
     * reports any collected flagError, and closes the activity when the holding is no longer held.
     */
    private void detailsService(String contractNumber, String token) {
        RequestService service = new RequestService(getActivity(), "PORTAFOLIO_QUERY", ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12);
        service.setToken(token);
        service.addParam("contractNumber", contractNumber);
        service.execute(
                response -> {
                    String decrypted = FuncionesMovil.StringToUTF8(Security._decrypt(response));
                    // Final position of the matching issuer, truncated to int. It stays 0 when the
                    // result is not 1, parsing fails or no row matches, and any of those makes the
                    // activity finish below.
                    int flag = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(decrypted);
                        int result = jsonObject.optInt("result");
                        if(result == 1) {

                            if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION != 6) { //si no es DIVISAS

                                view.findViewById(R.id.cl_divisas).setVisibility(View.GONE);
                                view.findViewById(R.id.sv_otros).setVisibility(View.VISIBLE);
                                // Every row is scanned. When several rows match the issuer, the
                                // last one sets flag and the last one with a positive position
                                // sets the views.
                                for(ClsDetallePortafolio obj : DetalleInversiones.getInstanceDetalleInversiones().getListJson(decrypted)) {
                                    if(itemData.getIssuer().toString().equals(obj.getIssuer())) {
                                        // For example, a position of 0.5 becomes 0 here and counts
                                        // as not held.
                                        flag = ((Double) obj.getFinalPosition()).intValue();
                                    }
                                    // Only rows with a positive position for this issuer fill the
                                    // views, so a zero position shows nothing before the screen
                                    // closes.
                                    if((Double) obj.getFinalPosition() > 0 && obj.getIssuer().equals(itemData.getIssuer())) {
                                        // intValue truncates, so 10.9 titles are shown and stored
                                        // as 10.
                                        int titulos = ((Double) obj.getFinalPosition()).intValue();
                                        double pV = Double.parseDouble(String.valueOf(obj.getCapitalGain()));          //pérdida o valía
                                        double cT = Double.parseDouble(String.valueOf(obj.getVirtualCost()));          //costo por título
                                        double lPA = Double.parseDouble((String )obj.getYesterDayPrice());  //precio anterior
                                        double lPH = Double.parseDouble(String.valueOf(obj.getWeightedLastPrice()));   //precio actual
                                        double vC = Double.parseDouble((String) obj.getCostValue());        //valor de costo
                                        double vA = Double.parseDouble(String.valueOf(obj.getAccumulatedVariance()));      //variación acumulada
                                        double v = Double.parseDouble(String.valueOf(obj.getPriceVar()));           //variación diaria
                                        double vAc = Double.parseDouble(String .valueOf(obj.getValuationLastPrice()));   // valor actual

                                        // Section 1 shows prices with three decimals and sections
                                        // 2 to 5 with six. Any other section leaves these three
                                        // views unchanged.
                                        switch (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION) {
                                            case 1:
                                                o_costoTitulos.setText("$" + FuncionesMovil.doubleToThreeDecimal(cT));
                                                o_precioAnterior.setText("$" + FuncionesMovil.doubleToThreeDecimal(lPA));
                                                o_precioActual.setText("$" + FuncionesMovil.doubleToThreeDecimal(lPH));
                                                break;

                                            case 2:
                                            case 3:
                                            case 4:
                                            case 5:
                                                o_costoTitulos.setText("$" + FuncionesMovil.doubleToSixDecimal(cT));
                                                o_precioAnterior.setText("$" + FuncionesMovil.doubleToSixDecimal(lPA));
                                                o_precioActual.setText("$" + FuncionesMovil.doubleToSixDecimal(lPH));
                                                break;
                                        }

                                        // For charted sections, appends the current price at the
                                        // current time as the newest history point, so the series
                                        // ends at today's price. The value is read back from the
                                        // displayed text with "$" and commas removed, so
                                        // "$1,234.567" becomes 1234.567.
                                        if ((DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 2 ||
                                                DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 3 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 4)
                                                && historico != null) {

                                            float y = Float.parseFloat(o_precioActual.getText().toString().replaceAll("[$,]", "").trim());
                                            float x = new Date().getTime();

                                            historico.add(new Entry(x, y));
                                        }

                                        final String symbol = FuncionesMovil.getMoneyString(pV);

                                        // A value of exactly zero leaves the text color as it was,
                                        // positive values turn green and negative ones red. The
                                        // accumulated and daily variations below follow the same
                                        // rule.
                                        if (pV != 0) {
                                            if (pV >= 0) {
                                                pm_valia.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
                                            } else {
                                                pm_valia.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                                            }
                                        }

                                        if (vA != 0) {
                                            if (vA >= 0) {
                                                o_variacionAcumulada.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                                            } else {
                                                o_variacionAcumulada.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                                            }
                                        }

                                        if (v != 0) {
                                            if (v >= 0) {
                                                o_variacionDiaria.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                                            } else {
                                                o_variacionDiaria.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                                            }
                                        }

                                        // Unlike the colors above, a daily variation of exactly
                                        // zero counts as a rise and shows the up arrow in green.
                                        if(v < 0) {
                                            infoEmisoras.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                                            arrow.setImageResource(R.drawable.ic_arrow_down);
                                        } else {
                                            infoEmisoras.setTextColor(getResources().getColor(R.color.GREEN3_COLOR, null));
                                            arrow.setImageResource(R.drawable.ic_arrow_up);
                                        }


                                        // Stored on the shared dialog data so the fund sell path
                                        // in consultaBuyingPower can parse it into finalPosition.
                                        // A fund sale therefore relies on this method having
                                        // already run for the issuer.
                                        BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.titulosEmisora = String.valueOf(titulos);

                                        // The header reuses the already formatted current price,
                                        // followed by the daily variation as a two-decimal
                                        // percentage and the word Hoy.
                                        infoEmisoras.setText(o_precioActual.getText().toString() + " (" + FuncionesMovil.doubleToTwoDecimal(v) + "%) Hoy");

                                        valorActual.setText(FuncionesMovil.getMoneyString(vAc));
                                        pm_valia.setText(FuncionesMovil.getSymbol(symbol));

                                        o_titulos.setText("" + FuncionesMovil.doubleToThousands(titulos));
                                        o_valorCosto.setText(FuncionesMovil.getMoneyString(vC));
                                        o_variacionAcumulada.setText(FuncionesMovil.doubleToTwoDecimal(vA) + "%");
                                        o_variacionDiaria.setText(FuncionesMovil.doubleToTwoDecimal(v) + "%");

                                        // For funds the first button is relabelled, and the chart
                                        // opens on the seven-day range only after today's point
                                        // has been appended above.
                                        if (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 2 || DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 3 ||
                                                DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 4) {

                                            btnHoy.setText(getString(R.string.accionesInfoGraficaFondos));
                                            setHistorico(0);

                                        }
                                    }
                                }
                            } else { //si es DIVISAS
                                // Currency section: rows match by currency code against the issuer
                                // text. Euros get a € prefix with two decimals and a different
                                // total label; every other currency uses the money format.
                                view.findViewById(R.id.cl_divisas).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.sv_otros).setVisibility(View.GONE);
                                for(CashDivisas obj : DetalleInversiones.getInstanceDetalleInversiones().getCashDivisas(decrypted)) {
                                    if(obj.getCurrency().equals(itemData.getIssuer())) {
                                        if (itemData.getIssuer().equals("EUR")) {
                                            d_posicionNominal.setText("€" + FuncionesMovil.doubleToTwoDecimal(obj.getInitialPosition()));
                                            totalDiv.setText(getString(R.string.new_dashboard_inversiones_details_second_divisas_4_2));
                                        } else {
                                            d_posicionNominal.setText(FuncionesMovil.getMoneyString(obj.getInitialPosition()));
                                            totalDiv.setText(getString(R.string.new_dashboard_inversiones_details_second_divisas_4_3));

                                        }
                                        d_precioActual.setText(FuncionesMovil.getMoneyString(obj.getExchangeRate()));
                                        d_posicionMXN.setText(FuncionesMovil.getMoneyString(obj.getCurrentValue()));
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        flagError = true;
                    }

                    // Reached after both a normal response and a JSON failure, so the loader never
                    // stays up on a malformed body.
                    DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);

                    // Closes the detail screen when the holding has no whole titles left or the
                    // data could not be read. The currency section is exempt because its branch
                    // never sets flag.
                    if (flag <= 0 && DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION != 6) {
                        DetalleInversiones.getInstanceDetalleInversiones().finish();
                    }

                    // Reports errors collected by this request and by the chart requests before it
                    // in one dialog, then clears the flag.
                    if (flagError) {
                        flagError = false;
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                },
                error -> {
                    // A network failure here neither closes the activity nor consults flagError;
                    // it only shows the general error and drops the loader.
                    Log.e("JSONERROR", error.toString());
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
                }
        );
    }

    /**
     * Only operations whose movement type is "VENTA", in any case, are used, and each such entry
     * starts its own buying-power query with its settlement type. TYPE, not the movement type,
     * decides buy or sell. With no match the loader is hidden and nothing opens; a failed
     * validation shows the general error.
     */
    @Override
    public void onGetFundOperation(int codigo, String msj, ArrayList<FundOperation> lstFundOperations) {
        if(FuncionesMovil.getValidacionRespuesta(codigo, msj, getActivity())) {
            boolean found = false;
            for (FundOperation fundOperation : lstFundOperations) {
                if(fundOperation.getMovementType().toUpperCase().equals("VENTA")) {
                    found = true;
                    if(TYPE.equals("COMPRA")) {
                        consultaBuyingPower(true, fundOperation.getSettlementType());
                    } else {
                        consultaBuyingPower(false, fundOperation.getSettlementType());
                    }
                }
            }
            if (!found) {
                DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
            }
        } else {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
        }
    }

    /**
     * Queries buying power for the contract, stores the amount for the chosen settlement term on
     * the shared dialog data, and opens InvierteActivity on the buy or sell screen.
     * onGetFundOperation calls it for funds; accionesCompraVentaService calls it for section 1 and
     * passes an empty settlement type.
     */
    public void consultaBuyingPower(boolean isCompra, String tipoLiquidacion) {
        final String tag = "consultaBuyingPower";
        final String metod = ConfiguracionWebService.METODO_FONDO_BUYING_POWER;

        RequestService service = new RequestService(getActivity(), tag, metod);
        service.setToken(DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
        service.addParam("contractNumber", DetalleInversiones.getInstanceDetalleInversiones().contractNumber);
        service.execute(
                response -> {
                    String decrypted = Security._decrypt(response);
                    Log.e(tag, metod + ": " + decrypted);
                    String strData = FuncionesMovil.StringToUTF8(decrypted);
                    WsBuyingPower wsBuyingPower = new WsBuyingPower(strData);

                    if (wsBuyingPower.getResult() == 1) {
                        BuyingPower buyingPower = wsBuyingPower.get();

                        // Defaults to the 48-hour amount. An empty settlement type, as sent by the
                        // stock path, or any label outside the five cases below keeps this value.
                        BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());

                        if (!tipoLiquidacion.equals("")) {
                            switch (tipoLiquidacion) {
                                case "HOY":
                                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCurrentCash());
                                    break;
                                case "24 HRS.":
                                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash24());
                                    break;
                                case "72 HRS.":
                                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash72());
                                    break;
                                case "48 HRS.":
                                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());
                                    break;
                                case "96 HRS.":
                                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash96());
                                    break;
                            }
                        }

                        // Section 1 opens screen 3 to buy or 4 to sell and tags analytics with the
                        // issuer. The market data that screen needs was stored on BottomNavigation
                        // by accionesCompraVentaService.
                        if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 1) {
                            Intent intent = new Intent(getContext(), InvierteActivity.class);
                            intent.putExtra("fromDetails", true);
                            String tags;
                            if(isCompra) {
                                tags = getString(R.string.tags_dashboard_acciones_Compra, itemData.getIssuer());
                                intent.putExtra("fragmentShow", 3);
                            } else {
                                tags = getString(R.string.tags_dashboard_acciones_Venta, itemData.getIssuer());
                                intent.putExtra("fragmentShow", 4);
                            }
                            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tags, getString(R.string.tags_dashboard_acciones));
                            intent.putExtra("settlementType",tipoLiquidacion);
                            startActivity(intent);
                        } else {
                            // Fund path: passes the Investment and settlement type, then opens
                            // screen 1 to buy or 2 to sell. Tags are the section prefix, the
                            // detail string, the issuer and "/Compra" or "/Venta". Sections
                            // outside 2 to 4 get no prefix and an empty content type.
                            Intent intent = new Intent(getContext(), InvierteActivity.class);
                            intent.putExtra("fromDetails", true);
                            intent.putExtra("par_investment", investment);
                            intent.putExtra("settlementType",tipoLiquidacion);

                            String tags = "";
                            String contentType = "";

                            switch (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION) {
                                case 2:
                                    tags = getString(R.string.tags_dashboard_detalles_renta);
                                    contentType = getString(R.string.tags_dashboard_fondos_renta);
                                    break;
                                case 3:
                                    tags = getString(R.string.tags_dashboard_detalles_deuda);
                                    contentType = getString(R.string.tags_dashboard_fondos_deuda);
                                    break;
                                case 4:
                                    tags = getString(R.string.tags_dashboard_detalles_cobertura);
                                    contentType = getString(R.string.tags_dashboard_fondos_cobertura);
                                    break;
                            }

                            tags += getString(R.string.tags_dashboard_detalle) + itemData.getIssuer();

                            if (isCompra) {
                                tags += "/Compra";
                                intent.putExtra("fragmentShow", 1);
                            } else {
                                tags += "/Venta";
                                // Parses the title count that detailsService saved as text, so the
                                // sell screen receives it as a double.
                                intent.putExtra("finalPosition", Double.parseDouble(BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.titulosEmisora));
                                intent.putExtra("fragmentShow", 2);
                            }

                            // Tag, content type and buy flag are left on the host and the shared
                            // dialog data for the screens opened next.
                            DetalleInversiones.getInstanceDetalleInversiones().tag = tags;
                            DetalleInversiones.getInstanceDetalleInversiones().contentType = contentType;
                            BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.isCompra = isCompra;
                            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tags, contentType);
                            startActivity(intent);
                        }
                    } else {
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                    // Runs after both the success and the non-1 result paths; only a Volley error
                    // skips it, and that error handler hides the loader itself.
                    DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(getClass().getCanonicalName(), String.valueOf(error.getMessage()));
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                        DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
                    }
                }
        );
    }

    /**
     * Section 1 buy/sell: fetches market data for the issuer's name and series, stores one BMV row
     * on BottomNavigation, and hands on to consultaBuyingPower. It reads investment, so that field
     * must already have been built in onCreateView.
     */
    private void accionesCompraVentaService(boolean isCompra) {
        DetalleInversiones.getInstanceDetalleInversiones().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "bondCapitalMarket", ConfiguracionWebService.METODO_EMISORAS_ACCIONES);
        service.setToken(DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
        service.addParam("issuerName",investment.getIssuerName());
        service.addParam("serie",investment.getSerie());
        service.execute(
                response -> {
                    String decrypted = FuncionesMovil.StringToUTF8(Security._decrypt(response));
                    try {
                        JSONObject jsonObject = new JSONObject(decrypted);
                        int result = jsonObject.optInt("result");
                        if(result == 1) {

                            // The market rows sit under this key. A missing key or non-array value
                            // goes to the outer catch, which shows the error and hides the loader.
                            JSONArray arrayDescription = jsonObject.getJSONArray("outContractIssuersMarketInfoQueryMarketDataTuple");
                            boolean started = false;

                            for(int i = 0; i < arrayDescription.length(); i++) {
                                JSONObject result2 = arrayDescription.getJSONObject(i);
                                String feed = result2.getString("feed").toLowerCase();
                                // Only rows whose feed is "bmv", compared case-insensitively, are
                                // used. The first readable such row stores its quote and starts
                                // the buying-power query.
                                if(feed.equals("bmv")) {
                                    try {

                                        // A missing key or unparsable number abandons only this
                                        // row, with an error dialog, and the loop tries the next
                                        // "bmv" row.
                                        JSONObject issuer = result2.getJSONObject("issuer");

                                        BondCapitalMarket bondCapitalMarket = new BondCapitalMarket();

                                        bondCapitalMarket.setIssuer(bondCapitalMarket.issuerBuilder(issuer.getString("issuerSerie"),issuer.getString("serie"),issuer.getString("issuerName")));
                                        bondCapitalMarket.setClosingPrice(jsonStringToDouble(result2.getString("closingPrice")));
                                        bondCapitalMarket.setLastPrice(jsonStringToDouble(result2.getString("lastPrice")));
                                        bondCapitalMarket.setPriceVar(jsonStringToDouble(result2.getString("priceVar")));
                                        bondCapitalMarket.setTradeBuy(jsonStringToInt(result2.getString("tradeBuy")));
                                        bondCapitalMarket.setTradeBuyPrice(jsonStringToDouble(result2.getString("tradeBuyPrice")));
                                        bondCapitalMarket.setTradeSell(jsonStringToInt(result2.getString("tradeSell")));
                                        bondCapitalMarket.setTradeSellPrice(jsonStringToDouble(result2.getString("tradeSellPrice")));
                                        bondCapitalMarket.setQuantityBuySell(jsonStringToDouble(result2.getString("quantityBuySell")));
                                        bondCapitalMarket.setQuantityCounting(jsonStringToInt(result2.getString("quantityCounting")));
                                        bondCapitalMarket.setExchangeBuySell(jsonStringToDouble(result2.getString("exchangeBuySell")));
                                        bondCapitalMarket.setExchangeCounting(jsonStringToDouble(result2.getString("exchangeCounting")));
                                        bondCapitalMarket.setMaxPrice(jsonStringToDouble(result2.getString("maxPrice")));
                                        bondCapitalMarket.setMaxPriceDateTime(result2.getString("maxPriceDateTime"));
                                        bondCapitalMarket.setMinPrice(jsonStringToDouble(result2.getString("minPrice")));
                                        bondCapitalMarket.setMinPriceDateTime(result2.getString("minPriceDateTime"));
                                        bondCapitalMarket.setAveragePrice(jsonStringToDouble(result2.getString("averagePrice")));

                                        // Stored for the screen InvierteActivity opens, together
                                        // with the buy or sell choice.
                                        BottomNavigation.getInstanceBottomNavigation().bondCapitalMarket = bondCapitalMarket;
                                        BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.isCompra = isCompra;

                                        // Breaking here keeps it to one buying-power query per
                                        // tap. started keeps the loader up while that query runs,
                                        // since consultaBuyingPower hides it when done.
                                        consultaBuyingPower(isCompra, "");
                                        started = true;
                                        break;

                                    } catch (JSONException | NumberFormatException e) {
                                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                                    }
                                }
                            }
                            // No usable row means no follow-up request, so the loader is dropped
                            // here.
                            if (!started) {
                                DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
                            }
                        } else {
                            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                            DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
                        }
                    } catch (JSONException e) {
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                        DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
                    }
                }, error -> {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
                }
        );
    }

    /**
     * Turns a JSON field into a double, treating null and the literal text "null" as 0, so "12.5"
     * gives 12.5. Any other non-numeric text throws NumberFormatException, which
     * accionesCompraVentaService catches per row.
     */
    public static double jsonStringToDouble(String json) {
        return json != null && !json.equals("null") ? Double.parseDouble(json) : 0;
    }

    /**
     * Same rule for integers: "7" gives 7 and "null" gives 0, while a decimal such as "7.5" throws
     * NumberFormatException.
     */
    public static int jsonStringToInt(String json) {
        return json != null && !json.equals("null") ? Integer.parseInt(json) : 0;
    }

    /**
     * First step for section 1: loads today's intraday prices for the issuer's name and series and
     * draws them with the first period button highlighted. It then calls historicoChart on
     * success, on JSON failure and on network error alike.
     */
    private void intradiaChart() {

        // Marks the host as showing intraday data; setHistorico sets this back to false.
        DetalleInversiones.getInstanceDetalleInversiones().intradia = true;
        final String parameter = itemData.getIssuer().toString();
        String[] serie = parameter.split(" ");

        // The fragment's request queue is reused across calls.
        RequestQueue queue = getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://quotes.example/ficha-valor-restful/CapitalMarketRest/cmc03/" + serie[0] + "/" + serie[1] + "?language=SPA",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONObject("outFactsbyIssuerQuery").getJSONArray("factsByIssuerVO");
                        ArrayList<Entry> chartData = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataChart = jsonArray.getJSONObject(i);

                            // x is the registry time as the service sends it, parsed to float, and
                            // y is the price; both must be numeric text.
                            float dateHour = Float.parseFloat(dataChart.getString("registryTime"));
                            float price = Float.parseFloat(dataChart.getString("price"));

                            chartData.add(new Entry(dateHour, price));
                        }

                        // Kept in the field so the first button and the fullscreen chart can
                        // redraw it later without a new request.
                        intradia = chartData;
                        setData(intradia);
                        buttonsStyle(0);
                        lineChart.animateX(500);

                    } catch (final JSONException e) {
                        flagError = true;
                    }
                    historicoChart();
                }, error -> {
            flagError = true;
            historicoChart();
        });
        queue.add(stringRequest);

    }

    /**
     * Loads the full daily history into historico, then always continues with detailsService so
     * the portfolio figures load even when the chart request fails.
     */
    private void historicoChart() {

        String[] serie = itemData.getIssuer().toString().split(" ");

        String url =  "https://quotes.example/ficha-valor-restful/FtpConnectionRest/ftp01/" + serie[0] + "/" + serie[1] + "?language=SPA";

        RequestQueue queue = getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {

                        // Replaced before parsing, so a malformed response leaves a partial or
                        // empty list rather than null. A network error keeps whatever list was
                        // there before.
                        historico = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("result");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataChart = jsonArray.getJSONObject(i);

                            float dateHour = Float.parseFloat(dataChart.getString("date"));
                            float price = Float.parseFloat(dataChart.getString("price"));

                            historico.add(new Entry(dateHour, price));
                        }

                    } catch (final JSONException e) {
                        flagError = true;
                    }
                    // detailsService runs only after historico is set so it can append today's
                    // price and, for funds, draw the seven-day range.
                    detailsService(DetalleInversiones.getInstanceDetalleInversiones().contractNumber, DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
                }, error -> {
            flagError = true;
            detailsService(DetalleInversiones.getInstanceDetalleInversiones().contractNumber, DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
        });
        queue.add(stringRequest);
    }

    /**
     * Updates the chart in place when it already has a data set, which keeps its styling and
     * avoids drawing a second line. Otherwise it builds the single styled data set. Callers
     * animate afterwards.
     */
    private void setData(ArrayList<Entry> entries) {

        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            set1.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            LineDataSet set1 = new LineDataSet(entries, "miniMuneco");
            set1.setDrawIcons(false);
            set1.setColor(ContextCompat.getColor(getContext(), R.color.NEW_BRANDING_PRIMARY_COLOR));
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setLineWidth(1.7f);

            int color = ContextCompat.getColor(getContext(), R.color.BLUE2_COLOR);
            set1.enableDashedHighlightLine(10f, 7f, 0f);
            set1.setHighLightColor(color);
            set1.setHighlightLineWidth(1.9f);

            set1.setDrawFilled(true);
            // Fills the area under the line down to the left axis minimum rather than to zero, so
            // the gradient covers only the visible range.
            set1.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

            set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }

    }

    /**
     * Filters historico to entries newer than a cutoff and redraws. Periods 0 to 4 subtract seven
     * days, one, three or six months, or one year from now; 5 shows the whole list. Month steps
     * clamp the day: going back one month from the 31st lands on the last day of a 30-day month.
     */
    private void setHistorico(int period) {

        // Saved before the null check so the fullscreen chart opens on the requested period even
        // when no history was loaded.
        chartFullscreen = period;

        // Without history, an error dialog is shown and the chart, buttons and intraday flag keep
        // their previous state.
        if (historico == null) {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            return;
        }

        DetalleInversiones.getInstanceDetalleInversiones().intradia = false;

        if (period != 5) {
            ArrayList<Entry> chartData = new ArrayList<>();

            for (int i = 0; i < historico.size(); i++) {
                Entry entry = historico.get(i);
                // The cutoff is recomputed from the current time for each entry, and the entry's x
                // is read as milliseconds since the epoch.
                Date date = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                switch (period) {
                    case 0:
                        cal.add(Calendar.DAY_OF_MONTH, -7);
                        break;
                    case 1:
                        cal.add(Calendar.MONTH, -1);
                        break;
                    case 2:
                        cal.add(Calendar.MONTH, -3);
                        break;
                    case 3:
                        cal.add(Calendar.MONTH, -6);
                        break;
                    case 4:
                        cal.add(Calendar.YEAR, -1);
                        break;
                }

                Date weeklyAgo = cal.getTime();
                Date dateVector = new Date((long) entry.getX());

                // Strict comparison: a point exactly at the cutoff is left out.
                if (dateVector.getTime() > weeklyAgo.getTime()) {
                    chartData.add(entry);
                }
            }

            setData(chartData);
        } else {
            setData(historico);
        }

        buttonsStyle(period);
        lineChart.animateX(500);
    }

    /**
     * Hides every period indicator and sets every label to regular weight, then marks only the
     * selected period with its indicator and medium weight. An index outside 0 to 5 leaves none
     * selected. INVISIBLE keeps the indicators' space, so the button row does not shift.
     */
    private void buttonsStyle(int period) {
        Typeface regular = ResourcesCompat.getFont(getActivity(), R.font.roboto_regular);
        Typeface medium = ResourcesCompat.getFont(getActivity(), R.font.roboto_medium);

        imgHoy.setVisibility(View.INVISIBLE);
        img1m.setVisibility(View.INVISIBLE);
        img3m.setVisibility(View.INVISIBLE);
        img6m.setVisibility(View.INVISIBLE);
        img1a.setVisibility(View.INVISIBLE);
        imgTodas.setVisibility(View.INVISIBLE);

        btnHoy.setTypeface(regular);
        btnUnMes.setTypeface(regular);
        btnTresMes.setTypeface(regular);
        btnSeisMes.setTypeface(regular);
        btnUnAnio.setTypeface(regular);
        btnTodo.setTypeface(regular);

        switch (period) {
            case 0:
                imgHoy.setVisibility(View.VISIBLE);
                btnHoy.setTypeface(medium);
                break;
            case 1:
                img1m.setVisibility(View.VISIBLE);
                btnUnMes.setTypeface(medium);
                break;
            case 2:
                img3m.setVisibility(View.VISIBLE);
                btnTresMes.setTypeface(medium);
                break;
            case 3:
                img6m.setVisibility(View.VISIBLE);
                btnSeisMes.setTypeface(medium);
                break;
            case 4:
                img1a.setVisibility(View.VISIBLE);
                btnUnAnio.setTypeface(medium);
                break;
            case 5:
                imgTodas.setVisibility(View.VISIBLE);
                btnTodo.setTypeface(medium);
                break;
        }

    }

    /**
     * One-time chart setup called from onCreateView for sections 1 to 4. It turns off the
     * description and legend and hides the left axis, so values show on the right axis. Dates go
     * on the bottom X axis through FormatterDateChart, and a MarkerViewMM appears on touch.
     */
    private void initChart() {

        lineChart.getDescription().setEnabled(false);

        lineChart.setTouchEnabled(true);

        lineChart.setDrawGridBackground(false);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        // enable dragging
        lineChart.setDragEnabled(true);

        // enable scaling
        lineChart.setScaleEnabled(true);

        lineChart.setPinchZoom(true);

        int color = ContextCompat.getColor(getContext(), R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(color);
        rightAxis.setTextSize(10);

        XAxis xAxis = lineChart.getXAxis();
        XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;
        xAxis.setValueFormatter(new FormatterDateChart());
        xAxis.setPosition(position);
        xAxis.setTextColor(color);
        xAxis.setTextSize(10);
        // The true flag forces exactly four evenly spaced labels whatever the data range.
        xAxis.setLabelCount(4, true);

        MarkerViewMM markerView = new MarkerViewMM(getContext(), R.layout.custom_marker_view);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }

}
