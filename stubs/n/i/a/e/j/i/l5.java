package n.i.a.e.j.i;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): the base of ML Kit detectors, holding its operation g and task manager h. */
public class l5 {
    public final k4 g;
    public final q4 h;

    public l5(q4 taskManager, k4 operation) {
        this.h = taskManager;
        this.g = operation;
    }
}
