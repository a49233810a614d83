/*
 * Subclass of n.e.a.i whose overrides mostly call the superclass and cast the result to
 * AppRequestBuilder, so chained calls keep this type. Each such cast throws ClassCastException if
 * the superclass returns some other type. A few methods do their own work: G collects listeners in
 * the inherited list M, while N and P store the model in L and set O. The named helpers
 * applyOptions, withDiskCacheStrategy and loadResource route to the same superclass calls as b or
 * H_2, g and O.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import n.e.a.o.n_2;
import n.e.a.o.s;
import n.e.a.o.w.c.m;
import n.e.a.s.a;

public class AppRequestBuilder<TranscodeType> extends n.e.a.i<TranscodeType> implements Cloneable {
    public AppRequestBuilder(n.e.a.c glide, n.e.a.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public a A(boolean value) {
        return (AppRequestBuilder) super.A(value);
    }

    @Override
    public a B(s transformation) {
        return (AppRequestBuilder) C(transformation, true);
    }

    @Override
    public a F(boolean value) {
        return (AppRequestBuilder) super.F(value);
    }

    /**
     * Null listeners are skipped. M is created on the first non-null listener, so it stays null
     * until then, and duplicates are kept in the order they are added.
     */
    @Override
    public n.e.a.i G(n.e.a.s.e listener) {
        if (listener != null) {
            if (this.M == null) {
                this.M = new ArrayList<>();
            }
            this.M.add(listener);
        }
        return this;
    }

    @Override
    public n.e.a.i H_2(a options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    /**
     * Unlike P, this also merges the options from n.e.a.s.f.G(n.e.a.o.u.k.a_5) into the builder
     * after storing the bitmap, and returns the result of that merge.
     */
    @Override
    public n.e.a.i N(Bitmap bitmap) {
        this.L = bitmap;
        this.O = true;
        return (AppRequestBuilder) H_2(n.e.a.s.f.G(n.e.a.o.u.k.a_5));
    }

    @Override
    public n.e.a.i O(Integer num) {
        return (AppRequestBuilder) super.O(num);
    }

    /**
     * Stores any object as the model with no extra options; a later N or P call overwrites L.
     */
    @Override
    public n.e.a.i P(Object obj) {
        this.L = obj;
        this.O = true;
        return this;
    }

    public AppRequestBuilder<TranscodeType> applyOptions(a<?> appOptions) {
        return (AppRequestBuilder) super.H_2(appOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(n.e.a.o.u.k diskCacheStrategy) {
        return (AppRequestBuilder) super.g(diskCacheStrategy);
    }

    public AppRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
        return (AppRequestBuilder) super.O(resourceId);
    }

    @Override
    public a b(a options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    @Override
    public a d() {
        return (AppRequestBuilder) super.d();
    }

    /**
     * Routes to this class's clone(), so the copy keeps the AppRequestBuilder type.
     */
    @Override
    public a e_4() {
        return clone();
    }

    @Override
    public a f(Class resourceClass) {
        return (AppRequestBuilder) super.f(resourceClass);
    }

    @Override
    public a g(n.e.a.o.u.k strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public a h(m strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public a i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public a q(int width, int height) {
        return (AppRequestBuilder) super.q(width, height);
    }

    @Override
    public a r(int resourceId) {
        return (AppRequestBuilder) super.r(resourceId);
    }

    @Override
    public a u(Drawable drawable) {
        return (AppRequestBuilder) super.u(drawable);
    }

    @Override
    public a v(n.e.a.f priority) {
        return (AppRequestBuilder) super.v(priority);
    }

    @Override
    public a x(n_2 option, Object obj) {
        return (AppRequestBuilder) super.x(option, obj);
    }

    @Override
    public a y(n.e.a.o.m key) {
        return (AppRequestBuilder) super.y(key);
    }
}
