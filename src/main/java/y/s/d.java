/*
 * Coroutine scope over a fixed context that is also Closeable, so its holder ends the scope's work
 * by closing it.
 */
package y.s;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Stands for androidx.lifecycle's CloseableCoroutineScope (viewModelScope): close() cancels its job. */
public final class d implements Closeable, w.a.b0_2 {
    private final CoroutineContext context;

    public d(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        // Cancels the Job in the context with no cause, and coroutines launched in this scope are
        // cancelled with it.
        JobKt.cancel(context, null);
    }
}
