// Stand-in for pdfium-android (com.shockwave.pdfium.PdfiumCore), whose renderer is native Android code that
// the JVM can't load. Only the members android-pdf-viewer calls, written from the viewer's calls; reading
// the document, its page sizes, links and each page's image are Apache PDFBox's work.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Opens PDFs and draws their pages into the viewer's bitmaps. PDFBox is not thread-safe: one caller at a time. */
public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    /** The viewer's file, asset and URI sources: the whole file is read, then the descriptor is closed. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public synchronized PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password));
    }

    public synchronized int getPageCount(PdfDocument doc) {
        return doc.pdf.getNumberOfPages();
    }

    /** Throws for a page the document hasn't (the viewer marks it as failed). */
    public synchronized long openPage(PdfDocument doc, int pageIndex) {
        doc.pdf.getPage(pageIndex);
        return pageIndex;
    }

    /** The page's visible area in points, turned as the page is shown. */
    public synchronized Size getPageSize(PdfDocument doc, int index) {
        PDPage page = doc.pdf.getPage(index);
        PDRectangle box = page.getCropBox();
        int width = Math.round(box.getWidth()), height = Math.round(box.getHeight());
        return page.getRotation() % 180 == 0 ? new Size(width, height) : new Size(height, width);
    }

    /**
     * Draws the page, scaled to drawSizeX x drawSizeY and placed at (startX, startY) of the bitmap, as white
     * paper; what falls outside the bitmap is cut off.
     */
    public synchronized void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                              int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setBackground(java.awt.Color.WHITE); // PDFBox clears the page's area with it
            g.translate(startX, startY);
            Size size = getPageSize(doc, pageIndex);
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            doc.renderer.renderPageToGraphics(pageIndex, g, drawSizeX / (float) size.getWidth(), drawSizeY / (float) size.getHeight());
        } catch (IOException e) {
            throw new IllegalStateException("page " + pageIndex + " can't be drawn", e);
        } finally {
            g.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    /** The page's link annotations that lead to a web address or to a page of this document. */
    public synchronized List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        try {
            for (PDAnnotation annotation : doc.pdf.getPage(pageIndex).getAnnotations()) {
                if (!(annotation instanceof PDAnnotationLink)) continue;
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDAction action = link.getAction();
                PDDestination dest = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                if (dest instanceof PDNamedDestination)
                    dest = doc.pdf.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
                int page = dest instanceof PDPageDestination ? ((PDPageDestination) dest).retrievePageNumber() : -1;
                String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                if (uri == null && page < 0) continue;
                PDRectangle r = link.getRectangle();
                links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY()),
                        page < 0 ? null : page, uri));
            }
        } catch (IOException e) {
            throw new IllegalStateException("links of page " + pageIndex + " can't be read", e);
        }
        return links;
    }

    /**
     * A rectangle in page points (y upwards) to the view's pixels, for the page drawn at (startX, startY) in
     * sizeX x sizeY. The viewer always asks rotate 0.
     */
    public synchronized RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                              int rotate, RectF coords) {
        PDRectangle box = doc.pdf.getPage(pageIndex).getCropBox();
        float scaleX = sizeX / box.getWidth(), scaleY = sizeY / box.getHeight();
        return new RectF(startX + (coords.left - box.getLowerLeftX()) * scaleX, startY + (box.getUpperRightY() - coords.top) * scaleY,
                startX + (coords.right - box.getLowerLeftX()) * scaleX, startY + (box.getUpperRightY() - coords.bottom) * scaleY);
    }

    public synchronized void closeDocument(PdfDocument doc) {
        try {
            doc.pdf.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
