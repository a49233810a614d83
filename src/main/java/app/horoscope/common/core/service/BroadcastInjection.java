/*
 * Finds the application component for the receiver bases. Each base casts what
 * applicationComponent returns to its own one-method injector interface, and BroadcastInjectors
 * gathers all four, so one component can serve every receiver.
 */
package app.horoscope.common.core.service;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands for Hilt's BroadcastReceiverComponentManager: the application component that injects the
 * receivers (the application is its GeneratedComponentManager).
 */
public final class BroadcastInjection {
    private BroadcastInjection() {
    }

    /**
     * Goes through getApplicationContext so any receiver context leads to the application.
     * Anything that is not a GeneratedComponentManager fails at once with IllegalStateException
     * naming the object found.
     */
    public static Object applicationComponent(Context context) {
        Object application = context.getApplicationContext();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application);
        }
        // Returns Object. Callers cast it, so a component that lacks a receiver's injector
        // interface fails with ClassCastException in that receiver's onReceive.
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }

    /** Implemented by the application component (ComponentBase declares these injectors). */
    public interface BroadcastInjectors extends DailyNotificationBroadcastInjector, TomorrowNotificationBroadcastInjector,
            BootBroadcastInjector, PackageReplacedBroadcastInjector {
    }

    public interface DailyNotificationBroadcastInjector {
        void injectDailyNotificationBroadcast(com.jalmevik.daily.horoscope.service.DailyNotificationBroadcast broadcast);
    }

    public interface TomorrowNotificationBroadcastInjector {
        void injectTomorrowNotificationBroadcast(com.jalmevik.daily.horoscope.service.TomorrowNotificationBroadcast broadcast);
    }

    public interface BootBroadcastInjector {
        void injectBootBroadcast(com.jalmevik.daily.horoscope.service.BootBroadcast broadcast);
    }

    public interface PackageReplacedBroadcastInjector {
        void injectPackageReplacedBroadcast(com.jalmevik.daily.horoscope.service.PackageReplacedBroadcast broadcast);
    }
}
