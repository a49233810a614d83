package n.i.a.e.p;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): TaskExecutors; a is MAIN_THREAD, which runs on the main looper. */
public final class j {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private j() {
    }
}
