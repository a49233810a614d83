package storage

import android.content.Context
import android.content.SharedPreferences
import com.jalmevik.daily.horoscope.OrionApplication
import com.tencent.mmkv.MMKV

/**
 * The app's key-value preferences. Writes are collected until apply().
 */
object AppPrefs {
    const val FILE = "app_prefs"

    val prefs: Prefs
        get() = Prefs(OrionApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE))

    /** The personal prediction's store (MMKV), set up on first use. */
    val mmkv: MMKV
        get() {
            MMKV.initialize(OrionApplication.getAppContext())
            return MMKV.defaultMMKV()
        }

    class Prefs(private val preferences: SharedPreferences) {
        private val editor = preferences.edit()

        fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
        fun getInt(key: String, default: Int) = preferences.getInt(key, default)
        fun putInt(key: String, value: Int) { editor.putInt(key, value) }
        fun apply() = editor.apply()
    }
}
