package com.jalmevik.daily.horoscope.service;

import android.content.Context;
import android.content.Intent;

import app.horoscope.common.core.service.BasePackageReplacedBroadcast;
import n.a.a.a.d.notify.NotificationScheduler;

/**
 * Alarms set with AlarmManager are dropped when the device restarts or the app is replaced: after the app is updated,
 * the daily and tomorrow notifications are scheduled again.
 */
public final class PackageReplacedBroadcast extends BasePackageReplacedBroadcast {

    public NotificationScheduler settingsStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context != null && intent != null && "android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction())) {
            settingsStore.scheduleDailyNotifications();
        }
    }
}
