/*
 * Reads the purchases the billing client reports for several purchase types and turns them into
 * PayrollPurchase values. query drives one querySkuPurchases call per type and concatenates the
 * lists. Any non-OK response aborts the whole query with a ValidationException.
 */
package app.payroll.billing

import com.android.billingclient.api.BillingClient

/**
 * Async operation to query purchases with coroutines
 */
class QueryPurchasesBlock(
    private val repository: BillingClientHolder,
    private val skus: Array<PurchaseType>
) {

    suspend fun query(): List<PayrollPurchase> {
        // Each distinct purchase type is queried on its own, the results are merged
        val queriedPurchases = skus.distinct().map {
            querySkuPurchases(it)
        }
        // For skus [SUBS, SUBS, INAPP], distinct leaves two queries and reduce joins their two
        // lists. An empty skus array leaves no first list, and reduce then throws.
        return queriedPurchases.reduce { allPurchases, purchases ->
            mutableListOf<PayrollPurchase>().apply {
                addAll(allPurchases)
                addAll(purchases)
            }
        }
    }

    private suspend fun querySkuPurchases(currentSku: PurchaseType): List<PayrollPurchase> {
        val purchaseResult = repository.billingClient.queryPurchases(currentSku.value)
        val responseCode = purchaseResult.billingResult.responseCode
        val purchases = purchaseResult.purchasesList

        // A null purchasesList is treated as an error even when the code is OK, so callers never
        // receive a partial or missing list.
        return if (responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            val message = purchaseResult.billingResult.debugMessage
            throw ValidationException("Payroll client returned an error with code: $responseCode and message ${message ?: "{empty}"}")
        } else {
            purchases.map {
                // Each result is tagged with the type it was queried under rather than any type
                // read from the purchase itself.
                PayrollPurchase(currentSku,
                    it.sku,
                    it.purchaseTime, it.purchaseToken,
                    it.isAcknowledged)
            }
        }
    }
}
