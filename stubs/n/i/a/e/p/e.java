package n.i.a.e.p;

/** Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): OnSuccessListener; a(result) is onSuccess. */
public interface e {
    void a(Object result);
}
