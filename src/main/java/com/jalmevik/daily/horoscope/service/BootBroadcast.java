package com.jalmevik.daily.horoscope.service;

import android.content.Context;
import android.content.Intent;

import app.horoscope.common.core.service.BaseBootBroadcast;
import n.a.a.a.d.notify.NotificationScheduler;

/**
 * Alarms set with AlarmManager are dropped when the device restarts or the app is replaced: after the device starts,
 * the daily and tomorrow notifications are scheduled again.
 */
public final class BootBroadcast extends BaseBootBroadcast {

    public NotificationScheduler settingsStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context != null && intent != null && "android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            settingsStore.scheduleDailyNotifications();
        }
    }
}
