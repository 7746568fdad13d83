// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package androidx.camera.core;

import android.media.Image;

/**
 * A camera frame handed to an analyzer. The analyzer gets no further frame until it closes this one.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    int getWidth();

    int getHeight();

    /** An {@link android.graphics.ImageFormat} value; frames here are YUV_420_888. */
    int getFormat();

    ImageInfo getImageInfo();

    @Override
    void close();
}
