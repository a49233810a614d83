package app.bridarex;

import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexViewModel;

import app.analytics.events.AnalyticsTracker;
import app.language.model.LocaleRepository;
import app.payroll.billing.PayrollKtxRepository;
import app.profile.ProfileSettings;
import app.session.launch.SubscriptionLauncher;

import y.s.v;
import y.s.x_2;

/**
 * Each a() call builds a new BridaRexViewModel with one get() from every provider; owner is not
 * used.
 */
public final class BridaRexViewModelFactory implements y.p.a.b {

    public final c0.a.a<PayrollKtxRepository> repositoryProvider;

    public final c0.a.a<ProfileSettings> preferencesProvider;

    /**
     * Go by the types, not the names. resourcesProvider supplies the AnalyticsTracker and
     * soundProvider supplies the SubscriptionLauncher.
     */
    public final c0.a.a<AnalyticsTracker> resourcesProvider;

    public final c0.a.a<SubscriptionLauncher> soundProvider;

    public final c0.a.a<LocaleRepository> dataRepositoryProvider;

    public BridaRexViewModelFactory(c0.a.a<PayrollKtxRepository> repositoryProvider,
                                     c0.a.a<ProfileSettings> preferencesProvider,
                                     c0.a.a<AnalyticsTracker> resourcesProvider,
                                     c0.a.a<SubscriptionLauncher> soundProvider,
                                     c0.a.a<LocaleRepository> dataRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.soundProvider = soundProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public x_2 a(v owner) {
        // The arguments must stay in the order of the BridaRexViewModel constructor parameters.
        return new BridaRexViewModel(repositoryProvider.get(), preferencesProvider.get(),
                resourcesProvider.get(), soundProvider.get(), dataRepositoryProvider.get());
    }
}
