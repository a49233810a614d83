/*
 * Keeps experiment booleans in the private ExperimentValues preferences, which are opened lazily
 * on first use of a; b tells a stored false apart from a key that was never stored.
 */
package l5

import android.content.Context
import com.jalmevik.daily.horoscope.OrionApplication

/** The stored experiment values (their last known booleans), kept in preferences. */
object j3_2 {
  val a: Store by lazy {
    Store(OrionApplication.getAppContext().getSharedPreferences("ExperimentValues", Context.MODE_PRIVATE))
  }

  class Store(private val prefs: android.content.SharedPreferences) {
    fun b(key: String): Boolean = prefs.contains(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
      // apply saves in the background, while reads see the new value at once.
      prefs.edit().putBoolean(key, value).apply()
    }
  }
}
