/*
 * Holds the state of the timed subscription offer: the billing repository, a countdown length in
 * seconds, the secondsSubject value built from that length, and a timer handle that starts null.
 */
package com.jalmevik.daily.horoscope.activity.subscription.timing;

import b0.b.a.c.b;
import b0.b.a.k.a;

import java.util.concurrent.TimeUnit;

import app.ui.LocaleStringProvider;
import app.profile.ProfileSettings;
import app.payroll.billing.PayrollKtxRepository;
import app.language.model.LocaleRepository;

public final class TimingSubscriptionViewModel extends LocaleStringProvider {

    /**
     * Countdown length in seconds. The field is public and non-final, so it can later differ from
     * the value the constructor sets.
     */
    public long durationSeconds;
    public final a<Long> secondsSubject;
    public final PayrollKtxRepository payrollRepository;
    public b timer;

    public TimingSubscriptionViewModel(ProfileSettings profileRepository, PayrollKtxRepository payrollRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        this.payrollRepository = payrollRepository;
        // countdown starts at five minutes, counted in seconds
        this.durationSeconds = TimeUnit.MINUTES.toSeconds(5);
        // durationSeconds is passed only after it has been set to 300 (5 × 60). If these two lines
        // were swapped, the call would receive the field's default of 0 instead.
        this.secondsSubject = a.w(durationSeconds);
    }
}
