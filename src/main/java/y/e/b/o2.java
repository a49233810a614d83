/*
 * Subtype of ImageCaptureException; from returns an existing instance as it is and copies any
 * other one.
 */
package y.e.b;

import androidx.camera.core.ImageCaptureException;

/** Stands for androidx.camera.core.ImageCaptureException. */
public class o2 extends ImageCaptureException {
    public o2(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }

    static o2 from(ImageCaptureException exception) {
        if (exception instanceof o2) {
            return (o2) exception;
        }
        o2 copy = new o2(exception.getImageCaptureError(), exception.getMessage(), exception.getCause());
        // Keeping the stack trace makes the copy report where the original was thrown.
        copy.setStackTrace(exception.getStackTrace());
        return copy;
    }
}
