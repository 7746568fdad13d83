// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour lists for data sets. */
public class ColorTemplate {
    /** Five soft colours, used when a chart is given no colours of its own. */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 236, 240), Color.rgb(130, 196, 208), Color.rgb(72, 150, 170),
            Color.rgb(40, 104, 128), Color.rgb(20, 62, 84)
    };
}
