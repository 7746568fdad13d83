// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Locale;

/** Draws each entry as a slice sized by its share of the sum, optionally with a hole. */
public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private boolean usePercentValues = false;
    private boolean rotationEnabled = true;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; invalidate(); }

    public boolean isDrawHoleEnabled() { return drawHole; }

    /** Radius of the hole as a percentage of the pie's radius. */
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; invalidate(); }

    public void setHoleColor(int color) { holeColor = color; invalidate(); }

    /** Values drawn on slices become percentages of the sum. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    /**
     * This flag is only stored, and dragging never turns the pie here. MPAndroidChart rotates the
     * pie on touch when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getValue());
        if (sum == 0f) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(4);
        if (radius <= 0f) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.6f;
                // The slice text has a fixed format here: one decimal and a percent sign, or two
                // decimals. MPAndroidChart passes the value, or its percentage, to the data set's
                // value formatter, which adds a percent sign only if it is a percent formatter.
                String text = usePercentValues ? String.format(Locale.US, "%.1f %%", Math.abs(e.getValue()) / sum * 100f)
                        : String.format(Locale.US, "%.2f", e.getValue());
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(11));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
    }
}
