/*
 * Contract that the component from SubscriptionActivityBase.f() is cast to so onCreate can inject.
 */
package app.subscription.timing;

import com.jalmevik.daily.horoscope.activity.subscription.timing.TimingNewSubscriptionActivity;

public interface SubscriptionActivityInjector {
    void injectActivity(TimingNewSubscriptionActivity timingNewSubscriptionActivity);
}
