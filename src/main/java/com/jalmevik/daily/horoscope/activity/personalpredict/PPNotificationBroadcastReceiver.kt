/*
 * Posts one notification each time the receiver gets a broadcast: it registers a channel, builds a
 * tap intent that opens PersonalPredictionWelcomeActivity, and shows the notification under a
 * fixed id. Every value is rebuilt inside onReceive; nothing is kept between broadcasts.
 */
package com.jalmevik.daily.horoscope.activity.personalpredict

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.jalmevik.daily.horoscope.R

class PPNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create a NotificationChannel
        val channelId = "channelID"
        val channelName = "Your Channel Name"
        val channelDescription = "Your Channel Description"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every broadcast leaves a single channel with this id.
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription

        // Register the NotificationChannel with the system
        notificationManager.createNotificationChannel(channel)

        // Create an Intent to launch when the Notification is tapped
        val launchIntent = Intent(context, PersonalPredictionWelcomeActivity::class.java)
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK also
        // removes any activities already in that task, so the welcome screen opens alone.
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each broadcast; FLAG_IMMUTABLE keeps the launch intent from being changed by
        // whoever fires it.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Create the Notification
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(context.getString(R.string.ppNotifTitle))
        builder.setContentText(context.getString(R.string.ppNotifSubtitle))
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true) // Auto cancel the Notification when tapped
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification = builder.build()

        // Notify the user
        val notificationId = 101
        // The id is fixed, so each broadcast replaces the previous notification instead of
        // stacking a new one.
        notificationManager.notify(notificationId, notification)
    }
}
