/*
 * Routes boolean and string reads and writes by key to the app context's private preferences.
 */
package core

import android.content.Context
import com.jalmevik.daily.horoscope.OrionApplication
import storage.AppPrefs

/**
 * MMKV-like storage over the same preferences file as AppPrefs: each write is kept at once.
 */
object AppStorage {
    /**
     * Each read builds a new wrapper over the preferences instance the platform caches per file
     * name.
     */
    val mmkv: Storage
        get() = Storage(OrionApplication.getAppContext().getSharedPreferences(AppPrefs.FILE, Context.MODE_PRIVATE))

    class Storage(private val preferences: android.content.SharedPreferences) {
        fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
        fun getString(key: String, default: String?) = preferences.getString(key, default)
        // Each put uses its own editor; apply updates memory at once and writes to disk later.
        fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
        fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    }
}
