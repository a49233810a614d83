package n.e.a.s;

import android.graphics.drawable.Drawable;

/**
 * Stands for com.bumptech.glide.request.BaseRequestOptions, as an interface: both the request
 * options (n.e.a.s.f) and the request builder (n.e.a.i) implement it, as both extend the real class.
 */
public interface a<T> {
    /** skipMemoryCache(boolean). */
    a A(boolean skip);

    /** transform(Transformation). */
    a B(n.e.a.o.s transformation);

    /** useAnimationPool(boolean). */
    a F(boolean flag);

    /** apply(BaseRequestOptions). */
    a b(a options);

    /** autoClone(). */
    a c();

    /** centerCrop(). */
    a d();

    /** clone(). */
    a e_4();

    /** decode(Class). */
    a f(Class<?> resourceClass);

    /** diskCacheStrategy(DiskCacheStrategy). */
    a g(n.e.a.o.u.k strategy);

    /** downsample(DownsampleStrategy). */
    a h(n.e.a.o.w.c.m strategy);

    /** fitCenter(). */
    a i();

    /** lock(). */
    a l();

    /** optionalCenterCrop(). */
    a m();

    /** optionalCenterInside(). */
    a n();

    /** optionalFitCenter(). */
    a o();

    /** override(width, height). */
    a q(int width, int height);

    /** placeholder(int). */
    a r(int resourceId);

    /** placeholder(Drawable). */
    a u(Drawable drawable);

    /** priority(Priority). */
    a v(n.e.a.f priority);

    /** set(Option, value). */
    a x(n.e.a.o.n_2 option, Object value);

    /** signature(Key). */
    a y(n.e.a.o.m key);
}
