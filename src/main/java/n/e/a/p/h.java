package n.e.a.p;

import com.bumptech.glide.manager.Lifecycle;

/** Stands for com.bumptech.glide.manager.Lifecycle. */
public interface h extends Lifecycle {
}
