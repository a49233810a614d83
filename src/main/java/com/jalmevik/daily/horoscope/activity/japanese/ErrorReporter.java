/*
 * Shared consumer that casts each value to Throwable, failing with ClassCastException otherwise,
 * and passes it to b on n.i.c.l.d.a(). JapaneseActivity uses it for errors on its data stream.
 */
package com.jalmevik.daily.horoscope.activity.japanese;

import b0.b.a.e.d;

public final class ErrorReporter<T> implements d {
    public static final ErrorReporter instance = new ErrorReporter<Object>();

    /**
     * Records the error.
     */
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;

        n.i.c.l.d.a().b(throwable);
    }
}
