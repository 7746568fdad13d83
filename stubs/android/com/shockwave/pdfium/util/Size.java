// Stand-in for pdfium-android's Size (com.shockwave.pdfium.util), part of the PdfiumCore stand-in.
// Only the members android-pdf-viewer calls; written from the viewer's calls.
package com.shockwave.pdfium.util;

/** A page size in whole points. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
