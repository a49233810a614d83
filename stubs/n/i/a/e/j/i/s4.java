package n.i.a.e.j.i;

import java.util.concurrent.Callable;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): the callable that runs one operation on one input for the task manager. */
public class s4 implements Callable<Object> {
    public final q4 a;
    public final p5 b;
    public final k4 c;
    public final n5 d;

    public s4(q4 taskManager, p5 operationTask, k4 operation, n5 input) {
        this.a = taskManager;
        this.b = operationTask;
        this.c = operation;
        this.d = input;
    }

    @Override
    public Object call() throws Exception {
        return c.a(d);
    }
}
