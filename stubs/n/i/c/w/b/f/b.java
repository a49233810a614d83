package n.i.c.w.b.f;

import java.util.List;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionFaceContour (type a, points b). */
public class b {
    public final int a;
    public final List<n.i.c.w.b.e.c> b;

    public b(int type, List<n.i.c.w.b.e.c> points) {
        this.a = type;
        this.b = points;
    }
}
