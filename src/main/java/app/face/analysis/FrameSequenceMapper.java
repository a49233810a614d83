/*
 * Turns a result list into a timed sequence. A non-empty list passes I(list) to resultSubject
 * right away, then returns a sequence whose items are that same list, supplied through
 * ConstantListMapper. An empty list calls c() on resultSubject and returns b0.b.a.f.e.d.f.g.
 */
package app.face.analysis;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FrameSequenceMapper<T, R> implements b0.b.a.e.e {
    public final HighlightState owner;

    public FrameSequenceMapper(HighlightState owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        b0.b.a.b.i observable;
        List<? extends HighlightResult> list = (List) obj;
        // With three items, s gets 2: one timed emission for each item left after the first.
        if (!list.isEmpty()) {
            this.owner.resultSubject.h(a0.a.a.c.c.c.I(list));
            // Emits the list once every 1200 ms, once for each remaining frame
            observable = b0.b.a.b.i.k(1200L, TimeUnit.MILLISECONDS).n(b0.b.a.a.a.a.b()).s(((long) list.size()) - 1L).m(new ConstantListMapper<>(list));
        } else {
            this.owner.resultSubject.c();
            observable = b0.b.a.f.e.d.f.g;
        }
        return observable;
    }
}
