/*
 * Fills an MPAndroidChart LineChart with one line built from a list of floats. crearGraficaLinear
 * first turns the values into a LineDataSet through crearEntradasParaDataSet. It then applies the
 * colors, fill flag and animation length from OpcionesGraficaAndroidChart. Finally it sets a
 * description and background colors, reading the colors from resources through the stored context.
 */
package gartemex.bursanet.widgets.MPAndroidChart;

import gartemex.bursanet.R;

import android.app.Activity;
import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class ConstruirAndroidChart {

    /**
     * Meant as an animation length for animateY, which takes milliseconds, so 2000 is two seconds.
     */
    public static int ANIMACION_DOS_SEGUNDOS = 2000;

    final Context context;
    final Activity activity;

    public ConstruirAndroidChart(final Context context, final Activity activity){
        this.context = context;
        this.activity = activity;
    }

    /**
     * Returns a data set with one Entry per value, in list order. An empty list gives a data set
     * with no entries.
     */
    private LineDataSet crearEntradasParaDataSet(final ArrayList<Float> datosParaGrafica, String etiquetaLineDataSet){
        final ArrayList<Entry> entradas = new ArrayList<>();
        final int tamanioArreglo = datosParaGrafica.size();
        for(int i = 0; i < tamanioArreglo; i++){
            // The list index becomes the x value, so [3.5, 4.0] yields entries (0, 3.5) and (1,
            // 4.0). A null element throws when it is unboxed by floatValue.
            entradas.add(new Entry(i, datosParaGrafica.get(i).floatValue()));
        }
        LineDataSet lineDataSet = new LineDataSet(entradas, etiquetaLineDataSet);
        return lineDataSet;
    }

    public void crearGraficaLinear(final LineChart lineChart,
                                            final ArrayList<Float> datosParaGrafica,
                                            ArrayList<String> etiquetasParaDatosGrafica,
                                            final String etiquetaLineDataSet,
                                            final String descripcionGrafica,
                                            final OpcionesGraficaAndroidChart opcionesGrafica){
        // opcionesGrafica must be non-null: its getters supply the colors, fill flag and animation
        // length used below.
        final LineDataSet lineDataSet = crearEntradasParaDataSet(datosParaGrafica, etiquetaLineDataSet);
        lineDataSet.setColors(opcionesGrafica.getColorTemplate());
        lineDataSet.setDrawFilled(opcionesGrafica.isDrawFilled());

        // The LineData wraps only this one data set, so the chart shows a single line.
        final LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

        final Description description = new Description();
        description.setText(descripcionGrafica);
        description.setTextColor(context.getResources().getColor(R.color.Y0_COLOR));
        lineChart.setDescription(description);

        // Despite the getter's name, the value is passed to animateY as milliseconds. An unset
        // option gives 0.
        lineChart.animateY(opcionesGrafica.getAnimacionSegundos());

        // se establecen los colores de fondo de la grafica
        lineChart.setGridBackgroundColor(context.getResources().getColor(R.color.blanco));
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawingCacheBackgroundColor(context.getResources().getColor(R.color.Y0_COLOR));
    }
}
