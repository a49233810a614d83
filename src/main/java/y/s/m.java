package y.s;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;

/** Stands for androidx.lifecycle.LifecycleOwnerKt (a = lifecycleScope). */
public final class m {
    private m() {
    }

    /** The owner's lifecycleScope, seen through the project's CoroutineScope type. */
    public static w.a.b0_2 a(LifecycleOwner owner) {
        final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        return new w.a.b0_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
