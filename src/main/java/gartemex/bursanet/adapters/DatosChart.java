/*
 * Collects pie-chart data in three index-aligned lists. Each accepted add appends one entry, one
 * color and one legend, so index i in every list describes the same slice.
 */
package gartemex.bursanet.adapters;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class DatosChart {

    private final ArrayList<PieEntry> lstEntries;
    private final ArrayList<Integer> lstColores;
    private final ArrayList<String> lstLegends;

    public DatosChart() {
        lstEntries = new ArrayList<>();
        lstColores = new ArrayList<>();
        lstLegends = new ArrayList<>();
    }

    public void add(String Legend,double Porcentaje, String ColorHex) {

        // Non-positive percentages are dropped entirely. Example: add("A", 0, ...) changes
        // nothing, and a following add("B", 25.5, "#FF0000") becomes slice 0.
        if (Porcentaje <= 0)
            return;
        // parseColor throws IllegalArgumentException on an unparseable string, before any list is
        // changed.
        int Color =  android.graphics.Color.parseColor(ColorHex);
        // The entry's data object is its own index, taken from the current list size.
        PieEntry entry = new PieEntry((float) Porcentaje, lstEntries.size());
        lstColores.add(Color);
        lstEntries.add(entry);
        lstLegends.add(Legend);
    }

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
