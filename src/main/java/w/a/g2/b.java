package w.a.g2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stands for kotlinx.coroutines.reactive.FlowAsPublisher (Flow.asPublisher(context)): each subscriber
 * gets its own collection of the flow, started in Dispatchers.Unconfined + context and cancelled
 * when the subscription is cancelled. Built on RxJava 3 Flowable.create, since
 * kotlinx-coroutines-reactive is not served; demand beyond the subscriber's requests is buffered.
 */
public final class b<T> implements Publisher<T> {
    private final Flow<T> flow;
    private final CoroutineContext context;

    public b(Flow<T> flow, CoroutineContext context) {
        this.flow = flow;
        this.context = context;
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        Flowable.<T>create(emitter -> {
            // Failures reach the subscriber through the job's completion, not the uncaught handler.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(context)
                    .plus(new IgnoringHandler()));
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (s, continuation) ->
                    flow.collect((FlowCollector<T>) (value, c) -> {
                        emitter.onNext(value);
                        return Unit.INSTANCE;
                    }, continuation);
            Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            job.invokeOnCompletion(cause -> {
                if (cause == null) {
                    emitter.onComplete();
                } else if (!(cause instanceof CancellationException)) {
                    emitter.tryOnError(cause);
                }
                return Unit.INSTANCE;
            });
            emitter.setCancellable(() -> job.cancel(null));
        }, BackpressureStrategy.BUFFER).subscribe(subscriber);
    }

    /** A CoroutineExceptionHandler that leaves failures to invokeOnCompletion. */
    private static final class IgnoringHandler extends AbstractCoroutineContextElement
            implements CoroutineExceptionHandler {
        IgnoringHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
        }
    }
}
