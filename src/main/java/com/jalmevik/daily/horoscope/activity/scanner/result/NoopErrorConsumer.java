/*
 * Error callback for the progress countdown: the value is cast to Throwable and discarded.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import b0.b.a.e.d;

public final class NoopErrorConsumer<T> implements d<T> {
    public static final NoopErrorConsumer<Object> INSTANCE = new NoopErrorConsumer<>();

    @Override
    public void accept(T t) {
        Throwable error = (Throwable) t;
    }
}
