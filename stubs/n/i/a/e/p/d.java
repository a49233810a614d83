package n.i.a.e.p;

/** Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): OnFailureListener; d(exception) is onFailure. */
public interface d {
    void d(Exception exception);
}
