/*
 * Action that, on b(), cancels the Animator stored in the g field of its target and then clears
 * that field, returning e0.m.a; kinds 0 and 1 do the same.
 */
package unnamed;

import android.animation.Animator;

/**
 * Cancels the animator held in the given reference, if any, and clears it.
 */
public final class CancelAnimatorAction extends e0.r.b.k implements e0.r.a.a {
  public final int kind;
  public final Object target;

  @Override
  public final Object b() {
    switch (this.kind) {
      case 0:
        Animator animator = (Animator) ((e0.r.b.o) this.target).g;
        // The field may be empty; clearing it afterwards means a repeated call finds null and only
        // resets the field again.
        if (animator != null) {
            animator.cancel();
        }
        ((e0.r.b.o) this.target).g = null;
        return e0.m.a;
      case 1:
        Animator otherAnimator = (Animator) ((e0.r.b.o) this.target).g;
        if (otherAnimator != null) {
            otherAnimator.cancel();
        }
        ((e0.r.b.o) this.target).g = null;
        return e0.m.a;
      default:
        throw null;
    }
  }

  public CancelAnimatorAction(int kind, Object target) {
    super(0);
    this.kind = kind;
    this.target = target;
  }
}
