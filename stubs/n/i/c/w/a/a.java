package n.i.c.w.a;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseMLException, a message and an error code. */
public class a extends Exception {
    public final int a;

    public a(String message, int code) {
        super(message);
        this.a = code;
    }
}
