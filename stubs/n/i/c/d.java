package n.i.c;

/**
 * STAND-IN for the hosted realtime database SDK's app object (com.google.firebase.FirebaseApp), which cannot be
 * had here. There is one default app; its options carry the database URL (c_3.c), taken from the system property
 * "horoscope.store.url" or "https://sample-db.example". The data itself comes from the local JSON store, see
 * n.i.c.m.g.
 */
public final class d {
    private static final d DEFAULT =
            new d(new Options(System.getProperty("horoscope.store.url", "https://sample-db.example")));

    /** The app's options. */
    public final Options c_3;

    private d(Options options) {
        this.c_3 = options;
    }

    /** getInstance(): the default app. */
    public static d c() {
        return DEFAULT;
    }

    /** checkNotDeleted(): the stand-in app is never deleted, so this always passes. */
    public void a() {
    }

    /** Stand-in for FirebaseOptions; c is the database URL. */
    public static final class Options {
        public final String c;

        Options(String databaseUrl) {
            this.c = databaseUrl;
        }
    }
}
