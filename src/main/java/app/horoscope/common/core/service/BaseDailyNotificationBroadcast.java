/*
 * Injects a daily-notification receiver on the first broadcast it handles, using the application
 * component from BroadcastInjection. A subclass that overrides onReceive must call this one first
 * so its fields are set.
 */
package app.horoscope.common.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalmevik.daily.horoscope.service.DailyNotificationBroadcast;

/**
 * Base of DailyNotificationBroadcast (Hilt's generated receiver base): injects the receiver from the application
 * component on its first onReceive.
 */
public abstract class BaseDailyNotificationBroadcast extends BroadcastReceiver {

    /**
     * Volatile so the unlocked check sees a true written on another thread; with injectedLock,
     * this double check keeps injection to one successful run per instance.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((BroadcastInjection.DailyNotificationBroadcastInjector) BroadcastInjection.applicationComponent(context))
                            .injectDailyNotificationBroadcast((DailyNotificationBroadcast) this);
                    // Set only after the injector returns, so a throwing injector leaves it false
                    // and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
