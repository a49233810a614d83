package preferences

import android.content.Context
import android.content.SharedPreferences
import com.jalmevik.daily.horoscope.OrionApplication

/**
 * The app's MMKV-like key-value store, kept in the preferences file "app_prefs": each write is
 * kept at once.
 */
class KeyValueStore(private val preferences: SharedPreferences) {
    fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    fun getInt(key: String, default: Int) = preferences.getInt(key, default)
}

private fun store() =
    KeyValueStore(OrionApplication.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE))

/** The store under the names the screens use. */
object AppPrefs {
    val prefs: KeyValueStore get() = store()
    val storage: KeyValueStore get() = store()
    val preferences: KeyValueStore get() = store()
}

val mmkv: KeyValueStore get() = store()
