// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** What a chart reads from a data set to draw it. */
public interface IDataSet<E extends Entry> {
    int getEntryCount();
    E getEntryForIndex(int index);
    void calcMinMax();
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getColor();
    int getColor(int index);
    String getLabel();
    boolean isDrawValuesEnabled();
}
