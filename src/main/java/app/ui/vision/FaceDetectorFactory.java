/*
 * Builds a face detector on each b() call, with options chosen by kind: 0 (ACCURATE_FACTORY) and 1
 * (FAST_FACTORY) differ only in the second argument passed to d. Both paths fetch an instance from
 * n.i.c.w.b.a.a() and hand its a_5 field plus the options to c.a.
 */
package app.ui.vision;

import e0.r.b.j;
import e0.r.b.k;

import n.i.c.w.b.f.c;
import n.i.c.w.b.f.d;

import y.a0.w_2;

public final class FaceDetectorFactory extends k implements e0.r.a.a {
    public static final FaceDetectorFactory ACCURATE_FACTORY = new FaceDetectorFactory(0);
    public static final FaceDetectorFactory FAST_FACTORY = new FaceDetectorFactory(1);
    public final int kind;

    public FaceDetectorFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 ends here; throw null raises a NullPointerException.
                throw null;
            }
            d options = new d(1, 1, 1, 1, false, 0.1F, null);
            j.d(options, "FirebaseVisionFaceDetect\u2026URS)\n            .build()");
            n.i.c.w.b.a vision = n.i.c.w.b.a.a();
            if (vision == null) {
                throw null;
            }
            w_2.J(options, "Please provide a valid FirebaseVisionFaceDetectorOptions");
            return c.a(vision.a_5, options);
        }
        d options = new d(1, 2, 1, 1, false, 0.1F, null);
        j.d(options, "FirebaseVisionFaceDetect\u2026ONS)\n            .build()");
        n.i.c.w.b.a vision = n.i.c.w.b.a.a();
        if (vision == null) {
            throw null;
        }
        w_2.J(options, "Please provide a valid FirebaseVisionFaceDetectorOptions");
        return c.a(vision.a_5, options);
    }
}
