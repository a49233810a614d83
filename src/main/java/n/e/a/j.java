package n.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands for com.bumptech.glide.RequestManager. as(Class) goes through f and setRequestOptions
 * through r, so a subclass (the project's AppRequestManager) decides the builder and options types.
 */
public class j extends RequestManager {
    protected final c g;
    protected final Context h;

    public j(c glide, n.e.a.p.h lifecycle, n.e.a.p.m treeNode, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.g = glide;
        this.h = context;
    }

    /** as(resourceClass): a new builder for that resource class. */
    public <ResourceType> i<ResourceType> f(Class<ResourceType> resourceClass) {
        return new i<>(g, this, resourceClass, h);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return f(resourceClass);
    }

    /** asBitmap(). */
    @SuppressWarnings("unchecked")
    public i<Bitmap> i() {
        return (i<Bitmap>) super.asBitmap();
    }

    /** asDrawable(). */
    @SuppressWarnings("unchecked")
    public i<Drawable> n() {
        return (i<Drawable>) super.asDrawable();
    }

    /** setRequestOptions(options). */
    public void r(n.e.a.s.f options) {
        super.setRequestOptions(options);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        r(toSet instanceof n.e.a.s.f ? (n.e.a.s.f) toSet : (n.e.a.s.f) new n.e.a.s.f().apply(toSet));
    }

    /** load(resourceId): asDrawable().load(resourceId). */
    public i<Drawable> u(Integer resourceId) {
        return n().O(resourceId);
    }
}
