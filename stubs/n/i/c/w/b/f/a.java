package n.i.c.w.b.f;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionFace; a(type) is getContour(type), an empty contour when the face has none of that type. */
public class a {
    private final Map<Integer, b> contours;

    public a(Map<Integer, b> contours) {
        this.contours = contours == null ? Collections.<Integer, b>emptyMap() : contours;
    }

    public b a(int contourType) {
        b contour = contours.get(contourType);
        return contour != null ? contour : new b(contourType, Collections.<n.i.c.w.b.e.c>emptyList());
    }
}
