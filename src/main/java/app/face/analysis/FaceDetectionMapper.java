/*
 * Maps each Bitmap to a face detection limited to 10 seconds. The bitmap is first passed to the
 * owner's bitmapSubject. Then detectFaces runs on the detector held by accurateDetector$delegate.
 * The timed result is handed to a u with an ErrorResumeMapper, whose TimeoutFallback turns a
 * TimeoutException into an empty result and passes other errors on.
 */
package app.face.analysis;

import android.graphics.Bitmap;

import app.ui.vision.VisionFaceDetector;
import b0.b.a.b.n_2;
import b0.b.a.b.o;
import b0.b.a.f.e.b.u;
import b0.b.a.f.e.b.x_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FaceDetectionMapper<T, R> implements b0.b.a.e.e {
    public final HighlightState owner;

    public FaceDetectionMapper(HighlightState highlightState) {
        this.owner = highlightState;
    }

    @Override
    public Object apply(Object obj) {
        Bitmap it = (Bitmap) obj;
        // The bitmap is sent before detection starts, so it goes out even when detection later
        // fails or times out.
        this.owner.bitmapSubject.h(it);
        VisionFaceDetector detector = VisionFaceDetector.INSTANCE;
        n.i.c.w.b.f.c face = (n.i.c.w.b.f.c) VisionFaceDetector.accurateDetector$delegate.getValue();
        n.i.c.w.b.e.a image = new n.i.c.w.b.e.a(it);
        o detection = VisionFaceDetector.detectFaces(face, image);
        // Detection gets 10 seconds before it times out
        TimeUnit unit = TimeUnit.SECONDS;
        n_2 scheduler = b0.b.a.j.a.a_5;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        b0.b.a.f.e.e.i timeout = new b0.b.a.f.e.e.i<>(detection, 10L, unit, scheduler, null);
        ErrorResumeMapper handler = new ErrorResumeMapper<>(this);
        b0.b.a.b.d res;
        // Uses b() from the timeout when it implements b0.b.a.f.c.b, and otherwise wraps it in k.
        if ((Object) timeout instanceof b0.b.a.f.c.b) {
            res = ((b0.b.a.f.c.b) (Object) timeout).b();
        } else {
            res = new b0.b.a.f.e.e.k<>(timeout);
        }
        Objects.requireNonNull(handler, "handler is null");
        u retried = new u<>(res, handler);
        return new x_2<>(retried, null);
    }
}
