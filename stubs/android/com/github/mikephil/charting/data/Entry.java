// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1-style API), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.Parcelable;

/** One point of a chart: x and y values plus optional data of the caller. */
public class Entry implements Parcelable {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    protected Entry(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        data = in.readValue(Entry.class.getClassLoader());
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }

    public Object getData() { return data; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeValue(data instanceof Parcelable || data instanceof Number || data instanceof String ? data : null);
    }

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) { return new Entry(in); }

        @Override
        public Entry[] newArray(int size) { return new Entry[size]; }
    };

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
