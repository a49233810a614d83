package androidx.camera.view;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Stand-in for the old CameraX {@code CameraXModule} behind {@link CameraView}: it keeps the
 * settings. There is no camera device here: binding to a lifecycle {@link #a(LifecycleOwner)} sets
 * up the capture use case {@link #j}, which "takes" a picture by copying the image file that the
 * run supplies (system property {@code camera.image.file}) to the requested output file, or by
 * handing that image over in memory. It has no preview frames.
 */
public final class CameraXModule {
    /** System property naming the image file a capture hands to the code. */
    public static final String IMAGE_FILE_PROPERTY = "camera.image.file";

    /** Capture mode. */
    public CameraView.c e = CameraView.c.IMAGE;
    /** Flash mode. */
    public int f;
    /** Lens facing (null before one is set). */
    public Integer p;
    /** The image capture use case; null until the camera is bound to a lifecycle. */
    public Capture j;
    /** The lifecycle the camera was asked to follow. */
    public LifecycleOwner k;

    /** bindToLifecycle: no device opens; the capture use case becomes available. */
    public void a(LifecycleOwner lifecycleOwner) {
        k = lifecycleOwner;
        j = new Capture();
    }

    /** The image capture use case. */
    public static final class Capture {
        /**
         * takePicture(outputFileOptions, executor, callback): copies the supplied image to the output
         * file and reports it saved, or reports a capture failure when the run supplied no image.
         */
        public void Y(y.e.b.i2.n_2 outputOptions, Executor executor, y.e.b.i2.m callback) {
            String source = System.getProperty(IMAGE_FILE_PROPERTY);
            executor.execute(() -> {
                try {
                    if (source == null || !new File(source).isFile()) {
                        throw new IOException("No camera image supplied (" + IMAGE_FILE_PROPERTY + ")");
                    }
                    File target = outputOptions.a;
                    Files.copy(new File(source).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(target)));
                } catch (IOException exception) {
                    callback.b(new y.e.b.o2(ImageCapture.ERROR_CAPTURE_FAILED, exception.getMessage(), exception));
                }
            });
        }

        /**
         * takePicture(executor, callback): hands the supplied image over in memory (its encoded bytes
         * as the one plane of the captured image), or reports a capture failure when none is given.
         */
        public void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
            String source = System.getProperty(IMAGE_FILE_PROPERTY);
            executor.execute(() -> {
                try {
                    if (source == null || !new File(source).isFile()) {
                        throw new IOException("No camera image supplied (" + IMAGE_FILE_PROPERTY + ")");
                    }
                    BitmapFactory.Options size = new BitmapFactory.Options();
                    size.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(source, size);
                    byte[] encoded = Files.readAllBytes(new File(source).toPath());
                    callback.onCaptureSuccess(new CapturedImage(encoded, size.outWidth, size.outHeight));
                } catch (IOException exception) {
                    callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, exception.getMessage(), exception));
                }
            });
        }
    }
}
