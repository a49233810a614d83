package n.i.a.e.p;

/** Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): Task, a result that comes later. */
public abstract class h<TResult> {

    /** getResult(exceptionType): the result; throws the task's exception if it is of that type. */
    public abstract <X extends Throwable> TResult j(Class<X> exceptionType) throws X;
}
