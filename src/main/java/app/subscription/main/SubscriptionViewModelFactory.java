/*
 * Builds a new SubscriptionViewModel on each call to a, ignoring the v handle.
 */
package app.subscription.main;

import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionViewModel;

import app.language.model.LocaleRepository;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class SubscriptionViewModelFactory implements y.p.a.b {

    public final javax.inject.Provider<PayrollKtxRepository> apiProvider;
    public final javax.inject.Provider<LocaleRepository> storeProvider;

    public SubscriptionViewModelFactory(javax.inject.Provider<PayrollKtxRepository> apiProvider, javax.inject.Provider<LocaleRepository> storeProvider) {
        super();
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
    }

    @Override  // y.p.a.b
    public x_2 a(v handle) {
        // Both providers are queried per call, and the argument order must match the constructor:
        // PayrollKtxRepository, then LocaleRepository.
        return new SubscriptionViewModel(this.apiProvider.get(), this.storeProvider.get());
    }
}
