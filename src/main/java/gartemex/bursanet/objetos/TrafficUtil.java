/*
 * Logs how many bytes this app has received and sent since monitoring started, once per second,
 * through one shared instance. start records baseline totals from TrafficStats for the app's uid.
 * When the device reports those totals, start posts a Runnable that logs the differences and
 * reposts itself on the same Handler. finish drops the Handler and the Runnable, so the next tick
 * finds no Handler and does not reschedule.
 */
package gartemex.bursanet.objetos;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Handler;
import android.util.Log;

import java.util.List;

public class TrafficUtil {

    private final Context mContext;
    private long mStartRX = 0;
    private long mStartTX = 0;
    private boolean isRunning;
    /**
     * Created with the no-argument constructor, so callbacks run on the Looper of the thread that
     * first builds the instance.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    private static final int LAPSE_TIME = 1000;
    private static TrafficUtil instance = null;

    private TrafficUtil(Context context) {
        mContext = context;
    }

    /**
     * Only the first context passed is kept, and later calls return the same instance whatever
     * context they give. The method returns null only if that first context was null.
     */
    public static TrafficUtil getInstance(Context context) {
        if (instance == null) {
            instance = new TrafficUtil(context);
        }
        return instance.mContext == null ? null : instance;
    }

    public void start() {
        // isRunning is never reset, so every start call after the first one returns here.
        if (isRunning) return;
        isRunning = true;
        Log.d("Monitoring", "START");
        mStartRX = TrafficStats.getUidRxBytes(getUidApp());
        mStartTX = TrafficStats.getUidTxBytes(getUidApp());
        Log.d("Monitoring", "INIT VALUES R: " + mStartRX + " T: " + mStartTX);
        if (validateTraffic()) {
            mRunnable = new Runnable() {
                public void run() {
                    // Each tick subtracts the baseline, so a received total of 15000 against a
                    // start of 12000 logs R: 3000.
                    long rxBytes = TrafficStats.getUidRxBytes(getUidApp()) - mStartRX;
                    long txBytes = TrafficStats.getUidTxBytes(getUidApp()) - mStartTX;
                    if (mHandler != null) {
                        mHandler.postDelayed(mRunnable, LAPSE_TIME);
                    }
                    Log.d("Monitoring", "R: " + rxBytes + " T: " + txBytes);
                }
            };

            mHandler.postDelayed(mRunnable, LAPSE_TIME);
        }
       getUidApp();
    }

    public void  finish() {
        Log.d("Monitoring", "FINISH VALUES R: " + mStartRX + " T: " + mStartTX);
        mRunnable = null;
        mHandler = null;
    }

    private boolean validateTraffic() {
        // TrafficStats reports UNSUPPORTED when per-uid counts are unavailable. In that case no
        // Runnable is scheduled, though isRunning stays true.
        return mStartRX != TrafficStats.UNSUPPORTED && mStartTX != TrafficStats.UNSUPPORTED;
    }

    /**
     * Scans the installed-application list for this app's own package name and returns that
     * entry's uid, or 0 if no entry matches. Each tick calls it twice.
     */
    public int getUidApp() {
        String packageName = mContext.getApplicationContext().getPackageName();
        PackageManager pm = mContext.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) return packageInfo.uid;
        }
        return 0;
    }
}
