/*
 * Callback for a yes/no dialog that passes back the caller's integer request code.
 */
package gartemex.bursanet.interfaces;

public interface ListenerDialogYesNo {
    void onPositiveButton(int requestCode);
    void onNegativeButton(int requestCode);
}
