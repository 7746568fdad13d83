// Stand-in for pdfium-android's PdfDocument (com.shockwave.pdfium), part of the PdfiumCore stand-in.
// Only the members android-pdf-viewer calls; written from the viewer's calls. The document is Apache PDFBox's.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/** An open document: PDFBox's document and its renderer. */
public class PdfDocument {
    final PDDocument pdf;
    final PDFRenderer renderer;

    PdfDocument(PDDocument pdf) {
        this.pdf = pdf;
        this.renderer = new PDFRenderer(pdf);
    }

    /** A link area of a page, in page points (y upwards), to a web address or to a page of the document. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() { return bounds; }

        public Integer getDestPageIdx() { return destPageIdx; }

        public String getUri() { return uri; }
    }
}
