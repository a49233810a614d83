package app.di.japanese;

import com.jalmevik.daily.horoscope.activity.japanese.JapaneseViewModel;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.sharing.DeepLinkFactory;

import javax.inject.Provider;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

/**
 * Builds a JapaneseViewModel from seven injected providers and asks each for a value every time
 * a() runs. The constructor only stores them, so nothing is resolved until a view model is
 * requested.
 */
public final class JapaneseViewModelFactory implements y.p.a.b {
    /**
     * One provider per JapaneseViewModel constructor argument, declared in the order a() passes
     * them.
     */
    public final Provider<SessionComponentCache> sessionComponentCacheProvider;
    public final Provider<HoroscopeRepository> horoscopeRepositoryProvider;
    public final Provider<DeepLinkFactory> deepLinkFactoryProvider;
    public final Provider<PayrollKtxRepository> payrollKtxRepositoryProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;
    public final Provider<LocaleRepository> localeRepositoryProvider;

    public JapaneseViewModelFactory(Provider<SessionComponentCache> sessionComponentCacheProvider, Provider<HoroscopeRepository> horoscopeRepositoryProvider, Provider<DeepLinkFactory> deepLinkFactoryProvider, Provider<PayrollKtxRepository> payrollKtxRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SubscriptionLauncher> subscriptionLauncherProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.sessionComponentCacheProvider = sessionComponentCacheProvider;
        this.horoscopeRepositoryProvider = horoscopeRepositoryProvider;
        this.deepLinkFactoryProvider = deepLinkFactoryProvider;
        this.payrollKtxRepositoryProvider = payrollKtxRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.subscriptionLauncherProvider = subscriptionLauncherProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    /**
     * Called once per view model requested; each call returns a new JapaneseViewModel.
     */
    @Override
    public final x_2 a(v handle) {
        // Arguments follow JapaneseViewModel's constructor order: session cache, horoscope
        // repository, deep link factory, payroll repository, analytics tracker, subscription
        // launcher, locale repository. Every get() runs anew per call, so whether two view models
        // share a dependency is decided by the provider, not by this factory.
        return new JapaneseViewModel(this.sessionComponentCacheProvider.get(), this.horoscopeRepositoryProvider.get(), this.deepLinkFactoryProvider.get(), this.payrollKtxRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.subscriptionLauncherProvider.get(), this.localeRepositoryProvider.get());
    }
}
