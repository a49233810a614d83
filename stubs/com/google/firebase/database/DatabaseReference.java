package com.google.firebase.database;

/**
 * STAND-IN for the realtime database SDK's DatabaseReference: a(path) is child(path), b(listener) is
 * addListenerForSingleValueEvent, served by the n.i.c.m stand-in (called at once, on the calling thread).
 */
public final class DatabaseReference {

    private final n.i.c.m.d reference;

    DatabaseReference(n.i.c.m.d reference) {
        this.reference = reference;
    }

    public DatabaseReference a(String pathString) {
        return new DatabaseReference(reference.c(pathString));
    }

    public void b(final ValueEventListener listener) {
        reference.a(new n.i.c.m.s() {
            @Override
            public void a(n.i.c.m.b error) {
                listener.onCancelled(new DatabaseError(error.code, error.message));
            }

            @Override
            public void b(n.i.c.m.a snapshot) {
                listener.onDataChange(new DataSnapshot(snapshot.a_5.g.getValue()));
            }
        });
    }
}
