package y.e.b;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import java.io.File;
import java.io.OutputStream;

/** Stands for androidx.camera.core.ImageCapture (only its nested types are used). */
public final class i2 {
    private i2() {
    }

    /** Stands for ImageCapture.Metadata (a = isReversedHorizontal). */
    public static final class k {
        public boolean a;

        /** The real Metadata with these values. */
        public ImageCapture.Metadata b() {
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            metadata.setReversedHorizontal(a);
            return metadata;
        }
    }

    /**
     * Stands for ImageCapture.OnImageCapturedCallback: onCaptureSuccess is routed to a, onError to b.
     */
    public abstract static class l extends ImageCapture.OnImageCapturedCallback {
        @Override
        public final void onCaptureSuccess(ImageProxy image) {
            a(new q2(image));
        }

        @Override
        public final void onError(ImageCaptureException exception) {
            b(o2.from(exception));
        }

        /** onCaptureSuccess(image); the default closes the image, like the real one. */
        public void a(q2 image) {
            image.close();
        }

        /** onError(exception). */
        public void b(o2 exception) {
        }
    }

    /** Stands for ImageCapture.OnImageSavedCallback (a = onImageSaved, b = onError). */
    public interface m extends ImageCapture.OnImageSavedCallback {
        void a(o outputFileResults);

        void b(o2 exception);

        @Override
        default void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            a(new o(outputFileResults));
        }

        @Override
        default void onError(ImageCaptureException exception) {
            b(o2.from(exception));
        }
    }

    /** Stands for ImageCapture.OutputFileOptions (f = metadata). */
    public static final class n_2 {
        public final File a;
        public final ContentResolver b;
        public final Uri c;
        public final ContentValues d;
        public final OutputStream e;
        public final k f;

        public n_2(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
                OutputStream outputStream, k metadata) {
            this.a = file;
            this.b = contentResolver;
            this.c = saveCollection;
            this.d = contentValues;
            this.e = outputStream;
            this.f = metadata == null ? new k() : metadata;
        }

        /** The real OutputFileOptions for ImageCapture.takePicture. */
        public ImageCapture.OutputFileOptions g() {
            ImageCapture.OutputFileOptions.Builder builder;
            if (a != null) {
                builder = new ImageCapture.OutputFileOptions.Builder(a);
            } else if (e != null) {
                builder = new ImageCapture.OutputFileOptions.Builder(e);
            } else {
                builder = new ImageCapture.OutputFileOptions.Builder(b, c, d);
            }
            return builder.setMetadata(f.b()).build();
        }
    }

    /** Stands for ImageCapture.OutputFileResults (wraps the real results). */
    public static final class o {
        public final ImageCapture.OutputFileResults results;

        public o(ImageCapture.OutputFileResults results) {
            this.results = results;
        }
    }
}
