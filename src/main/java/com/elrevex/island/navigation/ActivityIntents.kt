package com.elrevex.island.navigation

import android.content.Context
import android.content.Intent
import com.jalmevik.daily.horoscope.activity.main.MainActivity

/** The program's main screen, where the older version's screens continue to. */
object ActivityIntents {

    @JvmStatic
    fun buildIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
}
