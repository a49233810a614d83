/*
 * Wraps a real FragmentTransaction so callers can chain replace through h and finish with c, which
 * commits it.
 */
package y.o.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stands for androidx.fragment.app.FragmentTransaction (wraps a real transaction). */
public abstract class z_2 {
    public final FragmentTransaction transaction;

    protected z_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace(containerViewId, fragment, tag). */
    public z_2 h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit(). */
    public int c() {
        // Returns the back-stack entry id when the transaction was added to the back stack,
        // otherwise a negative number.
        return transaction.commit();
    }
}
