package n.e.a.u;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** Stands for com.bumptech.glide.util.Executors. */
public final class e {
    private e() {
    }

    /** Executors.directExecutor(). */
    public static final Executor b = Executors.directExecutor();
}
