package n.e.a.o.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stands for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy. */
public abstract class m extends DownsampleStrategy {
    /** DownsampleStrategy.CENTER_OUTSIDE (the strategy that centerCrop() pairs with CenterCrop). */
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;
}
