/*
 * Creates NullPointerException instances through RxJava's ExceptionHelper; the class cannot be
 * instantiated.
 */
package b0.b.a.f.j;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/** Stands for io.reactivex.rxjava3.internal.util.ExceptionHelper; b is createNullPointerException. */
public final class c {
    private c() {
    }

    /** createNullPointerException(message) */
    public static NullPointerException b(String message) {
        // Returns the exception instead of throwing it, so callers choose whether to throw or
        // report it; b0.b.a.f.i.e reports it through RxJavaPlugins.
        return ExceptionHelper.createNullPointerException(message);
    }
}
