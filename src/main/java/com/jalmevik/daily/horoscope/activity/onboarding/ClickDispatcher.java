/*
 * Routes a click to one of two OnboardingActivity actions, chosen by the index given at
 * construction, so one listener class serves both the continue and the close button.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    // 0 advances the pager, 1 completes the onboarding.
    public final int index;
    /**
     * target is cast to OnboardingActivity on every click, so it must be one.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int n2 = this.index;
        if (n2 != 0) {
            if (n2 == 1) {
                OnboardingActivity.subscribeCompletion((OnboardingActivity) this.target);
                return;
            }
            // Any index other than 0 or 1 ends here in a thrown exception.
            throw null;
        }
        OnboardingActivity.advancePage((OnboardingActivity) this.target);
    }

    public ClickDispatcher(int n2, Object object) {
        this.index = n2;
        this.target = object;
    }
}
