/*
 * Builds MayanViewModel instances from seven injected providers. Construction only stores the
 * providers. Each a() call ignores owner, takes one value from every provider and passes them to
 * the view model constructor.
 */
package app.mayan;

import com.jalmevik.daily.horoscope.activity.mayan.MayanViewModel;

import app.analytics.events.AnalyticsTracker;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.payroll.billing.PayrollKtxRepository;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.sharing.DeepLinkFactory;

import y.s.v;
import y.s.x_2;

public final class MayanViewModelFactory implements y.p.a.b {
    /**
     * Field names do not match the types they supply: sign supplies SessionComponentCache, details
     * supplies DeepLinkFactory, request supplies PayrollKtxRepository and sound supplies
     * SubscriptionLauncher.
     */
    public final javax.inject.Provider<SessionComponentCache> signRepositoryProvider;

    public final javax.inject.Provider<HoroscopeRepository> dataRepositoryProvider;

    public final javax.inject.Provider<DeepLinkFactory> detailsSourceProvider;

    public final javax.inject.Provider<PayrollKtxRepository> requestProvider;

    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    public final javax.inject.Provider<SubscriptionLauncher> soundProvider;

    public final javax.inject.Provider<LocaleRepository> localeProvider;

    public MayanViewModelFactory(javax.inject.Provider<SessionComponentCache> signRepositoryProvider,
                                 javax.inject.Provider<HoroscopeRepository> dataRepositoryProvider,
                                 javax.inject.Provider<DeepLinkFactory> detailsSourceProvider,
                                 javax.inject.Provider<PayrollKtxRepository> requestProvider,
                                 javax.inject.Provider<AnalyticsTracker> analyticsProvider,
                                 javax.inject.Provider<SubscriptionLauncher> soundProvider,
                                 javax.inject.Provider<LocaleRepository> localeProvider) {
        this.signRepositoryProvider = signRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.detailsSourceProvider = detailsSourceProvider;
        this.requestProvider = requestProvider;
        this.analyticsProvider = analyticsProvider;
        this.soundProvider = soundProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public x_2 a(v owner) {
        // Arguments follow the field declaration order, which must match the MayanViewModel
        // constructor parameters: SessionComponentCache, HoroscopeRepository, DeepLinkFactory,
        // PayrollKtxRepository, AnalyticsTracker, SubscriptionLauncher, LocaleRepository.
        return new MayanViewModel(signRepositoryProvider.get(), dataRepositoryProvider.get(),
                detailsSourceProvider.get(), requestProvider.get(), analyticsProvider.get(),
                soundProvider.get(), localeProvider.get());
    }
}
