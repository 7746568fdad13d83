/*
 * Shows one security's price history full screen in a line chart, letting the user switch between
 * an intraday series and five time ranges of a historical series. onCreate reads the two entry
 * lists and the options from the launching intent, wires the range buttons, and then calls
 * initChart, which styles the chart and draws the starting range. Each range button goes through
 * setHistorico, which filters the history by a cutoff date and hands the result to setData.
 * buttonsStyle then marks the chosen button. Every switch also sets a shared intradia flag on the
 * InvierteActivity or DetalleInversiones singleton, depending on the origin extra.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales;

import gartemex.bursanet.R;
import gartemex.bursanet.adapters.FormatterDateChart;
import gartemex.bursanet.adapters.MarkerViewMM;
import gartemex.bursanet.databinding.ActivityChartFullscreenBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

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

public class ChartFullscreen extends ActivityBaseSecondary {

    ActivityChartFullscreenBinding chartBinding;
    /**
     * Index of the range shown on open, defaulting to 0. The order matches buttonsStyle: 0 today
     * (seven days of history for fondos), 1 one month, 2 three months, 3 six months, 4 one year, 5
     * all history.
     */
    private int chartFullscreen;
    /**
     * Historical points whose x value setHistorico reads as epoch milliseconds. When it is null,
     * every history button shows the general error dialog and leaves the chart and flag unchanged.
     */
    private ArrayList<Entry> historico;
    private ArrayList<Entry> intradia;
    /**
     * When true, the today button is relabelled and shows the last seven days of history instead
     * of the intraday series.
     */
    private boolean isFondos;
    /**
     * "MiniMuneco" routes the intradia flag to InvierteActivity, and any other value routes it to
     * DetalleInversiones. onCreate overwrites this default from the intent, and that extra must be
     * present because equals is called on it.
     */
    private String origin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chartBinding = ActivityChartFullscreenBinding.inflate(getLayoutInflater());

        chartBinding.tvTituloEmisora.setText(getIntent().getStringExtra("emisora"));

        // The extras must be read before initChart runs, because it picks the starting series from
        // chartFullscreen, isFondos and origin.
        historico = getIntent().getParcelableArrayListExtra("historico");
        intradia = getIntent().getParcelableArrayListExtra("intradia");
        chartFullscreen = getIntent().getIntExtra("chartFullscreen", 0);
        origin = getIntent().getStringExtra("origin");
        isFondos = getIntent().getBooleanExtra("isFondos", false);

        // For non-fondos data, the flag is set to true before the intraday series is drawn. The
        // history buttons set it back to false.
        chartBinding.btnHoy.setOnClickListener(view -> {
            if (isFondos){
                setHistorico(0);
            }else {
                if (origin.equals("MiniMuneco")) {
                    InvierteActivity.getInstanceInvierteActivity().intradia = true;
                } else {
                    DetalleInversiones.getInstanceDetalleInversiones().intradia = true;
                }

                setData(intradia);
                buttonsStyle(0);
                chartBinding.chart.animateX(500);
            }
        });
        chartBinding.btnUnMes.setOnClickListener(view -> setHistorico(1));
        chartBinding.btnTresMes.setOnClickListener(view -> setHistorico(2));
        chartBinding.btnSeisMes.setOnClickListener(view -> setHistorico(3));
        chartBinding.btnUnAnio.setOnClickListener(view -> setHistorico(4));
        chartBinding.btnTodo.setOnClickListener(view -> setHistorico(5));
        chartBinding.tvCloseSheet.setOnClickListener(view -> finish());

        // The chart is configured and filled through the binding before the content view is set,
        // so it appears with data already drawn.
        initChart();

        setContentView(chartBinding.getRoot());
    }

    private void initChart() {
        // The flag starts as true here. setHistorico, called below for a non-intraday start, then
        // sets it to false, so the final value matches the range shown.
        if (origin.equals("MiniMuneco")){
            InvierteActivity.getInstanceInvierteActivity().intradia = true;
        }else {
            DetalleInversiones.getInstanceDetalleInversiones().intradia = true;
        }
        // no description text
        chartBinding.chart.getDescription().setEnabled(false);
        chartBinding.chart.setTouchEnabled(true);

        chartBinding.chart.setDrawGridBackground(false);

        // The right axis carries the value labels. The left axis is disabled further down,
        // although its minimum is still used as the fill baseline.
        YAxis axisR = chartBinding.chart.getAxisRight();
        axisR.setDrawAxisLine(false);

        XAxis xAxis = chartBinding.chart.getXAxis();
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawGridLines(false);

        Legend legend = chartBinding.chart.getLegend();
        legend.setEnabled(false);

        // enable scaling and dragging
        chartBinding.chart.setDragEnabled(true);
        chartBinding.chart.setScaleEnabled(true);
        chartBinding.chart.setPinchZoom(true);



        int colorPrimary = ContextCompat.getColor(this, R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR);
        YAxis leftAxis = chartBinding.chart.getAxisLeft();
        leftAxis.setEnabled(false);

        axisR.setTextColor(colorPrimary);
        axisR.setTextSize(10f);

        XAxis bottomAxis = chartBinding.chart.getXAxis();
        XAxis.XAxisPosition xPosition = XAxis.XAxisPosition.BOTTOM;

        // FormatterDateChart turns x values into date labels. The forced count of 4 spaces the
        // labels evenly across the visible range.
        bottomAxis.setValueFormatter(new FormatterDateChart());
        bottomAxis.setPosition(xPosition);
        bottomAxis.setTextColor(colorPrimary);
        bottomAxis.setTextSize(10f);
        bottomAxis.setLabelCount(4, true);

        // The marker is bound to the chart so it can keep its popup inside the chart's bounds when
        // a point is highlighted.
        MarkerViewMM mv = new MarkerViewMM(this, R.layout.custom_marker_view); // Define marker for intraday
        mv.setChartView(chartBinding.chart); // For bounds control
        chartBinding.chart.setMarker(mv);

        // set data
        if (isFondos){
            chartBinding.btnHoy.setText(getString(R.string.accionesInfoGraficaFondos));
            setHistorico(chartFullscreen);
        }else {
            if (chartFullscreen == 0){
                setData(intradia);
                buttonsStyle(0);
            }else {
                setHistorico(chartFullscreen);
            }
        }

    }

    /**
     * Puts the given entries on the chart. The first call builds and styles the single dataset.
     * Later calls reuse it and only swap its values, so the styling is set once.
     */
    private void setData(ArrayList<Entry> values) {

        // The three notify calls make the dataset, the data object and the chart recompute their
        // bounds. Without them, the axes would keep the previous range's minimum and maximum.
        if (chartBinding.chart.getData() != null && chartBinding.chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chartBinding.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chartBinding.chart.getData().notifyDataChanged();
            chartBinding.chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "miniMuneco");

            set1.setDrawIcons(false);

            // Styling line and highlight line, adjust fill drawable
            int primary = ContextCompat.getColor(this, R.color.NEW_BRANDING_PRIMARY_COLOR);
            set1.setColor(primary);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setLineWidth(1.7f);

            int darkBlue = ContextCompat.getColor(this, R.color.BLUE2_COLOR);
            set1.enableDashedHighlightLine(10f, 7f, 0f);
            set1.setHighLightColor(darkBlue);
            set1.setHighlightLineWidth(1.9f);

            set1.setDrawFilled(true);
            // The fill runs down to the left axis minimum, so the fade drawable covers the whole
            // area under the line whatever the value range is.
            set1.setFillFormatter((dataSet, dataProvider) -> chartBinding.chart.getAxisLeft().getAxisMinimum());
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            LineData data = new LineData(dataSets);

            // set data
            chartBinding.chart.setData(data);
        }
    }

    private void setHistorico(int type){
        // Returning early skips the flag change and button styling, so the previous selection
        // stays marked.
        if (historico == null){
            FuncionesMovil.alertMessageDialogErrorGeneral(this);
            return;
        }

        if (origin.equals("MiniMuneco")){
            InvierteActivity.getInstanceInvierteActivity().intradia = false;
        }else {
            DetalleInversiones.getInstanceDetalleInversiones().intradia = false;
        }

        // Type 5 passes the whole history list itself without filtering. Every other type builds a
        // new filtered list.
        if (type == 5) {
            setData(historico);
        } else {
            ArrayList<Entry> historicoActual = new ArrayList<>();
            for (int i = 0; i < historico.size(); i++) {
                Entry currentEntry = historico.get(i);
                // The cutoff is counted back from the current time, not from the newest entry. If
                // the history ends well in the past, a short range can therefore come out empty.
                Date date = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(date);

                switch (type) {
                    case 0:
                        // Calendar.add clamps the day of the month. For example, type 1 on 31
                        // March gives a cutoff on the last day of February.
                        c.add(Calendar.DATE, -7);
                        break;
                    case 1:
                        c.add(Calendar.MONTH, -1);
                        break;
                    case 2:
                        c.add(Calendar.MONTH, -3);
                        break;
                    case 3:
                        c.add(Calendar.MONTH, -6);
                        break;
                    case 4:
                        c.add(Calendar.YEAR, -1);
                        break;
                }

                Date filterDate = c.getTime();
                // The x value is cast to long and read as milliseconds since the epoch, the same
                // unit as the cutoff.
                Date filterDateTime = new Date((long) currentEntry.getX());

                // The comparison is strict, so an entry that falls exactly on the cutoff instant
                // is dropped. For example, with now at 15 June 10:00 and type 2, only entries
                // after 15 March 10:00 are kept.
                if (filterDateTime.getTime() > filterDate.getTime()) {
                    historicoActual.add(currentEntry);
                }
            }
            setData(historicoActual);
        }
        // Styling follows the data change, and the 500 ms animation replays the line for the new
        // range.
        buttonsStyle(type);
        chartBinding.chart.animateX(500);
    }

    /**
     * Resets all six indicators and fonts, then highlights only the selected index. A value
     * outside 0 to 5 leaves every button unmarked.
     */
    private void buttonsStyle(int selected) {
        Typeface font = ResourcesCompat.getFont(this, R.font.roboto_regular);
        Typeface fontMedium = ResourcesCompat.getFont(this, R.font.roboto_medium);
        chartBinding.imgHoy.setVisibility(View.INVISIBLE);
        chartBinding.img1m.setVisibility(View.INVISIBLE);
        chartBinding.img3m.setVisibility(View.INVISIBLE);
        chartBinding.img6m.setVisibility(View.INVISIBLE);
        chartBinding.img1a.setVisibility(View.INVISIBLE);
        chartBinding.imgTodas.setVisibility(View.INVISIBLE);

        chartBinding.btnHoy.setTypeface(font);
        chartBinding.btnUnMes.setTypeface(font);
        chartBinding.btnTresMes.setTypeface(font);
        chartBinding.btnSeisMes.setTypeface(font);
        chartBinding.btnUnAnio.setTypeface(font);
        chartBinding.btnTodo.setTypeface(font);

        switch (selected) {
            case 0:
                chartBinding.imgHoy.setVisibility(View.VISIBLE);
                chartBinding.btnHoy.setTypeface(fontMedium);
                break;
            case 1:
                chartBinding.img1m.setVisibility(View.VISIBLE);
                chartBinding.btnUnMes.setTypeface(fontMedium);
                break;
            case 2:
                chartBinding.img3m.setVisibility(View.VISIBLE);
                chartBinding.btnTresMes.setTypeface(fontMedium);
                break;
            case 3:
                chartBinding.img6m.setVisibility(View.VISIBLE);
                chartBinding.btnSeisMes.setTypeface(fontMedium);
                break;
            case 4:
                chartBinding.img1a.setVisibility(View.VISIBLE);
                chartBinding.btnUnAnio.setTypeface(fontMedium);
                break;
            case 5:
                chartBinding.imgTodas.setVisibility(View.VISIBLE);
                chartBinding.btnTodo.setTypeface(fontMedium);
                break;
        }
    }
}
