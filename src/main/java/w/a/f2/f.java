package w.a.f2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import org.reactivestreams.Publisher;

/** Stands for kotlinx.coroutines.reactive.ReactiveFlowKt (a = Flow.asPublisher(context)). */
public final class f {
    private f() {
    }

    /** asPublisher(flow, context): a Publisher that collects the flow for each subscriber. */
    public static <T> Publisher<T> a(Flow<T> flow, CoroutineContext context) {
        return new w.a.g2.b<>(flow, context);
    }
}
