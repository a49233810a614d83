package com.elrevex.island.kernel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/** Clears the daily horoscope notification (the program posts it untagged, id 512). */
class RemoveDailyNotification : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        NotificationManagerCompat.from(context).cancel(512)
    }
}
