package n.i.c.m;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the hosted realtime database SDK's FirebaseDatabase: b(url) and a(app, url) are getInstance, c() is
 * getReference() (the root). Every instance reads the same local JSON tree, loaded by Store from the file named by
 * the system property "horoscope.store.file", or else from the classpath resource "horoscope_store.json".
 */
public final class g {
    private static final Map<String, g> INSTANCES = new HashMap<>();

    public final String url;

    private g(String url) {
        this.url = url;
    }

    /** getInstance(url) of the default app */
    public static g b(String url) {
        return a(n.i.c.d.c(), url);
    }

    /** getInstance(app, url) */
    public static g a(n.i.c.d app, String url) {
        if (app == null) {
            throw new NullPointerException("Provided FirebaseApp must not be null.");
        }
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("Failed to get FirebaseDatabase instance: Specify DatabaseURL.");
        }
        app.a();
        synchronized (INSTANCES) {
            g database = INSTANCES.get(url);
            if (database == null) {
                database = new g(url);
                INSTANCES.put(url, database);
            }
            return database;
        }
    }

    /** getReference(): the root of the tree. */
    public d c() {
        return new d(Collections.<String>emptyList());
    }
}
