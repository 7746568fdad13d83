// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package androidx.camera.core;

/** Target aspect ratios a use case can ask for. */
public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
