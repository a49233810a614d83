/*
 * Error callbacks for the activity's two stage streams: kind 0 (stageErrorHandler) and kind 1
 * (subStageErrorHandler) both cast the value to Throwable and drop it.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import b0.b.a.e.d;

// Swallows errors of the stage streams.
public final class ErrorIgnorerConsumer<T> implements d<T> {
    public static final ErrorIgnorerConsumer<Object> stageErrorHandler = new ErrorIgnorerConsumer<>(0);
    public static final ErrorIgnorerConsumer<Object> subStageErrorHandler = new ErrorIgnorerConsumer<>(1);

    @Override
    public final void accept(T t) {
        int i = kind;
        if (i == 0) {
            Throwable error = (Throwable) t;
        } else if (i == 1) {
            Throwable error = (Throwable) t;
        } else {
            // throw null raises NullPointerException; the two shared instances use kinds 0 and 1,
            // so they never get here.
            throw null;
        }
    }

    public ErrorIgnorerConsumer(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
