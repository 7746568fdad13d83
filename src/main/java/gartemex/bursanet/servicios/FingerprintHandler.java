/*
 * Starts a fingerprint scan with a given CryptoObject and forwards every result to the callback
 * supplied at construction. The scan starts only if the USE_FINGERPRINT permission is granted.
 */
package gartemex.bursanet.servicios;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.core.app.ActivityCompat;

public class FingerprintHandler {

    private CancellationSignal cancellationSignal;
    private Context context;
    private FingerprintManager.AuthenticationCallback callBack;

    public FingerprintHandler(Context mContext, FingerprintManager.AuthenticationCallback callBack) {
        context = mContext;
        this.callBack = callBack;
    }

    public void startAuth(FingerprintManager manager,
                          FingerprintManager.CryptoObject cryptoObject) {

        // A new signal is created on each call, so every scan gets its own.
        cancellationSignal = new CancellationSignal();
        // If the permission is missing, the method returns silently, so the callback never fires.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Log.d("fingerprint", "startAuth");
        // A flags value of 0 and a null handler mean results are delivered on the main looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, callBack, null);
    }

}
