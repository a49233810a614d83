/*
 * Error consumer that hands each Throwable to n.i.c.l.d.a().b; ChineseActivity uses it for data
 * stream errors.
 */
package com.jalmevik.daily.horoscope.activity.chinese;

import b0.b.a.e.d;

public final class ErrorLogConsumer<T> implements d<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable it) {
        n.i.c.l.d.a().b(it);
    }
}
