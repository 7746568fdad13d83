/*
 * Shows a detail sheet for one capital-market issuer and keeps it current. The issuer comes from
 * the shared BondCapitalMarket on BottomNavigation and fills the price, volume, variation and
 * favorite views. On each resume a chain of requests runs: buying power, then the portfolio
 * position, then the intraday series, then the historic series. Each step starts the next whether
 * it succeeds or fails, and `flagError` collects failures so the last step can show a single error
 * dialog. Range buttons redraw the chart from the cached series. Buy, sell and favorite actions
 * use the loaded values, and websocket messages refresh the labels while the sheet is open.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.adapters.FormatterDateChart;
import gartemex.bursanet.adapters.MarkerViewMM;
import gartemex.bursanet.databinding.BottomSheetAccionesInfoBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.ChartFullscreen;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.BuyingPower;
import gartemex.bursanet.ws.WsBuyingPower;
import gartemex.bursanet.ws.WsSocketBondCapitalMarket;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket lifecycle comes from FragmentSockets: socketConnect registers and starts two connections,
 * and socketDisconnect stops and clears them.
 */
public class MiniMuneco extends FragmentSockets {

    /**
     * Read in onCreate and never replaced afterwards, so the favorite state, the buy-price check
     * and every request URL use this instance.
     */
    BondCapitalMarket bondCapitalMarket;
    BottomSheetAccionesInfoBinding miniMunecoBinding;
    private WebSocketConnect socketEmisorasUSA;
    private WebSocketConnect socketEmisorasIPC;

    /**
     * Daily points for the issuer, with x read as epoch milliseconds by setHistorico; null until
     * historicoChart parses a response, and every range button except Hoy depends on it.
     */
    private ArrayList<Entry> historico;
    /**
     * Points for the current session; null until intradiaChart parses a response, and the Hoy
     * button shows an error dialog until then.
     */
    private ArrayList<Entry> intradia;
    /**
     * Set by any failing step of the resume chain and only reset in onResume, so historicoChart
     * can report all failures of one run at once.
     */
    private boolean flagError;
    /**
     * Also passed to ChartFullscreen so it opens on the same range; setHistorico and the Hoy
     * button keep it in step with buttonsStyle.
     */
    int chartFullscreen = 0; // 0 - Hoy, 1 - 1m, 2 - 3m, 3 - 6m, 4 - 1a, 5 - Todo
    private RequestQueue requestQueue;

    /**
     * Creates the Volley queue on first use and reuses it, so intradiaChart and historicoChart
     * share a single queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch threads; clearing the field makes getRequestQueue
        // build a new queue if the fragment is used again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which dereferences this object straight away;
        // BottomNavigation has to hold the selected issuer before this fragment is created.
        bondCapitalMarket = BottomNavigation.getInstanceBottomNavigation().bondCapitalMarket;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        miniMunecoBinding = BottomSheetAccionesInfoBinding.inflate(inflater, container, false);

        // The "name serie" text set here is the issuer's identity for this screen:
        // valuesDataEmisora compares incoming updates against it, and consultarEmisoras matches
        // the portfolio's "emisora" field to it.
        miniMunecoBinding.tvTituloEmisora.setText(bondCapitalMarket.getIssuer().getIssuerName() + " " + bondCapitalMarket.getIssuer().getSerie());
        miniMunecoBinding.precioVenta.setText(FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarket.getTradeBuyPrice()));
        miniMunecoBinding.volumenVenta.setText(FuncionesMovil.intToFormat(bondCapitalMarket.getTradeBuy()));
        miniMunecoBinding.precioMercado.setText(FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarket.getTradeSellPrice()));
        miniMunecoBinding.precioMercado2.setText(FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarket.getTradeSellPrice()));
        miniMunecoBinding.tvInfoEmisorasVV.setText(FuncionesMovil.intToFormat(bondCapitalMarket.getTradeSell()));
        miniMunecoBinding.tvInfoEmisorasVV2.setText(FuncionesMovil.intToFormat(bondCapitalMarket.getTradeSell()));
        miniMunecoBinding.tvInfoEmisorasPrecio.setText(FuncionesMovil.doubleToThreeDecimalMoney(bondCapitalMarket.getLastPrice()));
        miniMunecoBinding.tvInfoEmisorasVariacion.setText(miniMunecoBinding.tvInfoEmisorasPrecio.getText().toString() + " (" + FuncionesMovil.doubleToThreeDecimal(bondCapitalMarket.getPriceVar()) + "%) Hoy");
        miniMunecoBinding.tvEmisoraDet.setVisibility(View.GONE);
        // A negative variation is shown in the error color with a down arrow; zero and positive
        // values get the green color and an up arrow.
        if (bondCapitalMarket.getPriceVar() < 0) {
            miniMunecoBinding.tvInfoEmisorasVariacion.setTextColor(getResources().getColor(R.color.ERROR_COLOR));
            miniMunecoBinding.imgEmisorasVariacion.setImageResource(R.drawable.ic_arrow_down);
        } else {
            miniMunecoBinding.tvInfoEmisorasVariacion.setTextColor(getResources().getColor(R.color.GREEN3_COLOR));
            miniMunecoBinding.imgEmisorasVariacion.setImageResource(R.drawable.ic_arrow_up);
            miniMunecoBinding.tvInfoEmisorasVariacion.setText(miniMunecoBinding.tvInfoEmisorasPrecio.getText().toString() + " (" + FuncionesMovil.doubleToThreeDecimal(bondCapitalMarket.getPriceVar()) + "%) Hoy");
        }
        if (bondCapitalMarket.getFavorite()) {
            miniMunecoBinding.imgFavorite.setImageResource(R.drawable.ic_favorita);
        } else {
            miniMunecoBinding.imgFavorite.setImageResource(R.drawable.ic_no_favorita);
        }

        miniMunecoBinding.tvCloseSheet.setOnClickListener(this::onClickListener);
        miniMunecoBinding.imgFullscreen.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnHoy.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnUnMes.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnTresMes.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnSeisMes.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnUnAnio.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnTodo.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnCompraAcciones.setOnClickListener(this::onClickListener);
        miniMunecoBinding.btnVentaAcciones.setOnClickListener(this::onClickListener);
        miniMunecoBinding.imgFavorite.setOnClickListener(this::onClickListener);

        // The chart is styled before any data arrives, so setData only has to attach or swap a
        // dataset.
        initChart();

        // "0" is the marker for no position: the range buttons pick their analytics tag from it,
        // the sell button refuses to proceed, and consultarEmisoras hides the position rows while
        // it remains.
        miniMunecoBinding.tvTitulos.setText("0");
        return miniMunecoBinding.getRoot();
    }

    private void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_close_sheet:
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_info_close, miniMunecoBinding.tvTituloEmisora.getText().toString()), getResources().getString(R.string.tags_acciones));
                // Closes the whole hosting activity instead of just this sheet.
                InvierteActivity.getInstanceInvierteActivity().finish();
                break;
            case R.id.imgFullscreen:
                // Both series and the current range index go to the fullscreen chart; a series
                // whose request has not completed travels as null.
                Intent intent = new Intent(getActivity(), ChartFullscreen.class);
                intent.putExtra("historico", historico);
                intent.putExtra("intradia", intradia);
                intent.putExtra("emisora", miniMunecoBinding.tvTituloEmisora.getText().toString());
                intent.putExtra("chartFullscreen", chartFullscreen);
                intent.putExtra("origin", "MiniMuneco");
                startActivity(intent);
                break;
            case R.id.btnHoy:
                // Hoy sets the range index itself because it does not go through setHistorico.
                chartFullscreen = 0;
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_sin_hoy), getResources().getString(R.string.tags_minimuneco));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_con_hoy), getResources().getString(R.string.tags_minimuneco));
                }
                // If intradiaChart has not yet stored a series, a general error dialog is shown
                // instead of clearing the chart.
                if (intradia != null) {
                    InvierteActivity.getInstanceInvierteActivity().intradia = true;
                    setData(intradia);
                    buttonsStyle(0);
                    miniMunecoBinding.chart.animateX(500);
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
                break;
            case R.id.btnUnMes:
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_sin_1m), getResources().getString(R.string.tags_minimuneco));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_con_1m), getResources().getString(R.string.tags_minimuneco));
                }
                // The values 1 to 5 passed here are the same indices buttonsStyle and
                // chartFullscreen use.
                setHistorico(1);
                break;
            case R.id.btnTresMes:
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_sin_3m), getResources().getString(R.string.tags_minimuneco));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_con_3m), getResources().getString(R.string.tags_minimuneco));
                }
                setHistorico(2);
                break;
            case R.id.btnSeisMes:
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_sin_6m), getResources().getString(R.string.tags_minimuneco));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_con_6m), getResources().getString(R.string.tags_minimuneco));
                }
                setHistorico(3);
                break;
            case R.id.btnUnAnio:
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_sin_1a), getResources().getString(R.string.tags_minimuneco));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_con_1a), getResources().getString(R.string.tags_minimuneco));
                }
                setHistorico(4);
                break;
            case R.id.btnTodo:
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_sin_todos), getResources().getString(R.string.tags_minimuneco));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_minimuneco_con_todos), getResources().getString(R.string.tags_minimuneco));
                }
                setHistorico(5);
                break;
            case R.id.btn_compra_acciones:
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_info_sell, miniMunecoBinding.tvTituloEmisora.getText().toString()), getResources().getString(R.string.tags_acciones));
                // Strips "$" and thousands commas from the label written by consultaBuyingPower;
                // for example "$12,345.60" becomes 12345.6.
                double poderCompraDouble = Double.parseDouble(miniMunecoBinding.poderCompra.getText().toString().replaceAll("[$,]", "").trim());
                double precioMercadoDouble = bondCapitalMarket.getTradeSellPrice();
                // Buying power is compared against the price of a single title. For example, 100.0
                // available against a sell price of 150.5 opens the AumentoPoder dialog instead of
                // the order screen.
                if (poderCompraDouble < precioMercadoDouble) {
                    new AumentoPoder().show(getParentFragmentManager(), "aumentoPoder");
                } else {
                    // The order side travels in the shared dialog data. Buying calls
                    // changeFragment with 30 and selling with 40, both with an empty bundle.
                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.isCompra = true;
                    Bundle bundle = new Bundle();
                    InvierteActivity.getInstanceInvierteActivity().changeFragment(30, bundle);
                }
                break;
            case R.id.btn_venta_acciones:
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_emisoras_info_buy, miniMunecoBinding.tvTituloEmisora.getText().toString()), getResources().getString(R.string.tags_acciones));
                // Selling is refused while the position label still holds the "0" marker.
                if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                    FuncionesMovil.alertMessageDialogError(getActivity(), "No tienes posición para vender.");
                } else {
                    BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.isCompra = false;
                    Bundle bundle = new Bundle();
                    InvierteActivity.getInstanceInvierteActivity().changeFragment(40, bundle);
                }
                break;
            case R.id.img_favorite:
                // The operation is chosen from the current state: a favorite sends "D" and is
                // removed on success, anything else sends "I" and is added.
                String operation = "I";
                if (bondCapitalMarket.getFavorite()) {
                    operation = "D";
                }
                favoritosAltaBaja(operation);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before restarting the chain keeps failures from an earlier visit from
        // raising the final error dialog.
        flagError = false;
        consultaBuyingPower();
    }

    /**
     * The activity-wide data holds the session token, the contract number and the formatted buying
     * power shared with other screens.
     */
    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    /**
     * Hides the left axis and shows prices on the right one. X values go through
     * FormatterDateChart with exactly four labels at the bottom, and a MarkerViewMM is attached to
     * show the touched point.
     */
    private void initChart() {
        miniMunecoBinding.chart.getDescription().setEnabled(false);
        miniMunecoBinding.chart.setTouchEnabled(true);
        miniMunecoBinding.chart.setDrawGridBackground(false);
        miniMunecoBinding.chart.getAxisRight().setDrawAxisLine(false);
        miniMunecoBinding.chart.getXAxis().setDrawAxisLine(false);
        miniMunecoBinding.chart.getXAxis().setDrawGridLines(false);
        miniMunecoBinding.chart.getLegend().setEnabled(false);
        miniMunecoBinding.chart.setDragEnabled(true);
        miniMunecoBinding.chart.setScaleEnabled(true);
        miniMunecoBinding.chart.setPinchZoom(true);
        int DEFAULT_COLOR = ContextCompat.getColor(getContext(), R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR);

        miniMunecoBinding.chart.getAxisLeft().setEnabled(false);

        YAxis yAxis = miniMunecoBinding.chart.getAxisRight();
        yAxis.setTextColor(DEFAULT_COLOR);
        yAxis.setTextSize(10f);

        XAxis xAxis = miniMunecoBinding.chart.getXAxis();
        XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;
        xAxis.setValueFormatter(new FormatterDateChart());
        xAxis.setPosition(position);
        xAxis.setTextColor(DEFAULT_COLOR);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(4, true);

        MarkerViewMM markerViewMM = new MarkerViewMM(getContext(), R.layout.custom_marker_view);
        markerViewMM.setChartView(miniMunecoBinding.chart);
        miniMunecoBinding.chart.setMarker(markerViewMM);
    }

    /**
     * Replaces the values of the existing first dataset so its styling is kept; the styled dataset
     * is only built on the first call. Callers follow with animateX, which redraws the chart.
     */
    private void setData(ArrayList<Entry> values) {
        LineDataSet set1;

        // The dataset, then the LineData, then the chart are notified in that order so that
        // min/max and axis ranges are recomputed from the new values.
        if (miniMunecoBinding.chart.getData() != null && miniMunecoBinding.chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) miniMunecoBinding.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            miniMunecoBinding.chart.getData().notifyDataChanged();
            miniMunecoBinding.chart.notifyDataSetChanged();

        } else {
            set1 = new LineDataSet(values, "miniMuneco");
            set1.setDrawIcons(false);
            set1.setColor(ContextCompat.getColor(getContext(), R.color.NEW_BRANDING_PRIMARY_COLOR));
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setLineWidth(1.7f);
            int DEFAULT_HIGHLIGHTED_COLOR = ContextCompat.getColor(getContext(), R.color.BLUE2_COLOR);
            // The touch highlight line is dashed, with 10-unit dashes, 7-unit gaps and no phase
            // offset.
            set1.enableDashedHighlightLine(10f, 7f, 0f);
            set1.setHighLightColor(DEFAULT_HIGHLIGHTED_COLOR);
            set1.setHighlightLineWidth(1.9f);
            set1.setDrawFilled(true);

            // The fade drawable fills from the line down to the left axis minimum.
            set1.setFillFormatter((dataSet, dataProvider) -> miniMunecoBinding.chart.getAxisLeft().getAxisMinimum());

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_blue);
            set1.setFillDrawable(drawable);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            miniMunecoBinding.chart.setData(data);
        }
    }

    /**
     * Index 5 shows the full history. Indices 1 to 4 keep only points strictly after the current
     * time moved back 1, 3 or 6 months or 1 year; with 2, a point exactly three months old is
     * dropped. historico itself is never changed, only copied into a filtered list.
     */
    private void setHistorico(int time) {
        this.chartFullscreen = time;
        if (historico != null) {
            // The shared activity flag records that a historic range, not the intraday series, is
            // on screen; the Hoy button and intradiaChart set it back to true.
            InvierteActivity.getInstanceInvierteActivity().intradia = false;
            if (time != 5) {
                ArrayList<Entry> historicoReload = new ArrayList<>();
                for (int i = 0; i < historico.size(); i++) {
                    Entry data = historico.get(i);
                    Date currentDate = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(currentDate);
                    switch (time) {
                        case 1:
                            calendar.add(Calendar.MONTH, -1);
                            break;
                        case 2:
                            calendar.add(Calendar.MONTH, -3);
                            break;
                        case 3:
                            calendar.add(Calendar.MONTH, -6);
                            break;
                        case 4:
                            calendar.add(Calendar.YEAR, -1);
                            break;
                    }
                    Date filterDate = calendar.getTime();
                    // The entry's x is read as epoch milliseconds, the same unit historicoChart
                    // uses when it appends the current price.
                    Date date = new Date((long) data.getX());
                    if (date.getTime() > filterDate.getTime()) {
                        historicoReload.add(data);
                    }
                }
                setData(historicoReload);
            } else {
                setData(historico);
            }
            buttonsStyle(time);
            miniMunecoBinding.chart.animateX(500);
        } else {
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }
    }

    /**
     * Every indicator is first hidden and every button set to the regular font, so only the
     * selected range ends up marked. INVISIBLE keeps each indicator's space so the row does not
     * shift, and an index outside 0 to 5 leaves all ranges unmarked.
     */
    private void buttonsStyle(int type) {
        Typeface typefaceRegular = ResourcesCompat.getFont(getActivity(), R.font.roboto_regular);
        Typeface typefaceMedium = ResourcesCompat.getFont(getActivity(), R.font.roboto_medium);
        miniMunecoBinding.imgHoy.setVisibility(View.INVISIBLE);
        miniMunecoBinding.img1m.setVisibility(View.INVISIBLE);
        miniMunecoBinding.img3m.setVisibility(View.INVISIBLE);
        miniMunecoBinding.img6m.setVisibility(View.INVISIBLE);
        miniMunecoBinding.img1a.setVisibility(View.INVISIBLE);
        miniMunecoBinding.imgTodas.setVisibility(View.INVISIBLE);
        miniMunecoBinding.btnHoy.setTypeface(typefaceRegular);
        miniMunecoBinding.btnUnMes.setTypeface(typefaceRegular);
        miniMunecoBinding.btnTresMes.setTypeface(typefaceRegular);
        miniMunecoBinding.btnSeisMes.setTypeface(typefaceRegular);
        miniMunecoBinding.btnUnAnio.setTypeface(typefaceRegular);
        miniMunecoBinding.btnTodo.setTypeface(typefaceRegular);

        switch (type) {
            case 0:
                miniMunecoBinding.imgHoy.setVisibility(View.VISIBLE);
                miniMunecoBinding.btnHoy.setTypeface(typefaceMedium);
                break;
            case 1:
                miniMunecoBinding.img1m.setVisibility(View.VISIBLE);
                miniMunecoBinding.btnUnMes.setTypeface(typefaceMedium);
                break;
            case 2:
                miniMunecoBinding.img3m.setVisibility(View.VISIBLE);
                miniMunecoBinding.btnTresMes.setTypeface(typefaceMedium);
                break;
            case 3:
                miniMunecoBinding.img6m.setVisibility(View.VISIBLE);
                miniMunecoBinding.btnSeisMes.setTypeface(typefaceMedium);
                break;
            case 4:
                miniMunecoBinding.img1a.setVisibility(View.VISIBLE);
                miniMunecoBinding.btnUnAnio.setTypeface(typefaceMedium);
                break;
            case 5:
                miniMunecoBinding.imgTodas.setVisibility(View.VISIBLE);
                miniMunecoBinding.btnTodo.setTypeface(typefaceMedium);
                break;
        }
    }

    /**
     * Called on the UI thread by the socket adapter. It applies an update only when its "name
     * serie" equals the title shown, and it refreshes labels only: bondCapitalMarket and the
     * favorite icon are left as they were.
     */
    public void valuesDataEmisora(BondCapitalMarket emisoraMercadoDeCapitales) {
        if (miniMunecoBinding.tvTituloEmisora.getText().toString().equals(emisoraMercadoDeCapitales.getIssuer().getIssuerName() + " " + emisoraMercadoDeCapitales.getIssuer().getSerie())) {
            miniMunecoBinding.tvTituloEmisora.setText(emisoraMercadoDeCapitales.getIssuer().getIssuerName() + " " + emisoraMercadoDeCapitales.getIssuer().getSerie());
            miniMunecoBinding.precioVenta.setText(FuncionesMovil.doubleToThreeDecimalMoney(emisoraMercadoDeCapitales.getTradeBuyPrice()));
            miniMunecoBinding.volumenVenta.setText(FuncionesMovil.intToFormat(emisoraMercadoDeCapitales.getTradeBuy()));
            miniMunecoBinding.precioMercado.setText(FuncionesMovil.doubleToThreeDecimalMoney(emisoraMercadoDeCapitales.getTradeSellPrice()));
            miniMunecoBinding.precioMercado2.setText(FuncionesMovil.doubleToThreeDecimalMoney(emisoraMercadoDeCapitales.getTradeSellPrice()));
            miniMunecoBinding.tvInfoEmisorasVV.setText(FuncionesMovil.intToFormat(emisoraMercadoDeCapitales.getTradeSell()));
            miniMunecoBinding.tvInfoEmisorasVV2.setText(FuncionesMovil.intToFormat(emisoraMercadoDeCapitales.getTradeSell()));
            miniMunecoBinding.tvInfoEmisorasPrecio.setText(FuncionesMovil.doubleToThreeDecimalMoney(emisoraMercadoDeCapitales.getLastPrice()));
            miniMunecoBinding.tvInfoEmisorasVariacion.setText(miniMunecoBinding.tvInfoEmisorasPrecio.getText().toString() + " (" + FuncionesMovil.doubleToThreeDecimal(emisoraMercadoDeCapitales.getPriceVar()) + "%) Hoy");
            miniMunecoBinding.tvEmisoraDet.setVisibility(View.GONE);
            if (emisoraMercadoDeCapitales.getPriceVar() < 0) {
                miniMunecoBinding.tvInfoEmisorasVariacion.setTextColor(getResources().getColor(R.color.ERROR_COLOR));
                miniMunecoBinding.imgEmisorasVariacion.setImageResource(R.drawable.ic_arrow_down);
            } else {
                miniMunecoBinding.tvInfoEmisorasVariacion.setTextColor(getResources().getColor(R.color.GREEN3_COLOR));
                miniMunecoBinding.imgEmisorasVariacion.setImageResource(R.drawable.ic_arrow_up);
                miniMunecoBinding.tvInfoEmisorasVariacion.setText(miniMunecoBinding.tvInfoEmisorasPrecio.getText().toString() + " (" + FuncionesMovil.doubleToThreeDecimal(emisoraMercadoDeCapitales.getPriceVar()) + "%) Hoy");
            }
        }
    }
    
    /**
     * Starts the resume chain and shows the loader, which historicoChart hides. The settlement
     * type is read before the request so the callback uses the value current at call time.
     */
    public void consultaBuyingPower() {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        final String METODO = ConfiguracionWebService.METODO_FONDO_BUYING_POWER;
        String querySettlementType = InvierteActivity.getInstanceInvierteActivity().settlementType;
        RequestService mservice = new RequestService(getActivity(), "consultaBuyingPower", METODO);
        mservice.setToken(getFragmentData().getUserValidation().getToken());
        mservice.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        mservice.execute(responseCallback -> {
            // Responses are decrypted and converted to UTF-8 before parsing, in the same way as
            // the other calls here.
            String jsonResult = Security._decrypt(responseCallback);
            Log.e("consultaBuyingPower", METODO + ": " + jsonResult);
            String json = FuncionesMovil.StringToUTF8(jsonResult);
            WsBuyingPower wsBuyingPower = new WsBuyingPower(json);
            if (wsBuyingPower.getResult() == 1) {
                BuyingPower buyingPower = wsBuyingPower.get();
                // Cash at 48 hours is the default. A settlement type listed below overrides it, so
                // "24 HRS." uses getCash24, while an empty or unlisted type keeps the 48-hour
                // figure.
                InvierteActivity.getInstanceInvierteActivity().fragmentData.poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());
                if (!querySettlementType.equals("")) {
                    switch (querySettlementType) {
                        case "HOY":
                            getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCurrentCash());
                            break;
                        case "24 HRS.":
                            getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash24());
                            break;
                        case "48 HRS.":
                            getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash48());
                            break;
                        case "72 HRS.":
                            getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash72());
                            break;
                        case "96 HRS.":
                            getFragmentData().poderCompra = "$" + FuncionesMovil.numberToMoney(buyingPower.getCash96());
                            break;
                    }
                }
                // The buy button later parses this label back into a number.
                miniMunecoBinding.poderCompra.setText(getFragmentData().poderCompra);
            } else {
                String mensaje = wsBuyingPower.getMessage();
                Log.e("error", mensaje);
                flagError = true;
            }
            // The chain continues to the portfolio query whether or not buying power loaded; a
            // failure only sets flagError.
            consultarEmisoras(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12, getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(getClass().getCanonicalName(), String.valueOf(error.getMessage()));
                flagError = true;
                consultarEmisoras(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12, getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
            }
        });
    }
    
    /**
     * Only handles the portfolio method that consultaBuyingPower passes in. For any other method
     * the success callback does nothing and the chain stops there.
     */
    private void consultarEmisoras(final String METODO, String contract, String token) {
        RequestService mservice = new RequestService(getActivity(), "poderCompra", METODO);
        mservice.setToken(token);
        mservice.addParam("contractNumber", contract);
        mservice.execute(responseCallback -> {
            String decryptJSON = Security._decrypt(responseCallback);
            String json = FuncionesMovil.StringToUTF8(decryptJSON);
            if (METODO.equals(ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12)) {
                new ArrayList<>();
                JSONObject jsonObjectResult;
                try {
                    jsonObjectResult = new JSONObject(json);
                    int result = jsonObjectResult.optInt("result");
                    String mensaje = jsonObjectResult.optString("mensaje");
                    if (result == 1) {
                        JSONObject jsonObjectQuery = jsonObjectResult.getJSONObject("securitiesPortfolioQuery");
                        JSONArray jsonArrayDetail = jsonObjectQuery.getJSONArray("marketDataElementList");
                        for (int i = 0; i < jsonArrayDetail.length(); i++) {
                            JSONObject jsonObject = jsonArrayDetail.getJSONObject(i);
                            String emisora = jsonObject.getString("emisora");
                            // Each element whose "emisora" equals the title updates the position,
                            // so with duplicates the last one wins. The raw count is kept in the
                            // shared dialog data for the order screens, and the label gets the
                            // thousands-formatted version.
                            if (miniMunecoBinding.tvTituloEmisora.getText().toString().equals(emisora)) {
                                int titlesQty = jsonObject.getInt("titlesQty");
                                BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.titulosEmisora = "" + titlesQty;
                                miniMunecoBinding.tvTitulos.setText(FuncionesMovil.doubleToThousands("" + titlesQty));
                            }
                        }
                        // With no matching element the label keeps its initial "0", so the sell
                        // button and the position rows are removed from the layout.
                        if (miniMunecoBinding.tvTitulos.getText().toString().equals("0")) {
                            miniMunecoBinding.textView47.setVisibility(View.GONE);
                            miniMunecoBinding.btnVentaAcciones.setVisibility(View.GONE);
                            miniMunecoBinding.separatorTitles2.setVisibility(View.GONE);
                            miniMunecoBinding.separatorTitles.setVisibility(View.GONE);
                            miniMunecoBinding.lblTitles.setVisibility(View.GONE);
                            miniMunecoBinding.tvTitulos.setVisibility(View.GONE);
                        }
                    } else {
                        flagError = true;
                    }
                    // The intraday chart is requested even when the result code is not 1; that
                    // case only marks the error.
                    intradiaChart();
                } catch (JSONException e) {
                    flagError = true;
                    intradiaChart();
                }
            }
        }, error -> {
            Log.e("JSONERROR", error.toString());
            flagError = true;
            intradiaChart();
        });
    }

    /**
     * Sends the add or remove request with the contract, issuer name and serie. On success it
     * toggles the local favorite state and icon and offers an undo. The loader is hidden after
     * both success and failure, including when the response cannot be parsed.
     */
    public void favoritosAltaBaja(String operation) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        final String METODO = ConfiguracionWebService.METODO_MERCADO_CAPITALES_ISSUER_ADD_FAVORITE_QUERY;
        RequestService mservice = new RequestService(getActivity(), "favoritos", METODO);
        mservice.setToken(getFragmentData().getUserValidation().getToken());
        mservice.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        mservice.addParam("operation", operation);
        mservice.addParam("issuerName", bondCapitalMarket.getIssuer().getIssuerName());
        mservice.addParam("serie", bondCapitalMarket.getIssuer().getSerie());
        mservice.execute(responseCallback -> {
            String decryptJSON = Security._decrypt(responseCallback);
            String json = FuncionesMovil.StringToUTF8(decryptJSON);
            try {
                JSONObject jsonObjectFavorites = new JSONObject(json);
                int result = jsonObjectFavorites.optInt("result");
                // The local state is flipped only on result 1, so a rejected request leaves the
                // icon matching the server.
                if (result == 1) {
                    String mensaje2;
                    if (bondCapitalMarket.getFavorite()){
                        miniMunecoBinding.imgFavorite.setImageResource(R.drawable.ic_no_favorita);
                        bondCapitalMarket.setFavorite(false);
                        mensaje2 = "Eliminaste " + bondCapitalMarket.getIssuer().getIssuerName() + " " + bondCapitalMarket.getIssuer().getSerie() + " de tus favoritas";
                    } else {
                        miniMunecoBinding.imgFavorite.setImageResource(R.drawable.ic_favorita);
                        bondCapitalMarket.setFavorite(true);
                        mensaje2 = "Agregaste " + bondCapitalMarket.getIssuer().getIssuerName() + " " + bondCapitalMarket.getIssuer().getSerie() + " a tus favoritas";
                    }
                    FuncionesMovil.showSnackbarAccion(getActivity(), mensaje2, miniMunecoBinding.getRoot(), view -> {
                        // The undo operation is computed when the snackbar action is tapped, from
                        // the already toggled state. After an add, getFavorite is true, so "D" is
                        // sent and the add is reverted.
                        String resend = bondCapitalMarket.getFavorite() ? "D" : "I";
                        favoritosAltaBaja(resend);
                    });
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        }, error -> {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Both connections share one adapter that parses each text message and ignores any with a
     * result other than 1. Accepted updates are applied on the UI thread, and only when issuer
     * name and serie both match the displayed issuer.
     */
    @Override
    public void socketConnect() {
        final String emisorasUsa = "emisorasUsa";
        final String socketEmisorasUSA = "socketEmisorasUSA";

        final String socketURLuSA = "wss://markets.example/TradingRest/webSocketSIC";
        final String socketURLipc = "wss://markets.example/TradingRest/webSocketBMVIPC";

        WebSocketAdapter webSocketAdapter = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                WsSocketBondCapitalMarket wsSocketBondCapitalMarket = new WsSocketBondCapitalMarket(text);
                if (wsSocketBondCapitalMarket.getResult() == 1) {
                    getActivity().runOnUiThread(() -> {
                        BondCapitalMarket buffer = wsSocketBondCapitalMarket.get();
                        if (buffer.getIssuer().getIssuerName().equals(bondCapitalMarket.getIssuer().getIssuerName()) &&
                            buffer.getIssuer().getSerie().equals(bondCapitalMarket.getIssuer().getSerie())) {
                            valuesDataEmisora(buffer);
                        }
                    });
                }
            }
        };

        // Each connection is given the session token and registered with the base class under a
        // string key before all of them are started together.
        this.socketEmisorasUSA = new WebSocketConnect(socketURLuSA, getFragmentData().getUserValidation().getToken(), webSocketAdapter);
        addSocket(socketEmisorasUSA, this.socketEmisorasUSA);

        socketEmisorasIPC = new WebSocketConnect(socketURLipc, getFragmentData().getUserValidation().getToken(), webSocketAdapter);
        addSocket(emisorasUsa, socketEmisorasIPC);

        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Sockets are stopped before the registry is cleared, so cleanSockets runs after every
        // connection has been stopped.
        stopAllSockets();
        cleanSockets();
    }

    /**
     * Requests the session's price points over Volley and stores them as intradia. It then shows
     * them with Hoy selected and always continues to historicoChart, whether the request or the
     * parsing succeeded or failed.
     */
    private void intradiaChart() {
        InvierteActivity.getInstanceInvierteActivity().intradia = true;
        String url = "https://markets.example/ficha-valor-restful/CapitalMarketRest/cmc03/" + bondCapitalMarket.getIssuer().getIssuerName() + "/" + bondCapitalMarket.getIssuer().getSerie() + "?language=SPA";
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject jsonObjectResult = new JSONObject(response);
                JSONObject jsonObjectInfo = jsonObjectResult.getJSONObject("outFactsbyIssuerQuery");
                JSONArray jsonArrayInfo = jsonObjectInfo.getJSONArray("factsByIssuerVO");
                ArrayList<Entry> intradiaReload = new ArrayList<>();
                for (int i=0; i < jsonArrayInfo.length(); i++) {
                    JSONObject jsonObject = jsonArrayInfo.getJSONObject(i);
                    // x is the record time and y the price, both sent as strings and parsed to
                    // float.
                    float x = Float.parseFloat(jsonObject.getString("registryTime"));
                    float y = Float.parseFloat(jsonObject.getString("price"));
                    intradiaReload.add(new Entry(x, y));
                }
                intradia = intradiaReload;
                setData(intradia);
                buttonsStyle(0);
                miniMunecoBinding.chart.animateX(500);
            } catch (JSONException e) {
                flagError = true;
            }
            historicoChart();
        }, error -> {
            historicoChart();
            flagError = true;
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Last step of the resume chain. It hides the loader and parses the daily series into a new
     * historico list, ending it with the current price. It then shows the single error dialog if
     * any earlier step or this one set flagError.
     */
    private void historicoChart() {
        String url = "https://markets.example/ficha-valor-restful/FtpConnectionRest/ftp01/" + bondCapitalMarket.getIssuer().getIssuerName() + "/" + bondCapitalMarket.getIssuer().getSerie() + "?language=SPA";
        RequestQueue requestQueue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            try {
                JSONObject jsonObjectResult = new JSONObject(response);
                JSONArray jsonArrayInfo = jsonObjectResult.getJSONArray("result");
                historico = new ArrayList<>();
                for (int i = 0; i < jsonArrayInfo.length(); i++) {
                    JSONObject jsonObject = jsonArrayInfo.getJSONObject(i);
                    float x = Float.parseFloat(jsonObject.getString("date"));
                    float y = Float.parseFloat(jsonObject.getString("price"));
                    historico.add(new Entry(x, y));
                }
                // The current price closes the historic series
                float precioAct = Float.parseFloat(miniMunecoBinding.tvInfoEmisorasPrecio.getText().toString().replaceAll("[$,]", "").trim());
                // The current time in epoch milliseconds gives the closing point the same x unit
                // as the parsed dates. With a price label of "$1,234.500", the point is (now,
                // 1234.5).
                float fecha = new Date().getTime();
                Entry entry = new Entry(fecha, precioAct);
                historico.add(entry);
            }
            catch (JSONException e) {
                flagError = true;
            }
            // Error dialogs for the whole chain are raised only here, once per run, after the last
            // request has returned.
            if (flagError) FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }, error -> {
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            if (flagError) FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
        requestQueue.add(stringRequest);
    }
}
