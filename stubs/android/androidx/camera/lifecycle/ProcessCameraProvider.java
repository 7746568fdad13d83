// Stand-in for CameraX (androidx.camera:camera-lifecycle), which no registry here serves.
// Only the members the app calls; written from the app's callers. The camera is
// androidx.camera.core.FileCameraSource (an image file named by a system property).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FileCameraSource;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Binds use cases to the camera for as long as a lifecycle owner lives. */
public final class ProcessCameraProvider {
    private final FileCameraSource source;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider(FileCameraSource source) {
        this.source = source;
    }

    /** The provider, or a failed future when the device has no usable camera. */
    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        try {
            return new DoneFuture<>(new ProcessCameraProvider(FileCameraSource.open()), null);
        } catch (Exception e) {
            return new DoneFuture<>(null, e);
        }
    }

    public void bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector,
            @NonNull UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle owner");
        }
        final List<UseCase> these = new ArrayList<>();
        for (UseCase useCase : useCases) {
            useCase.bind(source);
            bound.add(useCase);
            these.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (o, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : these) {
                    useCase.unbind();
                    bound.remove(useCase);
                }
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.unbind();
        }
        bound.clear();
    }

    /** A future that is already done, with a value or a failure. */
    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;
        private final Exception failure;

        DoneFuture(V value, Exception failure) {
            this.value = value;
            this.failure = failure;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() throws ExecutionException {
            if (failure != null) throw new ExecutionException(failure);
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }
}
