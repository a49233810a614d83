/*
 * Pairs each selectable period with its SubscriptionPlan, MONTHLY with MONTHLY and WEEK with
 * WEEKLY, exposed as billingPeriod.
 */
package app.subscription.main;

import com.jalmevik.daily.horoscope.R;

import n.a.a.a.d.notify.SubscriptionPlan;

public enum SubscriptionPeriod {

    MONTHLY(SubscriptionPlan.MONTHLY, R.id.monthlyPeriodButton),
    WEEK(SubscriptionPlan.WEEKLY, R.id.trialPeriodButton);

    public final SubscriptionPlan billingPeriod;

    SubscriptionPeriod(SubscriptionPlan subscription, int buttonId) {
        this.billingPeriod = subscription;
    }
}
