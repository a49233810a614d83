package y.s;

import androidx.lifecycle.ViewModelStore;

/** Stands for androidx.lifecycle.ViewModelStore (wraps the real store, whose methods are final). */
public final class a0_2 {
    public final ViewModelStore store;

    public a0_2(ViewModelStore store) {
        if (store == null) {
            throw new NullPointerException("store");
        }
        this.store = store;
    }
}
