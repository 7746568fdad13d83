/*
 * Callback that delivers a finished task's result as a File together with a Bundle.
 */
package gartemex.bursanet.interfaces;

import android.os.Bundle;

import java.io.File;

public interface OnTaskDelegate {
    void taskCompletionResult(File file, Bundle bundle);
}
