package com.elrevex.island.common

import android.content.Context
import android.content.Intent
import com.elrevex.island.ui.SettingsActivity

/**
 * Intents of the older version's screens.
 */
object ActivityIntents {

    /** The settings screen; fromAccount tells it that the account screen opened it. */
    @JvmStatic
    fun settings(context: Context, fromAccount: Boolean): Intent =
        Intent(context, SettingsActivity::class.java).putExtra(":start:from:account", fromAccount)
}
