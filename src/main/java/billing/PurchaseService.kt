package billing

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the user has premium access: the active-subscription flag that the program's billing
 * (app.payroll.billing.PayrollKtxRepository) keeps, as it stands when the chat starts.
 */
class PurchaseService(context: Context) {
    val isPremium: StateFlow<Boolean> = MutableStateFlow(
        context.getSharedPreferences("payroll_storage", Context.MODE_PRIVATE).getBoolean("hasActiveSubscription", false)
    )
}
