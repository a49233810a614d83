/*
 * Collects unrelated static helpers: null and state checks that throw with a given message, the
 * application-context provider, RxJava helpers, and thin wrappers over Kotlin standard library and
 * kotlinx.coroutines functions. The class has no fields, so its methods share no state and have no
 * required call order. The two coroutine helpers with a defaultsMask decode it bit by bit, and
 * each set bit replaces the matching argument with its default.
 */
package a0.a.a.c.c;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.reactivestreams.Publisher;

/**
 * Stands for the grab-bag of statics merged here: dagger.internal.Preconditions, Hilt's
 * ApplicationContextModule provider, RxKotlin/RxJavaPlugins helpers, Kotlin stdlib functions and
 * kotlinx.coroutines builders (SupervisorJob, launch, withContext).
 */
public final class c {
    private c() {
    }

    /** Preconditions.checkNotNull(reference, errorMessage): throws NullPointerException. */
    public static <T> T s(T reference, String errorMessage) {
        // Returns the reference unchanged, so the check can wrap an expression in place, as p0
        // does with provideContext().
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /** Preconditions.checkState(expression, errorMessage): throws IllegalStateException. */
    public static void u(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /** Preconditions.checkBuilderRequirement(requirement, clazz). */
    public static <T> void p(T requirement, Class<T> clazz) {
        // The message uses the canonical class name, so a missing nested builder type Outer.Inner
        // in package pkg reads "pkg.Outer.Inner must be set".
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /** ApplicationContextModule_ProvideContextFactory.provideContext(module). */
    public static Context p0(a0.a.a.c.d.a module) {
        // A null context from the module fails at once with NullPointerException instead of
        // reaching callers.
        return s(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** RxKotlin CompositeDisposable.plusAssign(disposable): adds it to the container. */
    public static void n0(DisposableContainer compositeDisposable, Disposable disposable) {
        // Both arguments are checked before add, so a null container or disposable fails with a
        // NullPointerException that names it. add's boolean result is dropped; a container that is
        // already disposed disposes the new item instead of keeping it.
        s(compositeDisposable, "$this$plusAssign");
        s(disposable, "disposable");
        compositeDisposable.add(disposable);
    }

    /** RxJavaPlugins.onError(throwable). */
    public static void j0(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** RxKotlin Flowables.combineLatest(source1, source2): emits kotlin.Pair of the latest items. */
    public static <T1, T2> Flowable<Pair<T1, T2>> y(Publisher<T1> source1, Publisher<T2> source2) {
        // Nothing is emitted until both sources have emitted once. After that, each item from
        // either source is paired with the other source's latest item.
        return Flowable.combineLatest(source1, source2, Pair::new);
    }

    /** kotlin.LazyKt.lazy(initializer). */
    public static <T> Lazy<T> c0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.collections.MapsKt.mapOf(pair): a singleton map of first to second. */
    public static <K, V> Map<K, V> f0(e0.h<? extends K, ? extends V> pair) {
        // The result is immutable, so put or remove throws UnsupportedOperationException.
        return java.util.Collections.singletonMap(pair.g, pair.h);
    }

    /** kotlin.collections.MapsKt.mapOf(vararg pairs): insertion-ordered map, later keys win. */
    @SafeVarargs
    public static <K, V> Map<K, V> g0(e0.h<? extends K, ? extends V>... pairs) {
        // A LinkedHashMap keeps first-insertion order. A repeated key keeps its first position but
        // takes the later value, so pairs with keys a, b, a and values 1, 2, 3 give {a=3, b=2}.
        Map<K, V> map = new java.util.LinkedHashMap<>();
        for (e0.h<? extends K, ? extends V> pair : pairs) {
            map.put(pair.g, pair.h);
        }
        return map;
    }

    /** kotlin.collections.ArraysKt.asList(array) (listOf(vararg)). */
    public static <T> List<T> h(T[] elements) {
        // The list wraps the array, so later writes to the array show through it. R0 makes an
        // independent copy instead.
        return ArraysKt.asList(elements);
    }

    /** kotlin.collections.ArraysKt.toList(array). */
    public static <T> List<T> R0(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, default). */
    public static <T> int x(Iterable<? extends T> iterable, int defaultSize) {
        // For example, a three-element list gives 3 whatever defaultSize is, and any iterable that
        // is not a Collection gives defaultSize.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** kotlin.collections.CollectionsKt.take(iterable, n). */
    public static <T> List<T> J0(Iterable<? extends T> iterable, int n) {
        // Returns the first n elements, or all of them when there are fewer. A negative n throws
        // IllegalArgumentException.
        return CollectionsKt.take(iterable, n);
    }

    /** kotlin.collections.CollectionsKt.first(list): throws NoSuchElementException when empty. */
    @SuppressWarnings("unchecked")
    public static <T> T I(List<?> list) {
        // The cast is unchecked: a wrong T fails only where the caller uses the value.
        return (T) CollectionsKt.first(list);
    }

    /** kotlin.collections.CollectionsKt.last(list): throws NoSuchElementException when empty. */
    public static <T> T Z(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** kotlin.collections.CollectionsKt.getLastIndex(list). */
    public static <T> int Q(List<? extends T> list) {
        // An empty list gives -1, with no exception.
        return list.size() - 1;
    }

    /** kotlin.collections.CollectionsKt.toMutableList(collection): a new ArrayList copy. */
    public static <T> List<T> P0(Collection<? extends T> collection) {
        // The copy is independent: later changes to either collection do not affect the other.
        return new ArrayList<>(collection);
    }

    /** kotlin.text.StringsKt.take(string, n). */
    public static String H0(String string, int n) {
        // Returns at most n characters from the start; a negative n throws
        // IllegalArgumentException.
        return StringsKt.take(string, n);
    }

    /** kotlin.ResultKt.createFailure(exception): the value handed to Continuation.resumeWith. */
    public static Object C(Throwable exception) {
        // Wraps the exception in a failure marker object; M0 on that marker rethrows the
        // exception.
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void M0(Object result) {
        // Returns normally for any value except a failure marker from C, whose exception it
        // throws.
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation). */
    public static <T> Continuation<T> T(Continuation<? super T> continuation) {
        @SuppressWarnings("unchecked")
        Continuation<T> cont = (Continuation<T>) continuation;
        // The cast only narrows the type parameter. The result is the continuation wrapped by its
        // context's ContinuationInterceptor, or the continuation itself when there is none.
        return IntrinsicsKt.intercepted(cont);
    }

    /** kotlinx.coroutines.SupervisorJob$default(parent, mask): bit 1 drops the parent (SupervisorJob()). */
    public static kotlinx.coroutines.CompletableJob b(kotlinx.coroutines.Job parent, int defaultsMask) {
        // Mask 1 gives SupervisorJob(null), a root job, whatever parent was passed. Mask 0 makes
        // the new job a child of parent.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((defaultsMask & 1) != 0 ? null : parent);
    }

    /**
     * kotlinx.coroutines.BuildersKt.launch$default(scope, context, start, block, mask, unused): bit 1
     * uses EmptyCoroutineContext, bit 2 CoroutineStart.DEFAULT.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job b0(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int defaultsMask, Object unused) {
        // Mask 3 launches in scope with EmptyCoroutineContext and CoroutineStart.DEFAULT, ignoring
        // the context and start that were passed. Mask 0 uses both arguments as given.
        if ((defaultsMask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** kotlinx.coroutines.BuildersKt.withContext(context, block, continuation). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object W0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            Continuation continuation) {
        // Returns the block's result directly, or the coroutine suspension marker when the call
        // suspends, as any compiled suspend call does.
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
