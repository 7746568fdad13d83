// Stand-in for com.hmomeni.progresscircula.ProgressCircula (ProgressCircula indeterminate circular
// progress view, not served by Maven Central). The app only inflates it from fragment_loader.xml;
// it draws an arc that keeps turning while the view is shown.
package com.hmomeni.progresscircula;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a fixed 270-degree arc in a fixed blue, reading no XML attributes, and while shown moves
 * its start 6 degrees each frame, wrapping at 360 (354 + 6 gives 0).
 */
public class ProgressCircula extends View {

    private static final float SWEEP = 270f;
    private static final float STEP = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle;

    public ProgressCircula(Context context) {
        this(context, null);
    }

    public ProgressCircula(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircula(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF0D47A1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        oval.set(left, top, left + side, top + side);
        canvas.drawArc(oval, startAngle, SWEEP, false, paint);
        if (isShown()) {
            startAngle = (startAngle + STEP) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
