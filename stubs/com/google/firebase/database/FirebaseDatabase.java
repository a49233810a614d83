package com.google.firebase.database;

/**
 * STAND-IN for the realtime database SDK's FirebaseDatabase under its real package, as the older version's
 * screens call it (getInstance(), b() is getReference()). It reads the same local JSON tree as the n.i.c.m stand-in
 * (the default app's database URL, n.i.c.d).
 */
public final class FirebaseDatabase {

    private final n.i.c.m.g database;

    private FirebaseDatabase(n.i.c.m.g database) {
        this.database = database;
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(n.i.c.m.g.b(n.i.c.d.c().c_3.c));
    }

    /** getReference(): the root of the tree. */
    public DatabaseReference b() {
        return new DatabaseReference(database.c());
    }
}
