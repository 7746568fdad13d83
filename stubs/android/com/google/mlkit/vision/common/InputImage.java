// Stand-in for ML Kit (com.google.mlkit:vision-common), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * An image to recognise, kept as upright 8-bit luminance (what text recognition needs).
 */
public final class InputImage {
    public static final int IMAGE_FORMAT_BITMAP = -1;
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;
    public static final int IMAGE_FORMAT_YUV_420_888 = 35;

    private final int width;
    private final int height;
    private final int format;
    private final byte[] luma;

    /**
     * ML Kit keeps the pixels as given and records the rotation for the recognizer. This stub
     * turns the luminance upright here instead, so a 4x2 frame at 90 degrees is stored 2 wide and
     * 4 high.
     */
    private InputImage(byte[] luma, int width, int height, int rotationDegrees, int format) {
        this.format = format;
        int r = ((rotationDegrees % 360) + 360) % 360;
        if (r == 0) {
            this.luma = luma;
            this.width = width;
            this.height = height;
            return;
        }
        boolean swap = r == 90 || r == 270;
        int w = swap ? height : width, h = swap ? width : height;
        byte[] out = new byte[w * h];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int nx, ny;
                if (r == 90) { nx = height - 1 - y; ny = x; }
                else if (r == 180) { nx = width - 1 - x; ny = height - 1 - y; }
                else { nx = y; ny = width - 1 - x; }
                out[ny * w + nx] = luma[y * width + x];
            }
        }
        this.luma = out;
        this.width = w;
        this.height = h;
    }

    /** From a camera frame (YUV_420_888, its first plane is luminance). */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != IMAGE_FORMAT_YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 is supported now");
        }
        int w = image.getWidth(), h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buf = plane.getBuffer();
        int rowStride = plane.getRowStride(), pixelStride = plane.getPixelStride();
        byte[] luma = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                luma[y * w + x] = buf.get(y * rowStride + x * pixelStride);
            }
        }
        return new InputImage(luma, w, h, rotationDegrees, IMAGE_FORMAT_YUV_420_888);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // ML Kit keeps the bitmap itself. This stub keeps only a grey level per pixel, weighted
        // 0.299, 0.587 and 0.114 from red, green and blue, and capped at 255.
        byte[] luma = new byte[w * h];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int v = Math.round(0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff));
            luma[i] = (byte) Math.min(255, v);
        }
        return new InputImage(luma, w, h, rotationDegrees, IMAGE_FORMAT_BITMAP);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return format;
    }

    /** Upright luminance, one byte a pixel, row after row. */
    public byte[] getLuminance() {
        return luma;
    }
}
