/*
 * Single no-argument callback that asks the implementer to refresh its list.
 */
package gartemex.bursanet.interfaces;

public interface OnRefreshAdapter {
    void onRefreshList();
}
