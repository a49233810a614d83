package y.o.d;

import androidx.fragment.app.FragmentManager;

/** Stands for androidx.fragment.app.FragmentManager (wraps the real manager). */
public final class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
