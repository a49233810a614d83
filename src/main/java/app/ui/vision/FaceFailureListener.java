/*
 * Forwards a task failure to the emitter's d; when d returns false, the exception goes to c.j0
 * instead. The emitter must be an a_2, or the cast throws.
 */
package app.ui.vision;

import a0.a.a.c.c.c;

import b0.b.a.b.p;

import e0.r.b.j;

import n.i.a.e.p.d;

public final class FaceFailureListener implements d {
    public final p $emitter;

    public FaceFailureListener(p emitter) {
        this.$emitter = emitter;
    }

    @Override
    public final void d(Exception exc) {
        j.e(exc, "it");
        if (!((b0.b.a.f.e.e.a.a_2) this.$emitter).d(exc)) {
            c.j0(exc);
        }
    }
}
