// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance
// Monitoring, not served by Maven Central). instrument() hands back the same connection and
// openStream() opens the URL; both note the request in the log instead of a performance trace.
package com.google.firebase.perf.network;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FirebasePerfUrlConnection {

    private static final String TAG = "FirebasePerf";

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        if (connection instanceof URLConnection) {
            Log.d(TAG, "network request " + ((URLConnection) connection).getURL());
        }
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        Log.d(TAG, "network request " + url);
        return url.openStream();
    }
}
