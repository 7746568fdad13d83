// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a polyline over x, with axes, optional fill and the touched point. */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean dragEnabled = true, scaleEnabled = true, pinchZoom = false;
    private float left, top, right, bottom;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }

    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; invalidate(); }

    /**
     * The drag, scale and pinch-zoom flags are only stored, and no drawing or touch code reads
     * them, so this chart never pans or zooms. MPAndroidChart pans and scales a line chart on
     * touch when these are enabled.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    @Override
    protected void calcMinMax() {
        if (mData.getEntryCount() == 0) return;
        xAxis.calculate(mData.getXMin(), mData.getXMax(), 0f);
        axisLeft.calculate(mData.getYMin(), mData.getYMax(), 0.1f);
        axisRight.calculate(mData.getYMin(), mData.getYMax(), 0.1f);
    }

    private float px(float x) {
        float span = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return left + (x - xAxis.getAxisMinimum()) / span * (right - left);
    }

    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        float span = axisLeft.getAxisMaximum() - min;
        return bottom - ((y - min) * phaseY) / span * (bottom - top);
    }

    @Override
    protected float[] pixelsFor(Entry e) { return new float[]{px(e.getX()), py(e.getY())}; }

    @Override
    protected void drawData(Canvas canvas) {
        float textSize = dp(xAxis.getTextSize());
        left = dp(8) + (axisLeft.isEnabled() ? labelWidth(axisLeft) : 0f);
        right = getWidth() - dp(8) - (axisRight.isEnabled() ? labelWidth(axisRight) : 0f);
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        top = dp(8) + (xAxis.isEnabled() && xTop ? textSize * 1.5f : 0f);
        bottom = getHeight() - dp(8) - (xAxis.isEnabled() && !xTop ? textSize * 1.5f : 0f);
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, axisLeft, left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, right, Paint.Align.LEFT);
        drawXAxis(canvas, xTop);
        for (ILineDataSet set : mData.getDataSets()) drawSet(canvas, set);
        if (highlightedEntry != null && highlighted != null) {
            ILineDataSet set = mData.getDataSetByIndex(highlighted.getDataSetIndex());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            paint.setPathEffect(set.getDashPathEffectHighlight());
            float hx = px(highlightedEntry.getX());
            // Only the vertical highlight line is drawn. MPAndroidChart by default also draws a
            // horizontal highlight line through the entry.
            canvas.drawLine(hx, top, hx, bottom, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private float labelWidth(AxisBase axis) {
        paint.setTextSize(dp(axis.getTextSize()));
        return Math.max(paint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())),
                paint.measureText(axis.getFormattedLabel(axis.getAxisMaximum()))) + dp(4);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        paint.setStrokeWidth(dp(1));
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, top, x, bottom, paint);
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            // The labels are exactly n values spread evenly from the axis minimum to its maximum:
            // for 0 to 10 with n = 6, the formula (10 - 0) * i / 5 gives 0, 2, 4, 6, 8, 10.
            // MPAndroidChart instead rounds the interval to readable steps unless the label count
            // is forced.
            float v = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (n - 1);
            float y = bottom - (bottom - top) * i / (n - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
                paint.setColor(axis.getTextColor());
            }
            canvas.drawText(axis.getFormattedLabel(v), x + (align == Paint.Align.LEFT ? dp(4) : -dp(4)), y + paint.getTextSize() / 3f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, boolean xTop) {
        if (!xAxis.isEnabled()) return;
        float y = xTop ? top : bottom;
        paint.setStrokeWidth(dp(1));
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, y, right, y, paint);
        }
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        int n = xAxis.getLabelCount();
        for (int i = 0; i < n; i++) {
            float v = xAxis.getAxisMinimum() + (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * i / (n - 1);
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
                paint.setColor(xAxis.getTextColor());
            }
            float tx = Math.max(left, Math.min(right, x));
            canvas.drawText(xAxis.getFormattedLabel(v), tx, xTop ? y - dp(4) : y + paint.getTextSize() * 1.2f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawSet(Canvas canvas, ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (count == 0) return;
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
            float base = Math.max(top, Math.min(bottom, py(fillY)));
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), base);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), base);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            int saved = canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
            } else {
                canvas.drawColor(Color.argb(85, Color.red(set.getColor()), Color.green(set.getColor()), Color.blue(set.getColor())));
            }
            canvas.restoreToCount(saved);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (set.isDrawCirclesEnabled()) canvas.drawCircle(px(e.getX()), py(e.getY()), dp(3), paint);
            if (set.isDrawValuesEnabled()) {
                paint.setTextSize(dp(9));
                // Point values are formatted by the x axis's formatter here. MPAndroidChart
                // formats them with the data set's own value formatter.
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()), py(e.getY()) - dp(5), paint);
            }
        }
    }

    /** The entry nearest in x to the touch, over all data sets. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                    highlightedEntry = e;
                }
            }
        }
        return best;
    }
}
