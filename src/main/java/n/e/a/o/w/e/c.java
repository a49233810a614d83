package n.e.a.o.w.e;

import android.graphics.drawable.Drawable;

/** Stands for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (final, so a sibling of the same shape). */
public final class c extends n.e.a.k<c, Drawable> {
}
