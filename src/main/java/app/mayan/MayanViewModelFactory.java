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

/**
 * Each a() call builds a new MayanViewModel with one get() from every provider; owner is not used.
 */
public final class MayanViewModelFactory implements y.p.a.b {
    /**
     * Go by the types, not the names. signRepositoryProvider supplies the SessionComponentCache,
     * detailsSourceProvider the DeepLinkFactory, requestProvider the PayrollKtxRepository and
     * soundProvider the SubscriptionLauncher.
     */
    public final c0.a.a<SessionComponentCache> signRepositoryProvider;

    public final c0.a.a<HoroscopeRepository> dataRepositoryProvider;

    public final c0.a.a<DeepLinkFactory> detailsSourceProvider;

    public final c0.a.a<PayrollKtxRepository> requestProvider;

    public final c0.a.a<AnalyticsTracker> analyticsProvider;

    public final c0.a.a<SubscriptionLauncher> soundProvider;

    public final c0.a.a<LocaleRepository> localeProvider;

    public MayanViewModelFactory(c0.a.a<SessionComponentCache> signRepositoryProvider,
                                 c0.a.a<HoroscopeRepository> dataRepositoryProvider,
                                 c0.a.a<DeepLinkFactory> detailsSourceProvider,
                                 c0.a.a<PayrollKtxRepository> requestProvider,
                                 c0.a.a<AnalyticsTracker> analyticsProvider,
                                 c0.a.a<SubscriptionLauncher> soundProvider,
                                 c0.a.a<LocaleRepository> localeProvider) {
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
        // The arguments must stay in the order of the MayanViewModel constructor parameters,
        // matching the field order here.
        return new MayanViewModel(signRepositoryProvider.get(), dataRepositoryProvider.get(),
                detailsSourceProvider.get(), requestProvider.get(), analyticsProvider.get(),
                soundProvider.get(), localeProvider.get());
    }
}
