package app.payroll.billing

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspend functions under the names the Kotlin callers use for the billing classes written in Java.

/** What acknowledging a purchase gives: PayrollOutcome.Succeeded or PayrollOutcome.Failed. */
typealias AcknowledgeResult = PayrollOutcome

internal suspend fun PurchaseAcknowledger.acknowledgePurchase(purchase: PayrollPurchase): PayrollOutcome =
    acknowledge(purchase)

/** Acknowledges the purchases with the default 6 retries and 2000 ms backoff (mask 6). */
@Suppress("UNCHECKED_CAST")
internal suspend fun BillingDataSource.queryPurchases(purchases: Array<PayrollPurchase>): List<AcknowledgeResult> =
    suspendCoroutineUninterceptedOrReturn {
        BillingDataSource.queryPurchases(this, purchases, 0, 0L, it as kotlin.coroutines.Continuation<Any?>, 6)
    }

/** Starts the connection of a billing client again and resumes with it once it is set up. */
internal suspend fun connectBillingClient(billingClient: n.d.a.a.c): n.d.a.a.c =
    suspendCancellableCoroutine { cont ->
        billingClient.startConnection(BillingSetupRetryListener(cont, billingClient))
    }

/** Runs the purchase flow, sending its result into the scope. */
internal suspend fun PayrollPurchaseFlow.launch(scope: ProducerScope<PayrollResult>) {
    LaunchFlowCoroutine(this).invoke(scope)
}
