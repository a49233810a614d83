/*
 * Holds the state of the discount subscription screen: billing and profile repositories, a promo
 * code that starts empty, the leftTimeSubject value, and a handle kept in disposable. When the
 * view model is cleared, the handle gets its f() call if one was ever assigned.
 */
package com.jalmevik.daily.horoscope.activity.subscription.discount;

import b0.b.a.c.b;

import app.ui.LocaleStringProvider;
import app.profile.ProfileSettings;
import app.payroll.billing.PayrollKtxRepository;
import app.language.model.LocaleRepository;

public final class SubscriptionDiscountViewModel extends LocaleStringProvider {


    public final PayrollKtxRepository payrollRepository;
    public final ProfileSettings profileRepository;
    public String promoCode = "";
    public final b0.b.a.k.a<Long> leftTimeSubject;
    /**
     * Nothing in this class assigns this field, so it stays null until outside code sets it.
     */
    public b disposable;

    public SubscriptionDiscountViewModel(PayrollKtxRepository payrollRepository, ProfileSettings profileRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        this.payrollRepository = payrollRepository;
        this.profileRepository = profileRepository;
        this.leftTimeSubject= b0.b.a.k.a.v();
    }

    @Override
    public void onCleared() {
        // Reading the field into a local once makes the null check and the call use the same
        // reference, even if the field is reassigned meanwhile.
        b disposable = this.disposable;
        if (disposable != null) {
            disposable.f();
        }
    }
}
