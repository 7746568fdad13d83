// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Not a CameraX class: the stand-in's camera. It "points at" the image file named by the system
// property androidx.camera.stub.image and gives its picture as YUV_420_888 frames, as a camera
// held still over a card would. The property may list several files (separated by the path
// separator, ':' on Linux): each opening of the camera takes the next one, as when the user turns
// the card over between the front and the back reads.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public final class FileCameraSource {
    /** System property holding the path of the image the camera sees. */
    public static final String PROPERTY_IMAGE = "androidx.camera.stub.image";

    private final int width;
    private final int height;
    private final int[] argb;
    private final byte[] y;
    private final byte[] u;
    private final byte[] v;

    private FileCameraSource(int width, int height, int[] argb) {
        this.width = width;
        this.height = height;
        this.argb = argb;
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        y = new byte[width * height];
        u = new byte[cw * ch];
        v = new byte[cw * ch];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                y[row * width + col] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
            }
        }
        // Chroma is the mean of each 2x2 block, as a 4:2:0 sensor output has it.
        for (int cr = 0; cr < ch; cr++) {
            for (int cc = 0; cc < cw; cc++) {
                float su = 0, sv = 0;
                int n = 0;
                for (int dy = 0; dy < 2; dy++) {
                    for (int dx = 0; dx < 2; dx++) {
                        int row = cr * 2 + dy, col = cc * 2 + dx;
                        if (row >= height || col >= width) continue;
                        int p = argb[row * width + col];
                        int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                        su += -0.169f * r - 0.331f * g + 0.5f * b + 128;
                        sv += 0.5f * r - 0.419f * g - 0.081f * b + 128;
                        n++;
                    }
                }
                u[cr * cw + cc] = (byte) clamp(Math.round(su / n));
                v[cr * cw + cc] = (byte) clamp(Math.round(sv / n));
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static int opened;

    /** Opens the camera: fails when the property is unset or the file is not a readable image. */
    public static FileCameraSource open() throws IOException {
        String paths = System.getProperty(PROPERTY_IMAGE);
        if (paths == null || paths.isEmpty()) {
            throw new IOException("No camera: system property " + PROPERTY_IMAGE + " is not set");
        }
        String[] list = paths.split(File.pathSeparator);
        String path;
        synchronized (FileCameraSource.class) {
            path = list[opened++ % list.length];
        }
        BufferedImage img = ImageIO.read(new File(path));
        if (img == null) {
            throw new IOException("No camera: cannot read image " + path);
        }
        int w = img.getWidth(), h = img.getHeight();
        return new FileCameraSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The picture as the preview shows it. */
    public Bitmap toBitmap() {
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /** A new frame of the picture; it calls onClose once the analyzer closes it. */
    public ImageProxy newFrame(Runnable onClose) {
        return new Frame(onClose);
    }

    private final class Frame implements ImageProxy, ImageInfo {
        private final Runnable onClose;
        private final YuvImage image = new YuvImage();
        private boolean closed;

        Frame(Runnable onClose) {
            this.onClose = onClose;
        }

        @Override
        public Image getImage() {
            return closed ? null : image;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                onClose.run();
            }
        }

        @Override
        public String toString() {
            return "ImageProxy[" + width + "x" + height + "]";
        }
    }

    /** The frame's pixels as a YUV_420_888 media image with three planes (Y, U, V). */
    private final class YuvImage extends Image {
        private final long timestamp = System.nanoTime();

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            int cw = (width + 1) / 2;
            return new Plane[]{new YuvPlane(y, width), new YuvPlane(u, cw), new YuvPlane(v, cw)};
        }

        @Override
        public void close() {
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }
    }
}
