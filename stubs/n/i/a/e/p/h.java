package n.i.a.e.p;

/** Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): Task, a result that comes later. */
public abstract class h {
}
