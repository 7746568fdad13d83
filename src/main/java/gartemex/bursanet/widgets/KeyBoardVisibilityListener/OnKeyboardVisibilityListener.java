/*
 * Callback told whether the soft keyboard is now shown (true) or hidden.
 */
package gartemex.bursanet.widgets.KeyBoardVisibilityListener;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
