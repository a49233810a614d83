package z;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands for Bolts' MeasurementEvent (app-link measurement events; the Bolts library is not in the
 * build). MainActivity builds the "al_nav_in" event itself and uses this class for the log tag and
 * for a(...), the text form of one app-link value.
 */
public final class a {

    private a() {
    }

    /** objectToJSONString: null stays null, JSON values and collections as JSON text, else toString(). */
    public static String a(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JSONArray || value instanceof JSONObject) {
            return value.toString();
        }
        try {
            if (value instanceof Collection) {
                return new JSONArray((Collection<?>) value).toString();
            }
            if (value instanceof Map) {
                return new JSONObject((Map<?, ?>) value).toString();
            }
            return value.toString();
        } catch (Exception ignored) {
            return null;
        }
    }
}
