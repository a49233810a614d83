/*
 * Shared error consumer that drops every Throwable it receives. MayanActivity uses it for the
 * share stream, so a failed share shows nothing.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import b0.b.a.e.d;

public final class IgnoreErrorConsumer<T> implements d {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
