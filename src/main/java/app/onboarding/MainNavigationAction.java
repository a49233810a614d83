/*
 * An RxJava Action that, when run, starts MainActivity from the held OnboardingActivity and then
 * finishes that activity.
 */
package app.onboarding;

import android.content.Intent;

import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;

import io.reactivex.rxjava3.functions.Action;

public final class MainNavigationAction implements Action {
    public final OnboardingActivity activity;

    public MainNavigationAction(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // Because finish comes after startActivity, the onboarding activity is removed, and
        // pressing back from MainActivity does not return to it.
        this.activity.finish();
    }
}
