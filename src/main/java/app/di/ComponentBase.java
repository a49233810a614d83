package app.di;

import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.service.BootBroadcast;
import com.jalmevik.daily.horoscope.service.DailyNotificationBroadcast;
import com.jalmevik.daily.horoscope.service.PackageReplacedBroadcast;
import com.jalmevik.daily.horoscope.service.TomorrowNotificationBroadcast;

import app.astro.daily.horoscope.di.ActivityModule;

/**
 * Base of the application component (Hilt's generated SingletonC base): the builders and injectors
 * AppComponent overrides, plus the entry point the activity-retained manager (a0.a.a.c.c.b) uses.
 */
public abstract class ComponentBase implements a0.a.a.c.c.b.ActivityRetainedComponentBuilderEntryPoint,
        app.horoscope.common.core.service.BroadcastInjection.BroadcastInjectors,
        dagger.hilt.internal.GeneratedComponent,
        com.elrono.show.astrologers.chat.notifications.AstrologerNotificationRepo.NotificationEntryPoint {

    /** The chat's analytics, for AstrologerNotificationRepo's entry point. */
    @Override
    public analytics.AnalyticsService analyticsService() {
        return com.elrono.show.astrologers.ChatGraph.get().getAnalyticsService();
    }

    public abstract a0.a.a.c.a.d serviceComponentBuilder();

    public abstract a0.a.a.c.a.b activityRetainedComponentBuilder();

    public abstract void injectBootBroadcast(BootBroadcast broadcast);

    public abstract void injectTomorrowNotificationBroadcast(TomorrowNotificationBroadcast broadcast);

    public abstract void injectPackageReplacedBroadcast(PackageReplacedBroadcast broadcast);

    public abstract void injectDailyNotificationBroadcast(DailyNotificationBroadcast broadcast);

    public abstract void injectOrionApplication(OrionApplication application);

    /** ActivityRetainedCBuilder.build(): a new retained component with its own ActivityModule. */
    @Override
    public Object buildActivityRetainedComponent() {
        AppComponent component = (AppComponent) this;
        component.activityRetainedComponentBuilder();
        return component.new ActivityRetainedComponent(new ActivityModule());
    }
}
