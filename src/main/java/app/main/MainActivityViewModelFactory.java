/*
 * Builds the main activity's view model from eight injected providers, asking every provider for a
 * value on each a() call. Each field's name does not match the type it holds
 * (dailyRepositoryProvider supplies ProfileSettings, localeProvider supplies AnalyticsTracker), so
 * only the positional order decides which constructor argument each value becomes. Whether
 * repeated calls share instances depends on each provider.
 */
package app.main;

import javax.inject.Provider;

import com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel;

import n.a.a.a.d.notify.EventHolder;
import n.a.a.a.d.notify.NotificationScheduler;
import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class MainActivityViewModelFactory implements y.p.a.b {

    public final Provider<ProfileSettings> dailyRepositoryProvider;
    public final Provider<LocaleRepository> settingsRepositoryProvider;
    public final Provider<PayrollKtxRepository> billingClientProvider;
    public final Provider<SessionComponentCache> subscriptionProvider;
    public final Provider<NotificationScheduler> horoscopeRepositoryProvider;
    public final Provider<EventHolder> analyticsProvider;
    public final Provider<SubscriptionLauncher> notificationProvider;
    public final Provider<AnalyticsTracker> localeProvider;

   /**
    * Parameters are stored one to one in the same order; the fifth is named
    * horoscopeRepositoryProvider1 and is stored in horoscopeRepositoryProvider.
    */
   public MainActivityViewModelFactory(Provider<ProfileSettings> dailyRepositoryProvider, Provider<LocaleRepository> settingsRepositoryProvider, Provider<PayrollKtxRepository> billingClientProvider, Provider<SessionComponentCache> subscriptionProvider, Provider<NotificationScheduler> horoscopeRepositoryProvider1, Provider<EventHolder> analyticsProvider, Provider<SubscriptionLauncher> notificationProvider, Provider<AnalyticsTracker> localeProvider) {
        this.dailyRepositoryProvider = dailyRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.billingClientProvider = billingClientProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.horoscopeRepositoryProvider = horoscopeRepositoryProvider1;
        this.analyticsProvider = analyticsProvider;
        this.notificationProvider = notificationProvider;
        this.localeProvider = localeProvider;
   }

   @Override
   public x_2 a(v owner) {
       // The owner argument is ignored. Values are passed in the order ProfileSettings,
       // LocaleRepository, PayrollKtxRepository, SessionComponentCache, NotificationScheduler,
       // EventHolder, SubscriptionLauncher, AnalyticsTracker, matching MainActivityViewModel's
       // positional constructor.
       return new MainActivityViewModel(
               this.dailyRepositoryProvider.get(),
               this.settingsRepositoryProvider.get(),
               this.billingClientProvider.get(),
               this.subscriptionProvider.get(),
               this.horoscopeRepositoryProvider.get(),
               this.analyticsProvider.get(),
               this.notificationProvider.get(),
               this.localeProvider.get());
   }
}
