/*
 * Posts the daily horoscope notification for the user's saved sign and then calls
 * scheduleDailyNotifications. onReceive first runs the base receiver. Then, with a non-null
 * context and a profile that has a sign, it builds a title from the sign symbol and a localized
 * label, registers a notification channel on API 26 and later, and builds a notification whose tap
 * opens DailyHoroscopeActivity for that sign. The profileRepository, localeRepository and
 * settingsStore fields are public and must be set before onReceive runs. With a null context or no
 * sign, nothing is posted and nothing is scheduled.
 */
package com.jalmevik.daily.horoscope.service;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.horoscope.daily.DailyHoroscopeActivity;

import e0.r.b.j;

import n.a.a.a.d.notify.NotificationScheduler;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.zodiac.WesternZodiac;
import app.horoscope.common.core.service.BaseDailyNotificationBroadcast;

import y.k.e.i;
import y.k.e.m;
import y.k.e.p;

public final class DailyNotificationBroadcast extends BaseDailyNotificationBroadcast {

    public ProfileSettings profileRepository;
    public LocaleRepository localeRepository;
    public NotificationScheduler settingsStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context != null) {

            ProfileSettings profile = this.profileRepository;
            if (profile == null) {
                // If j.k returns, throw null still raises a NullPointerException, so a missing
                // repository stops the receive before any notification work.
                j.k("profileRepository");
                throw null;
            } else {
                if (profile.hasSignId()) {
                    String label = context.getString(R.string.label_notification_daily);
                    j.d(label, "context.getString(R.stri\u2026label_notification_daily)");

                    profile = this.profileRepository;
                    if (profile == null) {
                        j.k("profileRepository");
                        throw null;
                    }
                    WesternZodiac sign = profile.sign;
                    StringBuilder titleBuilder = new StringBuilder();
                    titleBuilder.append(sign.symbol);
                    titleBuilder.append(label);
                    // Symbol and label are joined with no separator, so symbol S and label L give
                    // the title SL; this label comes from the context's resources, not from
                    // localeRepository.
                    String NOTIFICATION_TITLE = titleBuilder.toString();

                    m notificationManager = new m(context);
                    j.d(notificationManager, "NotificationManagerCompat.from(context)");
                    Uri audio = n.i.a.e.f.s.e.Y(context, R.raw.notification_main);
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel notificationChannel = new NotificationChannel("dailyChannel", context.getString(R.string.label_notification_daily), 4);
                        notificationChannel.setSound(audio, (new AudioAttributes.Builder()).setContentType(2).build());
                        notificationChannel.setLightColor(-65536);
                        // Vibration is enabled only when y.k.f.a.a returns 0 for the VIBRATE
                        // permission.
                        notificationChannel.enableVibration(y.k.f.a.a(context, "android.permission.VIBRATE") == 0);
                        if (Build.VERSION.SDK_INT >= 26) {
                            notificationManager.b.createNotificationChannel(notificationChannel);
                        }
                    }

                    i mBuilder = new i(context, "dailyChannel");
                    mBuilder.u.icon = R.drawable.ic_notification_daily;
                    LocaleRepository locale = this.localeRepository;
                    if (locale == null) {
                        j.k("localeRepository");
                        throw null;
                    }

                    // This text comes from localeRepository, while the title built above uses
                    // context.getString, so the two can differ in language.
                    mBuilder.e(locale.getString(R.string.label_notification_daily));
                    mBuilder.d(NOTIFICATION_TITLE);
                    mBuilder.g(audio);
                    mBuilder.c(true);
                    j.d(mBuilder, "mBuilder");
                    mBuilder.i = 1;
                    p stackBuilder2 = new p(context);
                    j.e(context, "context");
                    j.e(sign, "sign");
                    // The activity receives the sign's index under the :param:sign key.
                    Intent resultIntent = (new Intent(context, DailyHoroscopeActivity.class)).putExtra(":param:sign", sign.index);
                    j.d(resultIntent, "Intent(context, DailyHor\u2026a(PARAM_SIGN, sign.value)");
                    resultIntent.setFlags(268468224);
                    stackBuilder2.c(resultIntent);
                    PendingIntent it = stackBuilder2.e(0, 134217728);
                    // Without a PendingIntent nothing is posted, yet the scheduling below still
                    // runs.
                    if (it != null) {
                        j.d(it, "TaskStackBuilder.create(\u2026RENT)\n        } ?: return");
                        mBuilder.f = it;
                        // Uses the fixed id 512, the same id that the tomorrow receiver passes.
                        notificationManager.a(512, mBuilder.a());
                    }

                    NotificationScheduler scheduler = this.settingsStore;
                    if (scheduler != null) {
                        scheduler.scheduleDailyNotifications();
                    } else {
                        j.k("notificationRepository");
                        throw null;
                    }
                }
            }
        }
    }
}
