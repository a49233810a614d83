/*
 * Injection hook that SubscriptionActivityBase calls from onCreate.
 */
package app.subscription.main;

import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity;

public interface SubscriptionActivityInjector {

    void inject(SubscriptionActivity activity);
}
