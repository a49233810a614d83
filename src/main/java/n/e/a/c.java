package n.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Stands for com.bumptech.glide.Glide (a holder, since Glide cannot be subclassed outside its package). */
public final class c {
    final Glide glide;

    public c(Glide glide) {
        this.glide = glide;
    }

    /** Glide.with(context); the request managers are built as app.ui.AppRequestManager (see GeneratedAppGlideModuleImpl). */
    public static j d(Context context) {
        return (j) Glide.with(context);
    }
}
