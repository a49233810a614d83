package n.i.c.w.b.e;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionImage, a bitmap or a byte buffer with its metadata, and its cached vision frame. */
public class a {
    public Bitmap a;
    public ByteBuffer b;
    public b c;
    public volatile n.i.a.e.q.b d;
    public final long f = android.os.SystemClock.elapsedRealtime();

    /** FirebaseVisionImage.fromBitmap(bitmap). */
    public a(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("null reference");
        }
        this.a = bitmap;
    }

    /** FirebaseVisionImage.fromByteBuffer(buffer, metadata). */
    public a(ByteBuffer buffer, b metadata) {
        if (buffer == null || metadata == null) {
            throw new NullPointerException("null reference");
        }
        this.b = buffer;
        this.c = metadata;
    }

    /** The bitmap of a bitmap-backed image. */
    public Bitmap c() {
        return a;
    }
}
