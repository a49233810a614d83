/*
 * Holds the state of the default subscription screen: a billing repository, a search string that
 * starts empty, and a mutable state flow of the chosen subscription period. Locale lookup comes
 * from the superclass.
 */
package com.jalmevik.daily.horoscope.activity.subscription.def;

import app.subscription.main.SubscriptionPeriod;
import app.ui.LocaleStringProvider;
import app.language.model.LocaleRepository;
import app.payroll.billing.PayrollKtxRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionViewModel extends LocaleStringProvider {

    public final PayrollKtxRepository payrollRepository;
    public String searchText = "";
    public final MutableStateFlow<SubscriptionPeriod> periodState;


    public SubscriptionViewModel(PayrollKtxRepository payrollRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        this.payrollRepository = payrollRepository;

        // Starting the flow at WEEK means its collectors always read a period, even before the
        // user picks one.
        periodState = StateFlowKt.MutableStateFlow(SubscriptionPeriod.WEEK);
    }
}
