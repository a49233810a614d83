/*
 * A single shared consumer that does nothing with what it receives; OnboardingActivity passes it
 * as the error handler of its nextSubject subscription.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import b0.b.a.e.d;

public final class IgnoreErrorConsumer<T> implements d {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    // Errors are ignored.
    @Override
    public void accept(Object obj) {
    }
}
