/*
 * Injection hook that SubscriptionDiscountActivityBase calls from onCreate.
 */
package app.subscription.discount;

import com.jalmevik.daily.horoscope.activity.subscription.discount.SubscriptionDiscountActivity;

public interface SubscriptionDiscountInjector {

    void inject(SubscriptionDiscountActivity activity);
}
