/*
 * Starts the weekly subscription purchase from the tarot fragment, tagged "cards", through its
 * view model's repository, and swallows any exception the purchase flow throws.
 */
package app.taro.ui

import n.a.a.a.d.notify.SubscriptionPlan
import app.payroll.billing.PayrollResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun TaroFragment.launchSubFlowCoroutine(scope: CoroutineScope) {
    try {
        val taroViewModel = viewModel
        val result = taroViewModel.payrollRepository.launchSubscriptionFlow(requireActivity() as y.o.d.e, SubscriptionPlan.WEEKLY, "cards")
        if (scope.isActive && result !is PayrollResult.Success) {
            val failed = result is PayrollResult.Failure
        }
    } catch (e: Exception) {
        // purchase errors are ignored
    }
}
