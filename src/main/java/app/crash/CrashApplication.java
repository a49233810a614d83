/*
 * Installs a process-wide uncaught-exception handler at startup that wraps whichever default
 * handler was already set, after recording the id of the thread running onCreate.
 */
package app.crash;

import android.app.Application;
import android.os.Handler;

public class CrashApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        new Handler(getMainLooper());

        // Captured before replacement so CrashHandler can pass on anything it does not drop.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        mainThreadId = Thread.currentThread().getId();

        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(
                        this,
                        defaultHandler
                )
        );
    }

    public static long mainThreadId = 1L;

}
