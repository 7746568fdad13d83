package gartemex.bursanet.widgets.KeyBoardVisibilityListener;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyBoardVisibilityListener {

    /**
     * The content view must already hold its layout, because its first child is the view being
     * observed.
     */
    public static void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener, Activity parent) {
        final View parentView = ((ViewGroup) parent.findViewById(android.R.id.content)).getChildAt(0);
        /** se escuchan los cambios de layout de la vista raiz del contenido **/
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int defaultKeyboardHeightDP = 100;
            /** a partir de Lollipop se suman 48dp a la altura estimada **/
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);

            private final Rect rect = new Rect();

            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                /** se convierte la altura estimada de DP a pixeles **/
                int estimatedKeyboardHeight = (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                /** se calcula la altura del teclado con el rectangulo visible **/
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only changes are reported; alreadyOpen starts false, so nothing fires until the
                // keyboard first appears.
                if (isShown == alreadyOpen)
                {
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }
}
