/*
 * Consumer that ignores its argument and calls c() on the resultSubject of its HighlightState
 * target; kinds 0 and 1 behave the same.
 */
package unnamed;

import app.face.analysis.HighlightState;

/**
 * Error consumer bound to a highlight state; kind selects the variant.
 */
public final class CancelConsumer<T> implements b0.b.a.e.d {
  public final int kind;
  public final Object target;

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        ((HighlightState) this.target).resultSubject.c();
        return;
      case 1:
        ((HighlightState) this.target).resultSubject.c();
        return;
      // Other kinds throw a NullPointerException when accept runs.
      default:
        throw null;
    }
  }

  public CancelConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
