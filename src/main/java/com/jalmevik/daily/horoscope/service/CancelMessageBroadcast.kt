/*
 * On any broadcast it cancels the untagged notification with id 1642 through NotificationHelper's
 * manager; a null context makes it do nothing.
 */
package com.jalmevik.daily.horoscope.service

import android.content.Context
import android.content.Intent
import notification.NotificationHelper
import receiver.BaseBroadcastReceiver

class CancelMessageBroadcast : BaseBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { NotificationHelper(it).notificationManager.cancel(null, 1642) }
    }
}
