package n.c.a;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Amplitude's com.amplitude.api.AmplitudeClient (the Amplitude SDK is not served here): it
 * only records, in memory, the events and identifies it is given, and uploads nothing.
 */
public class e {

    /** AmplitudeClient's logger (AmplitudeLog); a(tag, msg) is its error level. */
    public static final Logger T = new Logger();

    /** Longest string value kept by truncate, as in the real client. */
    public static final int MAX_STRING_LENGTH = 1024;
    /** More properties than this are dropped by truncate, as in the real client. */
    public static final int MAX_PROPERTY_KEYS = 1000;

    /** User id (null until one is set). */
    public String f;
    /** Device id, made once per client. */
    public String g = UUID.randomUUID().toString() + "R";

    private final List<Event> events = new ArrayList<>();

    /** One recorded event. */
    public static final class Event {
        public final String eventType;
        public final JSONObject eventProperties;
        public final JSONObject userProperties;
        public final long timestamp;

        Event(String eventType, JSONObject eventProperties, JSONObject userProperties, long timestamp) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
            this.userProperties = userProperties;
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "Event(" + eventType + ", " + eventProperties + ", " + userProperties + ")";
        }
    }

    /** Stand-in for AmplitudeLog: the error level goes to android.util.Log. */
    public static final class Logger {
        public void a(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    /**
     * contextAndApiKeySet(methodName): the stand-in needs no context or API key to record, so it is
     * always ready.
     */
    public boolean a(String methodName) {
        return true;
    }

    /** logEvent(eventType, eventProperties): records the event now. */
    public void h(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.isEmpty()) {
            T.a("n.c.a.e", "Argument eventType cannot be null or blank in logEvent()");
            return;
        }
        if (!a("logEvent()")) {
            return;
        }
        i(eventType, eventProperties, null, null, null, null, System.currentTimeMillis(), false);
    }

    /**
     * logEventAsync(eventType, eventProperties, apiProperties, userProperties, groups, groupProperties,
     * timestamp, outOfSession): records the event with copies of its properties.
     */
    public void i(String eventType, JSONObject eventProperties, JSONObject apiProperties,
                  JSONObject userProperties, JSONObject groups, JSONObject groupProperties,
                  long timestamp, boolean outOfSession) {
        Event event = new Event(eventType, copy(eventProperties), copy(userProperties), timestamp);
        synchronized (events) {
            events.add(event);
        }
    }

    /**
     * truncate(object): a copy with string values cut to 1024 characters (also inside nested objects
     * and arrays); an object with more than 1000 keys comes back empty.
     */
    public JSONObject u(JSONObject object) {
        if (object == null) {
            return new JSONObject();
        }
        if (object.length() > MAX_PROPERTY_KEYS) {
            T.a("n.c.a.e", "Warning: too many properties (more than 1000), ignoring");
            return new JSONObject();
        }
        JSONObject result = new JSONObject();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                result.put(key, truncateValue(object.get(key)));
            } catch (JSONException exception) {
                T.a("n.c.a.e", exception.toString());
            }
        }
        return result;
    }

    private Object truncateValue(Object value) throws JSONException {
        if (value instanceof String) {
            String s = (String) value;
            return s.length() > MAX_STRING_LENGTH ? s.substring(0, MAX_STRING_LENGTH) : s;
        }
        if (value instanceof JSONObject) {
            return u((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray out = new JSONArray();
            for (int k = 0; k < array.length(); k++) {
                out.put(truncateValue(array.get(k)));
            }
            return out;
        }
        return value;
    }

    private static JSONObject copy(JSONObject object) {
        if (object == null) {
            return null;
        }
        try {
            return new JSONObject(object.toString());
        } catch (JSONException exception) {
            return new JSONObject();
        }
    }

    /** The events recorded so far (identifies have type "$identify"), oldest first. */
    public List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Forgets the recorded events. */
    public void clear() {
        synchronized (events) {
            events.clear();
        }
    }
}
