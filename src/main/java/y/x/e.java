package y.x;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.Set;

/**
 * Stands for androidx.room.InvalidationTracker: is the real Room 2.6.1 tracker, with the Room 2.2 short names
 * d (its database), j (the multi-instance client) and e() (stopMultiInstanceInvalidation).
 */
public class e extends InvalidationTracker {
    /** The database whose tables are tracked. */
    public final g d;
    /** Multi-instance invalidation client, set when multi-instance invalidation is on. */
    public f j;

    public e(g database, String... tableNames) {
        super(database, new HashMap<String, String>(), new HashMap<String, Set<String>>(), tableNames);
        this.d = database;
    }

    /** stopMultiInstanceInvalidation: unbinds the client, if any. */
    public void e() {
        f client = j;
        if (client != null) {
            j = null;
            client.client.stop();
        }
        stopMultiInstanceInvalidation$room_runtime_release();
    }
}
