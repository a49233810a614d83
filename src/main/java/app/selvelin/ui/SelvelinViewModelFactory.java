package app.selvelin.ui;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.onboarding.screens.ArmPageBuilder;
import app.session.launch.SubscriptionLauncher;

import com.jalmevik.daily.horoscope.activity.main.selvelin.SelvelinViewModel;

import y.s.v;
import y.s.x_2;

/**
 * Builds a SelvelinViewModel by calling each of the four providers once per creation.
 */
public final class SelvelinViewModelFactory implements y.p.a.b {
    public final c0.a.a<ArmPageBuilder> pageBuilderProvider;
    public final c0.a.a<AnalyticsTracker> analyticsTrackerProvider;
    public final c0.a.a<SubscriptionLauncher> subscriptionLauncherProvider;
    public final c0.a.a<LocaleRepository> localeRepositoryProvider;

    public SelvelinViewModelFactory(c0.a.a<ArmPageBuilder> pageBuilderProvider, c0.a.a<AnalyticsTracker> analyticsTrackerProvider, c0.a.a<SubscriptionLauncher> subscriptionLauncherProvider, c0.a.a<LocaleRepository> localeRepositoryProvider) {
        this.pageBuilderProvider = pageBuilderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.subscriptionLauncherProvider = subscriptionLauncherProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public x_2 a(v handle) {
        // The handle argument is not passed to the view model.
        return new SelvelinViewModel(this.pageBuilderProvider.get(), this.analyticsTrackerProvider.get(), this.subscriptionLauncherProvider.get(), this.localeRepositoryProvider.get());
    }
}
