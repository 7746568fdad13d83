// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package androidx.camera.core;

/**
 * A use case bound to the camera. The stand-in camera is {@link FileCameraSource}; the provider
 * calls {@link #onBind} when the use case is bound and {@link #onUnbind} when it is unbound.
 */
public abstract class UseCase {
    private FileCameraSource source;

    /** Called by the camera provider; not part of the app's API. */
    public final void bind(FileCameraSource source) {
        this.source = source;
        onBind(source);
    }

    /** Called by the camera provider; not part of the app's API. */
    public final void unbind() {
        if (source != null) {
            source = null;
            onUnbind();
        }
    }

    protected FileCameraSource getSource() {
        return source;
    }

    protected abstract void onBind(FileCameraSource source);

    protected abstract void onUnbind();
}
