/*
 * Starts the weekly subscription purchase tagged "onboarding", then completes the subscribe step
 * whether the purchase returned or threw, provided the given scope is still active.
 */
package app.onboarding

import n.a.a.a.d.notify.SubscriptionPlan
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun OnboardingActivity.goNextCoroutine(scope: CoroutineScope) {
    try {
        val viewModel = OnboardingActivity.viewModelOf(this)
        viewModel.payrollRepository.launchSubscriptionFlow(this, SubscriptionPlan.WEEKLY, "onboarding")
    } catch (e: Exception) {
        // a failed purchase still continues the onboarding
    } finally {
        if (scope.isActive)
            OnboardingActivity.subscribeCompletion(this)
    }
}
