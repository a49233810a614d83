package com.elrono.show.repository.util.lifecycle;

import y.s.g;
import y.s.k;
import y.s.t;

/**
 * Registered as k; destroyEvent is bound to the ON_DESTROY lifecycle event.
 */
public final class LifecycleMaybeObserver$lifecycleObserver$1 implements k {
    @t(g.a.ON_DESTROY)
    public final void destroyEvent() {
        throw null;
    }
}
