// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** Shows what the camera sees on a surface provider (a PreviewView). */
public final class Preview extends UseCase {
    /** Receives the camera picture to show. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    /** A request to show the camera's picture. */
    public static final class SurfaceRequest {
        private final Bitmap frame;

        SurfaceRequest(Bitmap frame) {
            this.frame = frame;
        }

        /** The picture the camera sees. */
        public Bitmap getFrame() {
            return frame;
        }
    }

    private final int targetAspectRatio;
    private final int targetRotation;
    private SurfaceProvider surfaceProvider;

    private Preview(Builder builder) {
        targetAspectRatio = builder.aspectRatio;
        targetRotation = builder.rotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        deliver();
    }

    @Override
    protected void onBind(FileCameraSource source) {
        deliver();
    }

    @Override
    protected void onUnbind() {
    }

    private void deliver() {
        final FileCameraSource source = getSource();
        final SurfaceProvider provider = surfaceProvider;
        if (source == null || provider == null) return;
        new Handler(Looper.getMainLooper()).post(
                () -> provider.onSurfaceRequested(new SurfaceRequest(source.toBitmap())));
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
