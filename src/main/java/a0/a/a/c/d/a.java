/*
 * Holds the application context given at construction and returns it unchanged, both from
 * provideContext() and from the public field.
 */
package a0.a.a.c.d;

import android.content.Context;

/** Stands for dagger.hilt.android.internal.modules.ApplicationContextModule. */
public final class a {
    public final Context a;

    public a(Context applicationContext) {
        this.a = applicationContext;
    }

    /** ApplicationContextModule.provideContext(). */
    public Context provideContext() {
        return a;
    }
}
