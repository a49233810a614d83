package com.jalmevik.daily.horoscope.activity.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation

/**
 * The onboarding face pages shown outside onboarding. Kind 0 (AccountPhotoCapture, whose pager no
 * code moves): the photo page. Kind 3 (FaceScanActivity): the onboarding pages from the photo to the
 * face highlight results (page 4), without welcome and subscribe.
 */
class OnBoardingViewPagerAdapter(activity: FragmentActivity, kind: Int) : FragmentStateAdapter(activity) {
    private val pages = if (kind == 0) {
        listOf(OnboardingPresentation.FACE_RECOGNITION)
    } else {
        OnboardingPresentation.values()
            .filter { it != OnboardingPresentation.WELCOME && it != OnboardingPresentation.SUBSCRIBE }
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].getFragment()
}
