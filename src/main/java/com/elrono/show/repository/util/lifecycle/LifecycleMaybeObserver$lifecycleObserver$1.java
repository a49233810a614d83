/*
 * Implements k with a single method bound to the lifecycle's ON_DESTROY event by annotation.
 */
package com.elrono.show.repository.util.lifecycle;

import y.s.k;

public final class LifecycleMaybeObserver$lifecycleObserver$1 implements k {
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public final void destroyEvent() {
        throw null;
    }
}
