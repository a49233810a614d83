/*
 * Turns an NV21 frame into an upright Bitmap by compressing it to JPEG at quality 80, decoding
 * that JPEG, and rotating the decoded bitmap by the metadata's rotation; only width, height and
 * rotation are read from the metadata.
 */
package n.a.a.a.c.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import app.face.analysis.FrameMetadata;

import e0.r.b.j;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Converts YUV byte array to a rotated Bitmap.
 */
public final class YuvConverter {
    public static final YuvConverter instance = new YuvConverter();

    public final Bitmap convertYuvToBitmap(byte[] data, FrameMetadata metadata) throws IOException {
        j.e(data, "data");
        j.e(metadata, "metadata");
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, metadata.width, metadata.height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The JPEG round trip is lossy, so the returned pixels carry compression artifacts.
        yuvImage.compressToJpeg(new Rect(0, 0, metadata.width, metadata.height), 80, byteArrayOutputStream);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
        byteArrayOutputStream.close();
        j.d(decodeByteArray, "bmp");
        int rotation = metadata.rotation;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(1.0f, 1.0f);
        // With filtering on, non-right-angle rotations are smoothed; for a 0 rotation Android may
        // return the source bitmap itself, which is why it is recycled only when a different
        // bitmap came back.
        Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, true);
        if (!j.a(createBitmap, decodeByteArray)) {
            decodeByteArray.recycle();
        }
        j.d(createBitmap, "rotatedBitmap");
        return createBitmap;
    }
}
