/*
 * Supplies the BridaRex screen's view model from five injected providers, which are held from
 * construction until a() combines them into one BridaRexViewModel.
 */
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

    /**
     * Field names do not match what they hold: in order, the five providers supply
     * PayrollKtxRepository, ProfileSettings, AnalyticsTracker, SubscriptionLauncher and
     * LocaleRepository, which is the same order that a() passes them on.
     */
    public final javax.inject.Provider<PayrollKtxRepository> repositoryProvider;

    public final javax.inject.Provider<ProfileSettings> preferencesProvider;

    public final javax.inject.Provider<AnalyticsTracker> resourcesProvider;

    public final javax.inject.Provider<SubscriptionLauncher> soundProvider;

    public final javax.inject.Provider<LocaleRepository> dataRepositoryProvider;

    public BridaRexViewModelFactory(javax.inject.Provider<PayrollKtxRepository> repositoryProvider,
                                     javax.inject.Provider<ProfileSettings> preferencesProvider,
                                     javax.inject.Provider<AnalyticsTracker> resourcesProvider,
                                     javax.inject.Provider<SubscriptionLauncher> soundProvider,
                                     javax.inject.Provider<LocaleRepository> dataRepositoryProvider) {
        // Providers are only stored here, and no get() runs until a() is called, so building the
        // factory creates none of the dependencies.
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
