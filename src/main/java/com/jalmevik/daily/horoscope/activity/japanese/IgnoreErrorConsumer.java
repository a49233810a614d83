/*
 * Shared consumer that casts each value to Throwable and then drops it. JapaneseActivity passes it
 * as the error handler of the share stream, so a failed share does nothing visible.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import b0.b.a.e.d;

public final class IgnoreErrorConsumer<T> implements d {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<Object>();

    /**
     * Ignores the error.
     */
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
    }
}
