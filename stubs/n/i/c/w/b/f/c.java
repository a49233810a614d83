package n.i.c.w.b.f;

import n.i.a.e.j.i.k4;
import n.i.a.e.j.i.l5;
import n.i.a.e.j.i.p5;
import n.i.a.e.j.i.q4;

/**
 * Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionFaceDetector. No face model is available here, so its detection operation
 * ({@link p5}) finds one face where the image has pixels off its background, and none on a blank image.
 */
public class c extends l5 {
    public final d i;

    private c(q4 taskManager, k4 operation, d options) {
        super(taskManager, operation);
        this.i = options;
    }

    /** The detector for the given ML Kit context and options. */
    public static c a(Object mlContext, d options) {
        if (options == null) {
            throw new NullPointerException("Please provide a valid FirebaseVisionFaceDetectorOptions");
        }
        return new c(q4.c(), new p5(), options);
    }
}
