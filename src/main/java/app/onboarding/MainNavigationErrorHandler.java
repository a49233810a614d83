/*
 * An RxJava error Consumer that ignores the Throwable it receives and navigates the same way
 * MainNavigationAction does: it starts MainActivity, then finishes the OnboardingActivity.
 */
package app.onboarding;

import android.content.Intent;

import com.jalmevik.daily.horoscope.activity.main.MainActivity;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainNavigationErrorHandler<T> implements Consumer<Throwable> {
    public final OnboardingActivity activity;

    public MainNavigationErrorHandler(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable th) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
