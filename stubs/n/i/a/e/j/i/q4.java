package n.i.a.e.j.i;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): MLTaskManager, which keeps the operations it has run (a) and logs through b. */
public class q4 {
    /** The task manager's logger; b(tag, msg) is its debug level. */
    public static final Logger b = new Logger();

    private static q4 instance;

    /** The operations registered with this manager. */
    public final Registry a = new Registry();

    public static synchronized q4 c() {
        if (instance == null) {
            instance = new q4();
        }
        return instance;
    }

    /** Logger with a debug level. */
    public static final class Logger {
        public void b(String tag, String msg) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, msg);
            }
        }
    }

    /** The set of registered operations; a(op) registers one once. */
    public static final class Registry {
        private final List<p5> operations = new ArrayList<>();

        public synchronized void a(p5 operation) {
            if (!operations.contains(operation)) {
                operations.add(operation);
            }
        }
    }
}
