package n.e.a;

import com.bumptech.glide.Priority;

/** Stands for com.bumptech.glide.Priority (a holder, since the enum cannot be subclassed). */
public final class f {
    public final Priority priority;

    public f(Priority priority) {
        this.priority = priority;
    }
}
