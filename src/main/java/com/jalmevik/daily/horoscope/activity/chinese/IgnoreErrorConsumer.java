/*
 * Error consumer that discards every Throwable; ChineseActivity uses its INSTANCE for the share
 * stream.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

import b0.b.a.e.d;

public final class IgnoreErrorConsumer<T> implements d<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
