/*
 * Both touch hooks consult one flag, so swipes can be turned off without affecting page changes
 * made from code.
 */
package gartemex.bursanet.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping is off until setPagingEnabled(true); pages can still be changed from
 * code with setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes until a caller enables them.
     */
    private boolean pagingEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits while disabled: super.onTouchEvent is never reached, so no drag is
        // started.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touch events to the page's children instead of taking them as a
        // swipe.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
