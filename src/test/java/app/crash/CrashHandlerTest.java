/*
 * Checks that CrashHandler drops an uncaught error only when it comes from a thread other than the
 * main one, carries the message "Results have already been set" and has a stack frame in Play
 * Services' TaskCompletionSource. Every other case reaches the forwarding handler, which records
 * it in forwarded.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final List<Throwable> forwarded = new ArrayList<>();

    /**
     * The lambda stands in for the next handler in the chain; forwarded holds what it received, in
     * call order.
     */
    private final CrashHandler handler = new CrashHandler(
            (CrashApplication) RuntimeEnvironment.getApplication(), (thread, throwable) -> forwarded.add(throwable));

    private static Throwable thrownIn(String className, String message) {
        Throwable throwable = new IllegalStateException(message);
        throwable.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, "run", "F.java", 1)});
        return throwable;
    }

    @Test
    public void swallowsOnlyPlayServicesResultsErrorsOffTheMainThread() {
        // The thread is never started; only its identity as a thread other than the main one
        // matters.
        Thread worker = new Thread(() -> { });
        Throwable playServices = thrownIn("com.google.android.gms.tasks.TaskCompletionSource", "Results have already been set");

        handler.uncaughtException(worker, playServices);
        assertEquals(0, forwarded.size());

        // The same error on the main thread, another message, or another origin goes on.
        handler.uncaughtException(Thread.currentThread(), playServices);
        Throwable otherMessage = thrownIn("com.google.android.gms.tasks.TaskCompletionSource", "boom");
        handler.uncaughtException(worker, otherMessage);
        Throwable otherOrigin = thrownIn("app.Worker", "Results have already been set");
        handler.uncaughtException(worker, otherOrigin);
        assertEquals(3, forwarded.size());
        assertSame(otherOrigin, forwarded.get(2));
    }
}
