// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, its labels and whether its line and grid are drawn. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private ValueFormatter valueFormatter;
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    /** count labels (2 to 25); force spreads exactly that many evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() { };
        return valueFormatter;
    }

    public String getFormattedLabel(float value) { return getValueFormatter().getAxisLabel(value, this); }

    public float getAxisMinimum() { return axisMinimum; }

    public float getAxisMaximum() { return axisMaximum; }

    /** Sets the range from the data's bounds, with room of spaceFraction of the span on each side. */
    public void calculate(float dataMin, float dataMax, float spaceFraction) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) > 0f ? Math.abs(dataMax) / 10f : 1f;
            if (spaceFraction == 0f) {
                dataMin -= range / 2f;
                dataMax += range / 2f;
            }
        }
        axisMinimum = dataMin - range * spaceFraction;
        axisMaximum = dataMax + range * spaceFraction;
    }
}
