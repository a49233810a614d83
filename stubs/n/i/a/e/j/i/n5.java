package n.i.a.e.j.i;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): one detector input, the image and its vision frame. */
public class n5 {
    public final n.i.c.w.b.e.a a;
    public final n.i.a.e.q.b b;

    public n5(n.i.c.w.b.e.a image, n.i.a.e.q.b frame) {
        this.a = image;
        this.b = frame;
    }
}
