/*
 * Handles each Throwable by calling c() on the owner's resultSubject; the error is cast but never
 * inspected.
 */
package app.face.analysis;

public final class ErrorConsumer<T> implements b0.b.a.e.d {
    public final HighlightState owner;

    public ErrorConsumer(HighlightState highlightState) {
        this.owner = highlightState;
    }

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        this.owner.resultSubject.c();
    }
}
