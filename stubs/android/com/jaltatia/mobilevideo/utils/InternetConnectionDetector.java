// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.utils.InternetConnectionDetector (not
// served by any registry): tells which kind of network the device is using now.
package com.jaltatia.mobilevideo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectionDetector {

    public enum InternetConnection { WIFI, MOBILE_DATA, OTHER, NO_CONNECTION }

    private final Context context;

    public InternetConnectionDetector(Context context) {
        this.context = context;
    }

    public InternetConnection getConnectionInformation() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return InternetConnection.NO_CONNECTION;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return InternetConnection.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return InternetConnection.MOBILE_DATA;
            default:
                return InternetConnection.OTHER;
        }
    }
}
