package n.c.a;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Amplitude's com.amplitude.api.Identify (the Amplitude SDK is not served here): collects
 * user-property operations; a(key, value) is setUserProperty ("$set").
 */
public class s {

    /** userPropertiesOperations: operation name -> {property: value}. */
    public JSONObject a = new JSONObject();

    private final Set<String> userProperties = new HashSet<>();

    /** setUserProperty(property, value): adds property to the "$set" operation, once per property. */
    public s a(String property, Object value) {
        if (property == null || property.isEmpty()) {
            Log.w("n.c.a.s", "Attempting to perform operation $set with a null or empty string property, ignoring");
            return this;
        }
        if (value == null) {
            Log.w("n.c.a.s", "Attempting to perform operation $set with null value for property " + property + ", ignoring");
            return this;
        }
        if (a.has("$clearAll")) {
            Log.w("n.c.a.s", "This Identify already contains a $clearAll operation, ignoring operation $set");
            return this;
        }
        if (userProperties.contains(property)) {
            Log.w("n.c.a.s", "Already used property " + property + " in previous operation, ignoring operation $set");
            return this;
        }
        try {
            if (!a.has("$set")) {
                a.put("$set", new JSONObject());
            }
            a.getJSONObject("$set").put(property, value);
            userProperties.add(property);
        } catch (JSONException exception) {
            Log.e("n.c.a.s", exception.toString());
        }
        return this;
    }
}
