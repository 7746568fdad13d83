// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package androidx.camera.core;

/** Metadata of a frame. */
public interface ImageInfo {
    /** Degrees the frame must be turned clockwise to stand upright. */
    int getRotationDegrees();
}
