// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart shows, with bounds over all of them. */
public abstract class ChartData<S extends IDataSet<? extends Entry>> {
    protected List<S> mDataSets;
    private float yMin, yMax, xMin, xMax;

    protected ChartData(List<S> sets) {
        mDataSets = sets != null ? sets : new ArrayList<>();
        notifyDataChanged();
    }

    @SafeVarargs
    protected ChartData(S... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public int getDataSetCount() { return mDataSets.size(); }

    public S getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public List<S> getDataSets() { return mDataSets; }

    /** Recomputes the bounds after entries changed. */
    public void notifyDataChanged() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
        }
    }

    public int getEntryCount() {
        int n = 0;
        for (S set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }
}
