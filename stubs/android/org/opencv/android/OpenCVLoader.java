// Stand-in for OpenCV's Android loader (org.opencv.android, in OpenCV's Android SDK only).
// The org.opencv classes themselves come from the JVM build on Maven Central (org.openpnp:opencv),
// whose jar holds the Linux natives; this loads them.
package org.opencv.android;

import android.util.Log;

public final class OpenCVLoader {
    private static boolean loaded;

    private OpenCVLoader() {
    }

    /** Loads the OpenCV native library packaged with the app; false when it cannot be loaded. */
    public static synchronized boolean initDebug() {
        if (loaded) return true;
        try {
            nu.pattern.OpenCV.loadLocally();
            loaded = true;
        } catch (Throwable t) {
            Log.e("OpenCVLoader", "Cannot load the OpenCV library", t);
        }
        return loaded;
    }
}
