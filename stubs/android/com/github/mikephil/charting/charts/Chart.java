// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A view that keeps its data and draws it plainly: subclasses draw the data, this class draws the
 * "no data" text, the description, the legend and the marker, runs the animations and handles taps.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private MarkerView marker;
    protected Highlight highlighted;
    protected Entry highlightedEntry;
    protected float phaseX = 1f, phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    /** Recomputes bounds after the data changed and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    protected void calcMinMax() { }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public MarkerView getMarker() { return marker; }

    public void animateX(int durationMillis) { animate(durationMillis, 0, true, false); }

    public void animateY(int durationMillis) { animate(durationMillis, 0, false, true); }

    public void animateXY(int durationMillisX, int durationMillisY) { animate(durationMillisX, durationMillisY, true, true); }

    private void animate(int msX, int msY, boolean x, boolean y) {
        // animateXY runs both phases on one animator that lasts for the longer duration, so
        // animateXY(1000, 2000) also moves x over 2000 ms. MPAndroidChart animates x and y with
        // their own durations.
        int ms = Math.max(msX, msY);
        if (ms <= 0) return;
        if (x) phaseX = 0f;
        if (y) phaseY = 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ms);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            if (x) phaseX = f;
            if (y) phaseY = f;
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        // This stub also shows the no-data text for data that has no entries. MPAndroidChart shows
        // it only when the data is null and otherwise draws an empty chart.
        if (isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawData(canvas);
        if (legend.isEnabled()) drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        float[] point = highlightedEntry != null ? pixelsFor(highlightedEntry) : null;
        if (marker != null && point != null) marker.draw(canvas, point[0], point[1]);
    }

    private void drawLegend(Canvas canvas) {
        float size = dp(legend.getTextSize());
        float x = dp(4), y = getHeight() - dp(4);
        paint.setTextSize(size);
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x + size * 1.5f, y, paint);
            x += size * 3f + paint.measureText(set.getLabel());
        }
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    /** The pixel point of an entry, or null when the chart does not place entries at points. */
    protected float[] pixelsFor(Entry e) { return null; }

    /** The highlight under a touch, with highlightedEntry set, or null. */
    protected Highlight highlightAt(float x, float y) { return null; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) return super.onTouchEvent(event);
        if (highlightPerTap && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            highlightedEntry = null;
            highlighted = highlightAt(event.getX(), event.getY());
            if (highlighted != null && marker != null) marker.refreshContent(highlightedEntry, highlighted);
            invalidate();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
