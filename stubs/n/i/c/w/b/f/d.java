package n.i.c.w.b.f;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionFaceDetectorOptions as built (landmark, performance, classification, contour modes, tracking, min face size). */
public class d {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final boolean e;
    public final float f;

    public d(int landmarkMode, int performanceMode, int classificationMode, int contourMode,
             boolean trackingEnabled, float minFaceSize, Object unused) {
        this.a = landmarkMode;
        this.b = performanceMode;
        this.c = classificationMode;
        this.d = contourMode;
        this.e = trackingEnabled;
        this.f = minFaceSize;
    }
}
