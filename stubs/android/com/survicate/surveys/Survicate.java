// Stand-in for com.survicate.surveys.Survicate (Survicate in-app surveys SDK, not served by Maven
// Central). Only init(Context) and enterScreen(String). No survey workspace is reachable here, so
// no survey is ever shown: entering a screen is only written to the log.
package com.survicate.surveys;

import android.content.Context;
import android.util.Log;

public final class Survicate {

    private static final String TAG = "Survicate";
    private static Context appContext;

    private Survicate() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.d(TAG, "initialised for " + appContext.getPackageName());
    }

    public static synchronized void enterScreen(String screenKey) {
        if (appContext == null) {
            Log.w(TAG, "enterScreen(" + screenKey + ") before init: ignored");
            return;
        }
        Log.d(TAG, "entered screen " + screenKey + ": no survey targets it");
    }
}
