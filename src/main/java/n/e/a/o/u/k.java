package n.e.a.o.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stands for com.bumptech.glide.load.engine.DiskCacheStrategy. */
public abstract class k extends DiskCacheStrategy {
    /** DiskCacheStrategy.NONE. */
    public static final DiskCacheStrategy a_5 = DiskCacheStrategy.NONE;
}
