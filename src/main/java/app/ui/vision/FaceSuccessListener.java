/*
 * Forwards a task's result to the emitter's b. The result must be a List and the emitter an a_2,
 * or the casts throw ClassCastException.
 */
package app.ui.vision;

import b0.b.a.b.p;

import java.util.List;

import n.i.a.e.p.e;

public final class FaceSuccessListener<TResult> implements e {
    public final p $emitter;

    public FaceSuccessListener(p emitter) {
        this.$emitter = emitter;
    }

    @Override
    public void a(Object result) {
        List list = (List) result;
        ((b0.b.a.f.e.e.a.a_2) this.$emitter).b(list);
    }
}
