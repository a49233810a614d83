package androidx.camera.view;

import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/**
 * Stand-in for the old CameraX {@code CameraXModule} behind {@link CameraView}: it keeps the
 * settings; with no camera device, {@link #a(LifecycleOwner)} binds nothing and the image capture
 * use case {@link #j} stays null.
 */
public final class CameraXModule {
    /** Capture mode. */
    public CameraView.c e = CameraView.c.IMAGE;
    /** Flash mode. */
    public int f;
    /** Lens facing (null before one is set). */
    public Integer p;
    /** The image capture use case; null while no camera is bound. */
    public Capture j;
    /** The lifecycle the camera was asked to follow. */
    public LifecycleOwner k;

    /** bindToLifecycle: no camera device here, so nothing opens. */
    public void a(LifecycleOwner lifecycleOwner) {
        k = lifecycleOwner;
    }

    /** The image capture use case, handing takePicture to CameraX. */
    public static final class Capture {
        public final ImageCapture imageCapture;

        public Capture(ImageCapture imageCapture) {
            this.imageCapture = imageCapture;
        }

        /** takePicture(outputFileOptions, executor, callback). */
        public void Y(y.e.b.i2.n_2 outputOptions, Executor executor, y.e.b.i2.m callback) {
            imageCapture.takePicture(outputOptions.g(), executor, callback);
        }
    }
}
