/*
 * Builds a SubscriptionDiscountViewModel from three injected providers each time a is called. The
 * v handle is ignored, so no saved state reaches the view model.
 */
package app.subscription.discount;

import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountViewModel;

import app.language.model.LocaleRepository;
import app.profile.ProfileSettings;

import app.payroll.billing.PayrollKtxRepository;

import y.s.v;
import y.s.x_2;

public final class SubscriptionDiscountViewModelFactory implements y.p.a.b {

    public final javax.inject.Provider<PayrollKtxRepository> apiProvider;
    public final javax.inject.Provider<ProfileSettings> discountProvider;
    public final javax.inject.Provider<LocaleRepository> storeProvider;

    public SubscriptionDiscountViewModelFactory(javax.inject.Provider<PayrollKtxRepository> apiProvider, javax.inject.Provider<ProfileSettings> discountProvider, javax.inject.Provider<LocaleRepository> storeProvider) {
        super();
        this.apiProvider = apiProvider;
        this.discountProvider = discountProvider;
        this.storeProvider = storeProvider;
    }

    @Override  // y.p.a.b
    public x_2 a(v handle) {
        // Each call asks every provider anew, and the arguments must follow the view model's
        // constructor order: PayrollKtxRepository, then ProfileSettings, then LocaleRepository.
        return new SubscriptionDiscountViewModel(this.apiProvider.get(), this.discountProvider.get(), this.storeProvider.get());
    }
}
