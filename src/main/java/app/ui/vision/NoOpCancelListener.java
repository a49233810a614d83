/*
 * A cancel hook whose cancel() does nothing, registered by VisionFaceDetector on its emitter.
 */
package app.ui.vision;

import b0.b.a.e.c;

public final class NoOpCancelListener implements c {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void cancel() {
    }
}
