package I3

import android.content.SharedPreferences

/** A boolean setting kept in preferences under key; a() reads it, defaultValue when unset. */
class a_2(private val prefs: SharedPreferences, private val key: String, private val defaultValue: Boolean) {
  fun a(): Boolean = prefs.getBoolean(key, defaultValue)
}
