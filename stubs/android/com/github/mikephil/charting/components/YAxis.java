// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right) of a line chart. */
public class YAxis extends AxisBase {
}
