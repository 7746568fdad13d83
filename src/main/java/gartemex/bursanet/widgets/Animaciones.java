package gartemex.bursanet.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animation that folds a view away (mode 1) or unfolds it (mode 0) between 0 and the given
 * height in pixels. A folded view ends GONE; either way the view gets its own layout height back
 * at the end, so afterwards only its visibility decides whether it shows.
 */
public class Animaciones extends Animation {

    public static final int EXPANDIR = 0;
    public static final int COLAPSAR = 1;

    private final View view;
    private final int mode;
    private final int originalHeight;
    private int height;

    public Animaciones(View view, int durationMs, int mode, int height) {
        this.view = view;
        this.mode = mode;
        this.height = height;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        this.originalHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setDuration(durationMs);
        if (mode == EXPANDIR) {
            setHeightNow(0);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime >= 1f) {
            if (mode == COLAPSAR) {
                view.setVisibility(View.GONE);
            }
            setHeightNow(originalHeight);
            return;
        }
        float shown = mode == COLAPSAR ? 1f - interpolatedTime : interpolatedTime;
        setHeightNow((int) (height * shown));
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    private void setHeightNow(int value) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = value;
            view.requestLayout();
        }
    }
}
