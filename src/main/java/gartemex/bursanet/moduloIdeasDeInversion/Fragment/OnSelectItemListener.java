/*
 * Callback that a host implements to receive the id of a tapped investment idea.
 */
package gartemex.bursanet.moduloIdeasDeInversion.Fragment;

public interface OnSelectItemListener {

    void onSelectItem(String id);

}
