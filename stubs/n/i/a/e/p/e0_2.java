/*
 * Completion and listener registration meet under one lock: a listener added before completion
 * waits in pending until finish runs it, and one added later runs at once; either way it only
 * hands the listener to its executor, and the success or the failure listener fires, never both.
 */
package n.i.a.e.p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): the Task implementation; f(result)/g(exception) complete it, d/c add success/failure listeners
 * that run on their executor once it completes.
 */
public class e0_2 extends h<Object> {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** setResult. */
    public void f(Object value) {
        finish(value, null);
    }

    /** setException. */
    public void g(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /** addOnSuccessListener(executor, listener). */
    public e0_2 d(final Executor executor, final e listener) {
        add(new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(result);
                        }
                    });
                }
            }
        });
        return this;
    }

    /** addOnFailureListener(executor, listener). */
    public e0_2 c(final Executor executor, final d listener) {
        add(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.d(exception);
                        }
                    });
                }
            }
        });
        return this;
    }

    private void add(Runnable runnable) {
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                pending.add(runnable);
            }
        }
        if (runNow) {
            runnable.run();
        }
    }
    /**
     * getResult(exceptionType): the result of the completed task; its exception if that is of the
     * given type, else wrapped in a RuntimeException (RuntimeExecutionException).
     */
    @Override
    public <X extends Throwable> Object j(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
