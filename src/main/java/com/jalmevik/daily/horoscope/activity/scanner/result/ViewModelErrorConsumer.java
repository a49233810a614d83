/*
 * Error callback for the view model's stage chain: the value is cast to Throwable and dropped.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import b0.b.a.e.d;

public final class ViewModelErrorConsumer<T> implements d<T> {
    public static final ViewModelErrorConsumer<Object> INSTANCE = new ViewModelErrorConsumer<>();

    @Override
    public void accept(T t) {
        Throwable error = (Throwable) t;
    }
}
