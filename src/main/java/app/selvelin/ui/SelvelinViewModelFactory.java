/*
 * Creates a SelvelinViewModel on each call to a, fetching one object from every provider at that
 * moment. Building the factory itself fetches nothing. Whether repeated creations share instances
 * depends on each provider's binding.
 */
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
    /**
     * Held as providers rather than instances, so each creation asks for its dependencies when it
     * runs, not when the factory is built.
     */
    public final javax.inject.Provider<ArmPageBuilder> pageBuilderProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider;
    public final javax.inject.Provider<LocaleRepository> localeRepositoryProvider;

    public SelvelinViewModelFactory(javax.inject.Provider<ArmPageBuilder> pageBuilderProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider, javax.inject.Provider<LocaleRepository> localeRepositoryProvider) {
        this.pageBuilderProvider = pageBuilderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.subscriptionLauncherProvider = subscriptionLauncherProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public x_2 a(v handle) {
        // The arguments follow the constructor's order: page builder, analytics tracker,
        // subscription launcher, locale repository.
        return new SelvelinViewModel(this.pageBuilderProvider.get(), this.analyticsTrackerProvider.get(), this.subscriptionLauncherProvider.get(), this.localeRepositoryProvider.get());
    }
}
