/*
 * Reads and writes one Boolean under a fixed key in SharedPreferences and falls back to false when
 * the key is missing or holds null. The constructor seeds the inherited currentValue from the
 * stored value. getValue reads the preferences again on every call, and setValue writes only when
 * the new value differs from what getValue returns.
 */
package app.payroll.billing;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Observes a {@link Boolean} value in {@link SharedPreferences}.
 *
 * @param sharedPreferences preferences that hold the value.
 * @param observeKey the key of the observed value.
 */
public final class BooleanPreferenceFlow extends PrefObserver {

    @NonNull public final SharedPreferences sharedPreferences;
    @NonNull public final String key;

    @NonNull public final Object defaultValue;

    public BooleanPreferenceFlow(
        @NonNull SharedPreferences sharedPreferences,
        @NonNull String observeKey
    ) {
        super(sharedPreferences, observeKey, Boolean.FALSE);
        e0.r.b.j.e(sharedPreferences, "sharedPreferences");
        e0.r.b.j.e(observeKey, "observeKey");
        Boolean defaultValue = false;
        e0.r.b.j.e(sharedPreferences, "sharedPreferences");
        e0.r.b.j.e(observeKey, "observeKey");
        this.sharedPreferences = sharedPreferences;
        this.key = observeKey;
        this.defaultValue = defaultValue;
        // The instanceof Object test passes any non-null value, so only a missing key or a stored
        // null falls back to the false default.
        Object value = sharedPreferences.getAll().get(key);
        if (!(value instanceof Object)) {
            value = null;
        }
        this.currentValue = value == null ? defaultValue : value;
    }

    @Nullable
    public final Object getValue() {
        Object value;
        value = sharedPreferences.getAll().get(key);
        if (!(value instanceof Object)) {
            value = null;
        }
        return value == null ? defaultValue : value;
    }

    /**
     * Precondition: the value under key must be a Boolean or absent, because getValue's result is
     * cast to Boolean. Example: with true stored, setValue(true) does nothing, while
     * setValue(false) updates currentValue and writes false.
     */
    public final void setValue(boolean newValue) {
        if (((Boolean) getValue()).booleanValue() != newValue) {
            Boolean boxedValue = newValue;
            this.currentValue = boxedValue;
            @NonNull SharedPreferences.Editor editor = sharedPreferences.edit();
            if ((Object) boxedValue instanceof Integer) {
                editor.putInt(key, ((Number) (Object) boxedValue).intValue());
            } else if ((Object) boxedValue instanceof Long) {
                editor.putLong(key, ((Number) (Object) boxedValue).longValue());
            } else if ((Object) boxedValue instanceof String) {
                editor.putString(key, (String) (Object) boxedValue);
            } else if (boxedValue instanceof Boolean) {
                editor.putBoolean(key, boxedValue);
            } else if ((Object) boxedValue instanceof Float) {
                editor.putFloat(key, ((Number) (Object) boxedValue).floatValue());
            }
            // apply queues the disk write without waiting for it, but the in-memory preferences
            // change at once, so the next getValue already sees the new value.
            editor.apply();
        }
    }

}
