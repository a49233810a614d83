package n.i.c.w.b;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVision, a() is getInstance(); a_5 is the ML Kit context it hands to detector factories. */
public class a {
    private static a instance;

    public final Object a_5 = new Object();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
