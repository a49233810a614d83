package n.i.c.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the hosted realtime database SDK's Query at a path: a(listener) is addListenerForSingleValueEvent,
 * b(listener) is removeEventListener. The listener is called at once, on the calling thread, with what the JSON store
 * holds at the path (a null value when nothing is there), or with a(error) when the store cannot be loaded.
 */
public class l {
    final List<String> path;

    l(List<String> path) {
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    /** addListenerForSingleValueEvent */
    public void a(s listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        Object root;
        try {
            root = Store.root();
        } catch (Exception e) {
            listener.a(new b(b.UNAVAILABLE, "horoscope store unavailable: " + e.getMessage()));
            return;
        }
        listener.b(new a(Store.at(root, path)));
    }

    /**
     * removeEventListener. A single-value listener is done once it has been called, and a() calls it before
     * returning, so no listener is left to detach.
     */
    public void b(s listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
    }
}
