package com.elrevex.island.util

import android.content.Context
import app.profile.PreferenceKey
import app.zodiac.WesternZodiac
import com.jalmevik.daily.horoscope.OrionApplication

/**
 * The user's sign as the older version's screens change it: stored where the program's
 * ProfileSettings keeps it (preferences "ProfileManager", key sign_id).
 */
object EventTracker {

    @JvmStatic
    fun updateSign(sign: WesternZodiac) {
        OrionApplication.getAppContext().getSharedPreferences("ProfileManager", Context.MODE_PRIVATE)
            .edit().putInt(PreferenceKey.SignIdKey.INSTANCE.key, sign.index).apply()
    }
}
