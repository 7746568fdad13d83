// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves.
// Only the members the app calls; written from the app's callers.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Hands camera frames to an analyzer, one at a time: as with CameraX's default back-pressure, the
 * next frame comes only after the analyzer closed the current one. Frames flow while the use case
 * is bound and an analyzer is set.
 */
public final class ImageAnalysis extends UseCase {
    /** Interval between frames, as a camera running at about 30 frames a second. */
    private static final long FRAME_INTERVAL_MS = 33;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int targetAspectRatio;
    private final int targetRotation;
    private Executor executor;
    private Analyzer analyzer;
    private Thread producer;

    private ImageAnalysis(Builder builder) {
        targetAspectRatio = builder.aspectRatio;
        targetRotation = builder.rotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        start();
    }

    public synchronized void clearAnalyzer() {
        analyzer = null;
        stop();
    }

    @Override
    protected synchronized void onBind(FileCameraSource source) {
        start();
    }

    @Override
    protected synchronized void onUnbind() {
        stop();
    }

    private void start() {
        final FileCameraSource source = getSource();
        if (source == null || analyzer == null || producer != null) return;
        final Executor exec = executor;
        final Analyzer an = analyzer;
        producer = new Thread(() -> produce(source, exec, an), "ImageAnalysis-frames");
        producer.setDaemon(true);
        producer.start();
    }

    private void stop() {
        if (producer != null) {
            producer.interrupt();
            producer = null;
        }
    }

    private void produce(FileCameraSource source, Executor exec, Analyzer an) {
        final Object lock = new Object();
        try {
            while (!Thread.currentThread().isInterrupted()) {
                final boolean[] closed = {false};
                final ImageProxy frame = source.newFrame(() -> {
                    synchronized (lock) {
                        closed[0] = true;
                        lock.notifyAll();
                    }
                });
                exec.execute(() -> an.analyze(frame));
                synchronized (lock) {
                    while (!closed[0]) lock.wait();
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            }
        } catch (InterruptedException | RejectedExecutionException e) {
            // unbound, or the analyzer's executor was shut down: the camera stops
        }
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

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
