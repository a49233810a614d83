package app.face.analysis;

import java.util.concurrent.TimeoutException;

public final class TimeoutFallback<T, R> implements b0.b.a.e.e {
    public final ErrorResumeMapper<T, R> owner;

    public TimeoutFallback(ErrorResumeMapper<T, R> owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        // This runs before the type check, so resultSubject.c() is called for every error, timeout
        // or not.
        this.owner.owner.owner.resultSubject.c();
        // A timeout ends the stream empty, any other error is passed on
        if (e instanceof TimeoutException) {
            return b0.b.a.b.d.g();
        }
        return b0.b.a.b.d.i(e);
    }
}
