/*
 * Routes a list of detected faces. An empty list calls c() on resultSubject, the same call
 * ErrorConsumer makes on errors, while a non-empty list sends I(list) to signSubject's h.
 */
package app.face.analysis;

import java.util.List;

public final class ResultListConsumer<T> implements b0.b.a.e.d {
    public final HighlightState owner;

    public ResultListConsumer(HighlightState highlightState) {
        this.owner = highlightState;
    }

    @Override
    public void accept(Object obj) {
        List<? extends n.i.c.w.b.f.a> it = (List) obj;
        if (it.isEmpty()) {
            this.owner.resultSubject.c();
        } else {
            b0.b.a.k.a subject = this.owner.signSubject;
            subject.h(a0.a.a.c.c.c.I(it));
        }
    }
}
