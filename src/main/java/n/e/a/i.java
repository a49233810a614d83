/*
 * Extends Glide's RequestBuilder so the model, listeners and transition can be set through the
 * public fields as well as through the builder calls. The synced fields record what the base
 * builder has already received, and sync compares the public fields with them and passes on only
 * what changed. Every start path calls sync first, on a clone when auto-clone is on: both into
 * methods, the K form of into, both submit methods and both preload methods. The load methods mark
 * their model as already handed over through modelSet, and clone gives the copy its own listener
 * list.
 */
package n.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestBuilderAccess;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import n.e.a.s.a;

/**
 * Stands for com.bumptech.glide.RequestBuilder. Callers write some of its state directly through
 * the public fields L (model), O (model set), M (request listeners), K (transition options) and
 * N (default transition still set); those writes are handed to load/addListener/transition before
 * the request is started (into, submit, preload).
 */
public class i<TranscodeType> extends RequestBuilder<TranscodeType> implements a<i<TranscodeType>>, Cloneable {
    public Object L;
    public boolean O;
    public List<n.e.a.s.e<TranscodeType>> M;
    public k<?, ? super TranscodeType> K;
    public boolean N = true;

    /**
     * The model, flag, list and transition last handed to the base builder; sync compares L, M and
     * K with these by reference.
     */
    private Object syncedL;
    private boolean syncedO;
    private List<n.e.a.s.e<TranscodeType>> syncedM;
    /**
     * How many entries of syncedM have gone to addListener, so each sync adds only the newer ones.
     * Example: two listeners were synced, a third is appended to M, and the next sync adds only
     * index 2.
     */
    private int syncedMCount;
    private k<?, ? super TranscodeType> syncedK;

    public i(c glide, j requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide.glide, requestManager, transcodeClass, context);
    }

    /** Hands the directly written fields to the real builder. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sync() {
        // load runs when O is set and either no model has been handed over yet or L is a different
        // object from the last one; an equal but distinct object is loaded again, while the same
        // object is not.
        if (O && (!syncedO || L != syncedL)) {
            super.load(L);
        }
        syncedL = L;
        syncedO = O;
        // Assigning a different list to M restarts the count at 0, so every entry of the new list
        // is added.
        if (M != syncedM) {
            syncedM = M;
            syncedMCount = 0;
        }
        if (M != null) {
            for (int index = syncedMCount; index < M.size(); index++) {
                super.addListener(M.get(index));
            }
            syncedMCount = M.size();
        }
        if (K != null) {
            K.sync();
            // The transition is handed over only when K is a different object from the last one,
            // and setting K to null hands nothing over.
            if (K != syncedK) {
                super.transition((TransitionOptions) K);
            }
        }
        syncedK = K;
    }

    /**
     * Called on the builder that load returned: it records the model as both set and synced, so
     * sync does not load it a second time. Example: after N(bitmap), into finds O and syncedO true
     * and L == syncedL, so it skips load.
     */
    private void modelSet(Object model) {
        L = model;
        O = true;
        syncedL = model;
        syncedO = true;
    }

    @Override
    public a A(boolean skip) {
        return (a) skipMemoryCache(skip);
    }

    @Override
    @SuppressWarnings("unchecked")
    public a B(n.e.a.o.s transformation) {
        return (a) transform((Transformation<Bitmap>) transformation);
    }

    /** transform(transformation, isRequired): required goes to transform, optional to optionalTransform. */
    @SuppressWarnings("unchecked")
    public a C(n.e.a.o.s transformation, boolean isRequired) {
        Transformation<Bitmap> t = (Transformation<Bitmap>) transformation;
        return (a) (isRequired ? transform(t) : optionalTransform(t));
    }

    /** transform(downsampleStrategy, transformation), the step behind centerCrop() and circleCrop(). */
    public i<TranscodeType> D(DownsampleStrategy downsampleStrategy, Transformation<Bitmap> transformation) {
        // With auto-clone on, the change goes to a copy and this builder is left as it was.
        if (isAutoCloneEnabled()) {
            return clone().D(downsampleStrategy, transformation);
        }
        downsample(downsampleStrategy);
        return (i<TranscodeType>) transform(transformation);
    }

    @Override
    public a F(boolean flag) {
        return (a) useAnimationPool(flag);
    }

    /** addListener(listener). */
    public i<TranscodeType> G(n.e.a.s.e<TranscodeType> listener) {
        return (i<TranscodeType>) addListener(listener);
    }

    /** apply(options). */
    public i<TranscodeType> H_2(a options) {
        return (i<TranscodeType>) super.apply((BaseRequestOptions<?>) options);
    }

    /** into(target, targetListener, options, callbackExecutor); options must be this builder. */
    public <Y extends Target<TranscodeType>> Y K(Y target, RequestListener<TranscodeType> targetListener,
            a options, Executor callbackExecutor) {
        // Any other options object throws UnsupportedOperationException before anything is synced
        // or started.
        if (options != this) {
            throw new UnsupportedOperationException("Only this builder's own options can be used");
        }
        if (isAutoCloneEnabled()) {
            i<TranscodeType> copy = clone();
            // The copy is passed as its own options, so the identity check above holds in the call
            // on the copy.
            return copy.K(target, targetListener, copy, callbackExecutor);
        }
        // sync runs first so the field writes reach the base builder before the request starts.
        sync();
        return RequestBuilderAccess.into(this, target, targetListener, callbackExecutor);
    }

    /** into(imageView). */
    public ViewTarget<ImageView, TranscodeType> M(ImageView view) {
        return into(view);
    }

    /** load(bitmap). */
    public i<TranscodeType> N(Bitmap bitmap) {
        // The model is recorded on the builder that load returned, which need not be this one.
        i<TranscodeType> result = (i<TranscodeType>) super.load(bitmap);
        result.modelSet(bitmap);
        return result;
    }

    /** load(resourceId). */
    public i<TranscodeType> O(Integer resourceId) {
        i<TranscodeType> result = (i<TranscodeType>) super.load(resourceId);
        result.modelSet(resourceId);
        return result;
    }

    /** load(model). */
    public i<TranscodeType> P(Object model) {
        i<TranscodeType> result = (i<TranscodeType>) super.load(model);
        result.modelSet(model);
        return result;
    }

    /** apply(options), as a typed request's apply. */
    public i<TranscodeType> R(a options) {
        return H_2(options);
    }

    /** diskCacheStrategy(strategy), as a typed request's diskCacheStrategy. */
    public i<TranscodeType> T(DiskCacheStrategy strategy) {
        return (i<TranscodeType>) diskCacheStrategy(strategy);
    }

    /** load(resourceId), as a typed request's load. */
    public i<TranscodeType> U(Integer resourceId) {
        return O(resourceId);
    }

    @Override
    public a b(a options) {
        return H_2(options);
    }

    @Override
    public a c() {
        return (a) autoClone();
    }

    @Override
    public a d() {
        return (a) centerCrop();
    }

    @Override
    public a e_4() {
        return clone();
    }

    @Override
    public a f(Class<?> resourceClass) {
        return (a) decode(resourceClass);
    }

    @Override
    public a g(n.e.a.o.u.k strategy) {
        return (a) diskCacheStrategy(strategy);
    }

    @Override
    public a h(n.e.a.o.w.c.m strategy) {
        return (a) downsample(strategy);
    }

    @Override
    public a i() {
        return (a) fitCenter();
    }

    @Override
    public a l() {
        return (a) lock();
    }

    @Override
    public a m() {
        return (a) optionalCenterCrop();
    }

    @Override
    public a n() {
        return (a) optionalCenterInside();
    }

    @Override
    public a o() {
        return (a) optionalFitCenter();
    }

    @Override
    public a q(int width, int height) {
        return (a) override(width, height);
    }

    @Override
    public a r(int resourceId) {
        return (a) placeholder(resourceId);
    }

    @Override
    public a u(Drawable drawable) {
        return (a) placeholder(drawable);
    }

    @Override
    public a v(f priority) {
        return (a) priority(priority.priority);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a x(n.e.a.o.n_2 option, Object value) {
        return (a) set((Option) option.option, value);
    }

    @Override
    public a y(n.e.a.o.m key) {
        return (a) signature(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public i<TranscodeType> clone() {
        // super.clone leaves M shared with the original, so the copy gets its own list. If the
        // list had been fully handed over, syncedM follows the new list and the count carries
        // over, so the copy's next sync does not add those listeners again. Listeners appended to
        // the copy's M do not reach the original.
        i<TranscodeType> copy = (i<TranscodeType>) super.clone();
        if (copy.M != null) {
            boolean wasSynced = copy.M == copy.syncedM;
            copy.M = new ArrayList<>(copy.M);
            if (wasSynced) {
                copy.syncedM = copy.M;
            }
        }
        return copy;
    }

    @Override
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        if (isAutoCloneEnabled()) {
            return clone().into(view);
        }
        // sync comes after the auto-clone check, so under auto-clone the field writes are handed
        // over on the copy rather than on this builder.
        sync();
        return super.into(view);
    }

    @Override
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        if (isAutoCloneEnabled()) {
            return clone().into(target);
        }
        sync();
        return super.into(target);
    }

    @Override
    public FutureTarget<TranscodeType> submit(int width, int height) {
        if (isAutoCloneEnabled()) {
            return clone().submit(width, height);
        }
        sync();
        return super.submit(width, height);
    }

    @Override
    public FutureTarget<TranscodeType> submit() {
        if (isAutoCloneEnabled()) {
            return clone().submit();
        }
        sync();
        return super.submit();
    }

    @Override
    public Target<TranscodeType> preload(int width, int height) {
        if (isAutoCloneEnabled()) {
            return clone().preload(width, height);
        }
        sync();
        return super.preload(width, height);
    }

    @Override
    public Target<TranscodeType> preload() {
        if (isAutoCloneEnabled()) {
            return clone().preload();
        }
        sync();
        return super.preload();
    }
}
