/*
 * Request manager whose f creates AppRequestBuilder instances, so n, i and loadResourceId hand
 * back that subclass; r converts any default options to AppRequestOptions before passing them up.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import n.e.a.p.m;

public class AppRequestManager extends n.e.a.j {
    public AppRequestManager(n.e.a.c glide, n.e.a.p.h lifecycle, m reqManagerTreeNode, Context context) {
        super(glide, lifecycle, reqManagerTreeNode, context);
    }

    @Override
    public n.e.a.i f(Class resourceClass) {
        // Passes the inherited g and h as the builder's first and fourth constructor arguments,
        // with this manager second.
        return new AppRequestBuilder<>(this.g, this, resourceClass, this.h);
    }

    @Override
    public AppRequestBuilder<Bitmap> i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public n.e.a.i n() {
        return (AppRequestBuilder) f(Drawable.class);
    }

    public AppRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (AppRequestBuilder) n().O(resourceId);
    }

    @Override
    public void r(n.e.a.s.f defaultOptions) {
        // An AppRequestOptions is passed up unchanged; any other options object is copied into a
        // fresh AppRequestOptions through applyOptions.
        if (defaultOptions instanceof AppRequestOptions) {
            super.r(defaultOptions);
        } else {
            super.r(new AppRequestOptions().applyOptions(defaultOptions));
        }
    }
}
