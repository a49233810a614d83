package com.elrevex.island.app

import android.content.Context
import app.profile.PreferenceKey
import com.jalmevik.daily.horoscope.OrionApplication

/** Counts the openings of the main screen where the program's ProfileSettings keeps its launcher count. */
object ActivityTracker {

    @JvmStatic
    fun onOpened() {
        val key = PreferenceKey.LauncherCountKey.INSTANCE.key
        val preferences = OrionApplication.getAppContext().getSharedPreferences("ProfileManager", Context.MODE_PRIVATE)
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }
}
