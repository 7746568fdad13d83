// Stand-in for pdfium-android's SizeF (com.shockwave.pdfium.util), part of the PdfiumCore stand-in.
// Only the members android-pdf-viewer calls; written from the viewer's calls.
package com.shockwave.pdfium.util;

/** A page size scaled to the view. */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }
}
