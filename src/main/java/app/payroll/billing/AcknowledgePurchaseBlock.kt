/*
 * Acknowledges one purchase through its handler. A purchase that is already acknowledged returns
 * success at once. After a billing error it waits, reconnects the billing client and tries once
 * more.
 */
package app.payroll.billing

import app.payroll.billing.PayrollOutcome.Failed.INSTANCE as AcknowledgeFailed
import app.payroll.billing.PayrollOutcome.Succeeded.INSTANCE as AcknowledgeSucceeded
import kotlinx.coroutines.delay

/**
 * Async operation to acknowledge purchase with coroutines
 */
class AcknowledgePurchaseBlock(
    private val handler: PurchaseAcknowledger
) {
    suspend fun run(): AcknowledgeResult = if (handler.purchase.isAcknowledged) {
        AcknowledgeSucceeded
    } else {
        try {
            handler.acknowledgePurchase(handler.purchase)
        } catch (e: Exception) {
            val attemptNo = handler.attempts.incrementAndGet()
            val purchase = handler.purchase
            // Only BillingException earns a retry, and only while attemptNo is below retryCount.
            // With timeoutMillis 500, the first failure gives attemptNo 1 and a 500 ms wait. The
            // retry call on the next lines has no catch of its own, so anything it throws
            // propagates.
            if (e is BillingException && attemptNo < handler.retryCount) {
                delay(handler.timeoutMillis * attemptNo)
                connectBillingClient(handler.billingClient)
                handler.acknowledgePurchase(purchase)
            } else {
                AcknowledgeFailed
            }
        }
    }
}
