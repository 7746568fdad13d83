package gartemex.bursanet.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * One-column GridLayoutManager whose vertical scrolling can be switched off with
 * setScrollEnabled(false), for lists that scroll with their container instead.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context) {
        super(context, 1);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
