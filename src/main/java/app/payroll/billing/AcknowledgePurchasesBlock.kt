/*
 * Acknowledges an array of purchases one after another and returns their results in input order.
 * Each purchase gets its own PurchaseAcknowledger, built from the shared QueryParams client, retry
 * count and timeout. The class also has the suspend lambda type, so withContext can take it
 * directly, and invoke just calls run.
 */
package app.payroll.billing

import kotlinx.coroutines.withContext
import w.a.l0

/**
 * Async operation to acknowledge multiple purchases with coroutines
 */
class AcknowledgePurchasesBlock(
    private val owner: QueryParams,
    private val purchases: Array<out PayrollPurchase>
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<AcknowledgeResult> {
    // BillingDataSource.queryPurchases hands this block to withContext as its suspend lambda.
    constructor(owner: QueryParams, purchases: Array<out PayrollPurchase>, completion: kotlin.coroutines.Continuation<*>?) : this(owner, purchases)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run(): List<AcknowledgeResult> = purchases.map {
        val handler = PurchaseAcknowledger(
            owner.billingClient,
            it,
            owner.retryCount,
            owner.timeoutMillis
        )

        // map suspends on each withContext before moving to the next purchase, so acknowledgements
        // never overlap. An exception escaping any block ends the whole list. An empty array
        // yields an empty list.
        val result = withContext(l0.a()) {
            AcknowledgePurchaseBlock(handler).run()
        }

        result
    }
}
