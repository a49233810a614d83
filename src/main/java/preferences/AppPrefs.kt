package preferences

import android.content.Context
import android.content.SharedPreferences
import com.jalmevik.daily.horoscope.OrionApplication

/**
 * The app's MMKV-like key-value store, kept in the preferences file "app_prefs": putBoolean is
 * kept at once, putInt is collected until apply().
 */
class KeyValueStore(private val preferences: SharedPreferences) {
    private val editor = preferences.edit()

    fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    fun getInt(key: String, default: Int) = preferences.getInt(key, default)
    fun putInt(key: String, value: Int) { editor.putInt(key, value) }
    fun apply() = editor.apply()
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
