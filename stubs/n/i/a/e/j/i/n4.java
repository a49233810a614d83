package n.i.a.e.j.i;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): the ML Kit background executor; a(callable) runs it and gives a task for its result. */
public class n4 {
    private static n4 instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized n4 c() {
        if (instance == null) {
            instance = new n4();
        }
        return instance;
    }

    public n.i.a.e.p.h a(final Callable<?> callable) {
        final n.i.a.e.p.e0_2 task = new n.i.a.e.p.e0_2();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.f(callable.call());
                } catch (Exception exception) {
                    task.g(exception);
                }
            }
        });
        return task;
    }
}
