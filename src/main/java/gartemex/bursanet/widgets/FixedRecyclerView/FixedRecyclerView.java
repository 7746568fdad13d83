package gartemex.bursanet.widgets.FixedRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for lists placed under a SwipeRefreshLayout. It still reports that it can scroll up
 * while its first child is partly above the top edge, so a pull gesture scrolls the list back to
 * the top before it starts a refresh.
 */
public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            View first = getChildCount() > 0 ? getChildAt(0) : null;
            return super.canScrollVertically(direction)
                    || (first != null && first.getTop() < getPaddingTop());
        }
        return super.canScrollVertically(direction);
    }
}
