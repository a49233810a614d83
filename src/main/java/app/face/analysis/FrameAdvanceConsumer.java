/*
 * Each call adds one to counter.g and sends the list item at the new index to resultSubject, so
 * with g at 0 the call reads index 1, not 0.
 */
package app.face.analysis;

import e0.r.b.n_2;

import java.util.List;

public final class FrameAdvanceConsumer<T> implements b0.b.a.e.d {
    public final HighlightState owner;

    public FrameAdvanceConsumer(HighlightState highlightState, n_2 counter) {
        this.owner = highlightState;
        this.counter = counter;
    }

    public final n_2 counter;

    @Override
    public void accept(Object obj) {
        // The counter is advanced before the read, and an index past the end of the list makes get
        // throw IndexOutOfBoundsException.
        List<? extends HighlightResult> list = (List) obj;
        ((b0.b.a.k.a) this.owner.resultSubject).h(list.get(this.counter.g = this.counter.g + 1));
    }
}
