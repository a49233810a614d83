/*
 * Feeds the onboarding ViewPager2. The page count and each page's fragment come from the
 * activity's view model getPresentations, read anew on every call, and each page gets a fresh
 * fragment from OnboardingPresentation.getFragment.
 */
package com.jalmevik.daily.horoscope.activity.onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import y.o.d.e;

public final class PresentationPagerAdapter extends FragmentStateAdapter {
    public final OnboardingActivity activity;

    @Override
    public int getItemCount() {
        return OnboardingActivity.viewModelOf(this.activity).getPresentations().size();
    }

    @Override
    public Fragment createFragment(int n2) {
        return OnboardingActivity.viewModelOf(this.activity).getPresentations().get(n2).getFragment();
    }

    public PresentationPagerAdapter(OnboardingActivity onboardingActivity, e e2) {
        // The fragment manager and lifecycle are read from e2; OnboardingActivity passes itself
        // for both arguments.
        super(e2.getSupportFragmentManager(), e2.getLifecycle());
        this.activity = onboardingActivity;
    }
}
