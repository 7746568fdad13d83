/*
 * Callback carrying an integer fragment code and an initial string value to the implementer.
 */
package gartemex.bursanet.interfaces;

public interface OnListenerFragment {
    void onInteractionFragment(int codeFragment, String dataInitial);
}
