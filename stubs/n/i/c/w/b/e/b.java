package n.i.c.w.b.e;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionImageMetadata (width a, height b, rotation c, format d). */
public class b {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b(int width, int height, int rotation, int format, Object unused) {
        this.a = width;
        this.b = height;
        this.c = rotation;
        this.d = format;
    }
}
