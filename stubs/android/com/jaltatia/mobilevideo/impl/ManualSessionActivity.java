// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.impl.ManualSessionActivity (not served
// by any registry). Only its process-wide dial screen is used: LoginActivityImpl falls back to it
// when a login screen has set none of its own.
package com.jaltatia.mobilevideo.impl;

import android.app.Activity;

public class ManualSessionActivity extends Activity {

    private static Class<?> dialActivityClass;

    public static void setDialActivityClass(Class<?> dialClass) {
        dialActivityClass = dialClass;
    }

    static Class<?> getDialActivityClass() {
        return dialActivityClass;
    }
}
