package n.i.a.e.j.i;

import java.util.Collections;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): the face detection operation; with no face model here it finds no faces. */
public class p5 implements k4 {
    @Override
    public Object a(n5 input) {
        return Collections.emptyList();
    }
}
