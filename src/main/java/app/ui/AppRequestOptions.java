/*
 * Final options subclass whose overrides call the superclass and cast the result back to
 * AppRequestOptions, so chained calls keep this type. Each cast throws ClassCastException if the
 * superclass returns another type. l is the exception: it sets the inherited flag z and returns
 * this without calling the superclass. clone and e_4 both copy through super.e_4, and applyOptions
 * merges another options object through super.b.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import n.e.a.o.n_2;
import n.e.a.o.s;
import n.e.a.o.w.c.m;
import n.e.a.s.a;

public final class AppRequestOptions extends n.e.a.s.f implements Cloneable {
    @Override
    public a A(boolean value) {
        return (AppRequestOptions) super.A(value);
    }

    @Override
    public a F(boolean value) {
        return (AppRequestOptions) super.F(value);
    }

    @Override
    public a b(a options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public a d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public a f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public a g(n.e.a.o.u.k strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public a h(m strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public a i() {
        return (AppRequestOptions) super.i();
    }

    /**
     * Skips super.l() entirely. Only z changes, and the same instance is returned, so no copy is
     * made.
     */
    @Override
    public a l() {
        z = true;
        return this;
    }

    @Override
    public a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public a q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override
    public a r(int resourceId) {
        return (AppRequestOptions) super.r(resourceId);
    }

    @Override
    public a u(Drawable drawable) {
        return (AppRequestOptions) super.u(drawable);
    }

    @Override
    public a v(n.e.a.f priority) {
        return (AppRequestOptions) super.v(priority);
    }

    @Override
    public a x(n_2 option, Object value) {
        return (AppRequestOptions) super.x(option, value);
    }

    @Override
    public a y(n.e.a.o.m key) {
        return (AppRequestOptions) super.y(key);
    }

    /**
     * Calls C with true as its second argument, the same way AppRequestBuilder.B does.
     */
    @Override
    public a B(s transformation) {
        return (AppRequestOptions) C(transformation, true);
    }

    /**
     * Uses super.e_4 rather than super.clone, so clone and e_4 give the same kind of copy.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.e_4();
    }

    @Override
    public a e_4() {
        return (AppRequestOptions) super.e_4();
    }

    public final AppRequestOptions applyOptions(a<?> options) {
        return (AppRequestOptions) super.b(options);
    }
}
