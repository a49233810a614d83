package n.i.c.w.b.e;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionPoint (x a, y b, z c). */
public class c {
    public final Float a;
    public final Float b;
    public final Float c;

    public c(Float x, Float y, Float z) {
        this.a = x;
        this.b = y;
        this.c = z;
    }
}
