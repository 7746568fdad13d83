// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Entries drawn as one line, optionally filled below and with a highlight line. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 2.5f;
    private boolean drawCircles = true;
    private boolean drawFilled = false;
    private Drawable fillDrawable;
    /**
     * Starts null here and setFillFormatter stores null as given, unlike MPAndroidChart, which
     * starts with its default fill formatter and puts that back on null.
     */
    private IFillFormatter fillFormatter;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private DashPathEffect highlightDash;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * The width is kept in dp as given here; MPAndroidChart converts it to pixels.
     */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    @Override
    public float getLineWidth() { return lineWidth; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    @Override
    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    @Override
    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    @Override
    public Drawable getFillDrawable() { return fillDrawable; }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    @Override
    public IFillFormatter getFillFormatter() { return fillFormatter; }

    public void setHighLightColor(int color) { highLightColor = color; }

    @Override
    public int getHighLightColor() { return highLightColor; }

    /**
     * Kept as given here, whereas MPAndroidChart converts the width from dp to pixels.
     */
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }

    @Override
    public float getHighlightLineWidth() { return highlightLineWidth; }

    /** Dashes lineLength long with spaceLength gaps, starting at phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() { return highlightDash; }
}
