/*
 * Tracks whether any app activity is on screen, from static start and stop counts, and keeps
 * MyApplication's current activity in step with the resumed one.
 */
package gartemex.bursanet.servicios;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities: whether any of them is on screen (isApplicationVisible), and which
 * one is in front (MyApplication.setCurrentActivity).
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Both counters only grow; their difference counts activities started but not yet stopped, so
     * going from A to B (two starts, one stop) still reads as visible.
     */
    private static int started;
    private static int stopped;

    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (MyApplication.getInstance() != null) MyApplication.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MyApplication app = MyApplication.getInstance();
        // Cleared only if the paused activity is still the recorded one, which keeps an entry
        // another activity has already set.
        if (app != null && app.getCurrentActivity() == activity) app.setCurrentActivity(null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
