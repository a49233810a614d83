package n.h.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a third analytics agent's static logEvent(String, Map) (most likely Flurry's
 * com.flurry.android.FlurryAgent; Flurry is not served here): it only records the events in memory.
 */
public final class b {

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return "Event(" + name + ", " + params + ")";
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();

    private b() {
    }

    /** FlurryAgent.logEvent(eventId, parameters): records the event; a null or empty name is dropped. */
    public static void b(String eventId, Map<String, String> parameters) {
        if (eventId == null || eventId.isEmpty()) {
            return;
        }
        Map<String, String> copy = parameters == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(parameters));
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventId, copy));
        }
    }

    /** The events logged so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    /** Forgets the recorded events. */
    public static void clear() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
