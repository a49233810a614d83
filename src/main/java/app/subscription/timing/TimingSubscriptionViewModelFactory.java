/*
 * Builds TimingSubscriptionViewModel, asking each of three injected providers for a value on every
 * a() call and passing the values to the constructor.
 */
package app.subscription.timing;

import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;

import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingSubscriptionViewModel;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class TimingSubscriptionViewModelFactory implements y.p.a.b {
    /**
     * Field names differ from what they hold: this one provides ProfileSettings, the next
     * PayrollKtxRepository, the last LocaleRepository.
     */
    public final javax.inject.Provider<ProfileSettings> subscriptionRepoProvider;
    public final javax.inject.Provider<PayrollKtxRepository> billingClientProvider;
    public final javax.inject.Provider<LocaleRepository> preferencesProvider;

    public TimingSubscriptionViewModelFactory(javax.inject.Provider<ProfileSettings> subscriptionRepoProvider, javax.inject.Provider<PayrollKtxRepository> billingClientProvider, javax.inject.Provider<LocaleRepository> preferencesProvider) {
        this.subscriptionRepoProvider = subscriptionRepoProvider;
        this.billingClientProvider = billingClientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public x_2 a(v savedStateHandle) {
        // Each call creates a new view model; whether provider values are shared across calls
        // depends on the providers' scopes.
        return new TimingSubscriptionViewModel(
                this.subscriptionRepoProvider.get(),
                this.billingClientProvider.get(),
                this.preferencesProvider.get());
    }
}
