package n.i.a.e.j.i;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): an ML operation run by the task manager on one input. */
public interface k4 {
    Object a(n5 input) throws Exception;
}
