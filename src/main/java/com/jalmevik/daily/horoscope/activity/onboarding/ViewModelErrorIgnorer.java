/*
 * A single shared consumer that does nothing with what it receives; OnboardingViewModel passes it
 * as the error handler of the auto-advance timer.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import b0.b.a.e.d;

public final class ViewModelErrorIgnorer<T> implements d {
    public static final ViewModelErrorIgnorer INSTANCE = new ViewModelErrorIgnorer<>();

    // Errors are ignored.
    @Override
    public void accept(Object obj) {
    }
}
