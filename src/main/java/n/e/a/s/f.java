/*
 * Wraps Glide's RequestOptions so that each short-named method of a forwards to the matching Glide
 * call and returns the result as a. Each method that changes options first runs syncLock, which
 * turns a true z into a real Glide lock. l sets z and locks in one step. e_4 and clone copy the
 * options and clear z on the copy.
 */
package n.e.a.s;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands for com.bumptech.glide.request.RequestOptions. The field z is the locked flag that
 * subclasses may set directly; it is handed to lock() before the next change made through this class.
 */
public class f extends RequestOptions implements a<f> {
    /**
     * This flag is kept apart from Glide's own lock state. When it is true, syncLock locks the
     * options before the next change; copies reset it to false.
     */
    public boolean z;

    /** RequestOptions.diskCacheStrategyOf(strategy). */
    public static f G(DiskCacheStrategy strategy) {
        return (f) new f().diskCacheStrategy(strategy);
    }

    /**
     * Locks only when z is set and Glide is not locked yet. The change that follows is then
     * checked against a real lock.
     */
    private void syncLock() {
        if (z && !isLocked()) {
            super.lock();
        }
    }

    @Override
    public a A(boolean skip) {
        syncLock();
        return (a) skipMemoryCache(skip);
    }

    @Override
    @SuppressWarnings("unchecked")
    public a B(n.e.a.o.s transformation) {
        syncLock();
        return (a) transform((Transformation<Bitmap>) transformation);
    }

    /** transform(transformation, isRequired): required goes to transform, optional to optionalTransform. */
    @SuppressWarnings("unchecked")
    public a C(n.e.a.o.s transformation, boolean isRequired) {
        // When isRequired is true, the call goes to transform, where Glide requires the
        // transformation. When it is false, the call goes to optionalTransform, which Glide skips
        // for resource types it cannot transform.
        syncLock();
        Transformation<Bitmap> t = (Transformation<Bitmap>) transformation;
        return (a) (isRequired ? transform(t) : optionalTransform(t));
    }

    @Override
    public a F(boolean flag) {
        syncLock();
        return (a) useAnimationPool(flag);
    }

    @Override
    public a b(a options) {
        syncLock();
        return (a) apply((BaseRequestOptions<?>) options);
    }

    @Override
    public a c() {
        syncLock();
        return (a) autoClone();
    }

    @Override
    public a d() {
        syncLock();
        return (a) centerCrop();
    }

    @Override
    public a e_4() {
        // super.clone gives an unlocked copy that would still carry z. Clearing z keeps syncLock
        // from locking the copy on its first change. For example, a copy of locked options can
        // take d() without locking.
        f copy = (f) super.clone();
        copy.z = false;
        return copy;
    }

    @Override
    public f clone() {
        // Routes any clone() call through e_4, so each copy has z cleared.
        return (f) e_4();
    }

    @Override
    public a f(Class<?> resourceClass) {
        syncLock();
        return (a) decode(resourceClass);
    }

    @Override
    public a g(n.e.a.o.u.k strategy) {
        syncLock();
        return (a) diskCacheStrategy(strategy);
    }

    @Override
    public a h(n.e.a.o.w.c.m strategy) {
        syncLock();
        return (a) downsample(strategy);
    }

    @Override
    public a i() {
        syncLock();
        return (a) fitCenter();
    }

    @Override
    public a l() {
        // Sets z before locking so the flag and Glide's lock state agree, and later syncLock calls
        // find nothing to do.
        z = true;
        return (a) super.lock();
    }

    @Override
    public a m() {
        syncLock();
        return (a) optionalCenterCrop();
    }

    @Override
    public a n() {
        syncLock();
        return (a) optionalCenterInside();
    }

    @Override
    public a o() {
        syncLock();
        return (a) optionalFitCenter();
    }

    @Override
    public a q(int width, int height) {
        syncLock();
        return (a) override(width, height);
    }

    @Override
    public a r(int resourceId) {
        syncLock();
        return (a) placeholder(resourceId);
    }

    @Override
    public a u(Drawable drawable) {
        syncLock();
        return (a) placeholder(drawable);
    }

    @Override
    public a v(n.e.a.f priority) {
        syncLock();
        return (a) priority(priority.priority);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a x(n.e.a.o.n_2 option, Object value) {
        syncLock();
        return (a) set((Option) option.option, value);
    }

    @Override
    public a y(n.e.a.o.m key) {
        syncLock();
        return (a) signature(key);
    }
}
