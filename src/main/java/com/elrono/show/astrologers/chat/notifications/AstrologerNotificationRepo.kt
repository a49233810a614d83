/*
 * Broadcast receiver that posts a single notification on each broadcast it gets; tapping the
 * notification opens the chat screen. On API 26 and above it first makes sure the high-importance
 * channel named in the builder exists. It then builds the notification text from string resources,
 * wraps the chat intent in a PendingIntent that carries a back stack, and posts it. The Hilt entry
 * point at the bottom is how this receiver reaches the singleton-scoped AnalyticsService, since
 * Android creates the receiver itself.
 */
package com.elrono.show.astrologers.chat.notifications

import analytics.AnalyticsService
import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.chat.AstrologerChatActivityNew
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import receivers.BaseNotificationReceiver

class AstrologerNotificationRepo : BaseNotificationReceiver() {


    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Nothing can be built without a context, so the broadcast is dropped silently.
        if (context == null) return
        val contextApplication = context.applicationContext
        // Resolved through the application-level entry point because constructor injection is not
        // available to a receiver the system instantiates.
        val analyticsService = EntryPointAccessors.fromApplication<NotificationEntryPoint>(
            contextApplication
        ).analyticsService()
        val manager = NotificationManagerCompat.from(contextApplication)
        // making sure SDK is O or greater than O
        val sdk = Build.VERSION.SDK_INT
        // Notification channels only exist from Android O. Below it the builder's channel id is
        // ignored and the priority set on the builder applies instead.
        if (sdk >= Build.VERSION_CODES.O) {
            val dailyChannel =
                NotificationChannel(
                    "dailyChannel", contextApplication.getString(R.string.daily),
                    NotificationManager.IMPORTANCE_HIGH
                )
            // Create channel to show notifications.

            // configure channel
            dailyChannel.lightColor = Color.RED
            // Sets whether notification posted to this channel should vibrate.
            val permission = ContextCompat.checkSelfPermission(
                contextApplication,
                Manifest.permission.VIBRATE
            ) == PackageManager.PERMISSION_GRANTED
            // Vibration is enabled only if the VIBRATE permission is granted when the channel is
            // created. Once a channel exists, the system keeps most of its settings, so later runs
            // do not change vibration for it.
            dailyChannel.enableVibration(permission)
            manager.createNotificationChannel(dailyChannel)
        }

        // This channel id must match the one created above, or the notification is not shown on O
        // and later.
        val notifyBuilder = NotificationCompat.Builder(
            contextApplication, "dailyChannel"
        )
        notifyBuilder.setSmallIcon(R.drawable.activestatus)
        notifyBuilder.setContentTitle(contextApplication.getString(R.string.notification_match_request_accepted_title))
        notifyBuilder.setContentText(contextApplication.getString(R.string.notification_match_request_accepted_body))
        notifyBuilder.setAutoCancel(true)
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val flags: Int =
            if (sdk >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        val chatIds = "nayana"
        // addNextIntentWithParentStack puts the chat screen's declared parent activities beneath
        // it in the stack. The new-task and clear-task flags replace any existing task when the
        // notification is tapped.
        val np = TaskStackBuilder.create(contextApplication)
        .addNextIntentWithParentStack(
            AstrologerChatActivityNew.newIntent(contextApplication, chatIds)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        .getPendingIntent(0, flags)
        // getPendingIntent may return null, and then nothing is posted. Because the id is fixed,
        // each broadcast replaces the previous notification instead of adding another.
        if (np != null) {
            notifyBuilder.setContentIntent(np)
            manager.notify(512, notifyBuilder.build())
        }


    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NotificationEntryPoint {
        fun analyticsService(): AnalyticsService
    }
}
