// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart component has: on/off, text colour and text size (in dp). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }

    public void setTextSize(float sizeDp) { textSize = Math.max(6f, Math.min(24f, sizeDp)); }

    public float getTextSize() { return textSize; }
}
