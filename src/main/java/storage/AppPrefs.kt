package storage

import android.content.Context
import android.content.SharedPreferences
import com.jalmevik.daily.horoscope.OrionApplication

/**
 * The app's key-value preferences. Writes are collected until apply().
 */
object AppPrefs {
    const val FILE = "app_prefs"

    val prefs: Prefs
        get() = Prefs(OrionApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE))

    class Prefs(private val preferences: SharedPreferences) {
        private val editor = preferences.edit()

        fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
        fun getInt(key: String, default: Int) = preferences.getInt(key, default)
        fun putInt(key: String, value: Int) { editor.putInt(key, value) }
        fun apply() = editor.apply()
    }
}
