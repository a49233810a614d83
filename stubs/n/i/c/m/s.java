package n.i.c.m;

/**
 * STAND-IN for the hosted realtime database SDK's ValueEventListener: a(error) is onCancelled, b(snapshot) is
 * onDataChange.
 */
public interface s {
    void a(b error);

    void b(a snapshot);
}
