/*
 * Decides for each uncaught exception whether to drop it or forward it to the handler that was the
 * default before CrashApplication installed this one.
 */
package app.crash;

import e0.w.d;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(CrashApplication application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    // Play services crashes with "Results have already been set" off the main thread are swallowed;
    // everything else goes on to the previous handler.
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        boolean ignore = false;
        // Main-thread exceptions and a null throwable are never dropped; they skip the checks and
        // reach the forwarding step.
        if (throwable != null && thread.getId() != CrashApplication.mainThreadId) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // With an empty stack trace there is no top frame to test, so the exception is
            // forwarded.
            if (stackTrace.length != 0) {
                String topFrame = stackTrace[0].toString();
                if (d.a(topFrame, "com.google.android.gms", false, 2)) {
                    String message = throwable.getMessage();
                    // A null message can never match, so such exceptions are always forwarded.
                    if (message != null && d.a(message, "Results have already been set", false, 2)) {
                        ignore = true;
                    }
                }
            }
        }
        if (!ignore) {
            // When no earlier default existed, a non-ignored exception is simply dropped here as
            // well.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
