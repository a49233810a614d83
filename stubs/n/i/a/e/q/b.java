package n.i.a.e.q;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Stand-in for Play services vision's com.google.android.gms.vision.Frame (not served here): metadata a, grayscale/NV21 data b, bitmap c. */
public class b {
    public final a a = new a();
    public ByteBuffer b;
    public Bitmap c;

    public b(Object unused) {
    }

    /** Frame.Metadata (nested a): width a, height b, timestamp c, rotation d, format e. */
    public static final class a {
        public int a;
        public int b;
        public long c;
        public int d;
        public int e = -1;
    }
}
