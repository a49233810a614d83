package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Task (play-services-tasks, not served here): an already finished
 * task holding either its result or its exception.
 */
public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; throws the task's exception where it is of the given type. */
    @SuppressWarnings("unchecked")
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw (X) exception;
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
