/*
 * Shared error consumer that casts each received object to Throwable and passes it to
 * n.i.c.l.d.a().b.
 */
package com.jalmevik.daily.horoscope.activity.mayan;

import b0.b.a.e.d;

public final class ErrorLogger<T> implements d {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        n.i.c.l.d.a().b(th);
    }
}
