/*
 * Supplies subscription details for the repository's products, answering from the cached
 * skuDetailsList when it covers every product. Otherwise it starts an asynchronous details query
 * and leaves the coroutine suspended. Like the acknowledgement block, it has the suspend lambda
 * type so withContext can run it, with invoke delegating to run.
 */
package app.payroll.billing

import billing.payroll.PayrollDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Async operation to query subscription details with coroutines
 */
class SubscriptionDetailsBlock(
    private val repository: SkuDetailsRequest,
    private val sku: PurchaseType
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<PayrollDetails> {
    // BillingDataSource.fetchPayrollDetails hands this block to withContext as its suspend lambda.
    constructor(repository: SkuDetailsRequest, sku: PurchaseType, completion: kotlin.coroutines.Continuation<*>?) : this(repository, sku)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run(): List<PayrollDetails> = suspendCancellableCoroutine { continuation ->
        val allDetailsCached = repository.products.all { payroll ->
            repository.skuDetailsList.any { it.product.sku == payroll.sku }
        }

        // This is true when every product sku has a cached entry, and also when products is empty.
        // The full cached list is returned, including any entries for other skus.
        if (allDetailsCached) {
            continuation.resume(repository.skuDetailsList)
        } else {
            // The listener gets a copy of the cache, so the repository's list is not touched here.
            val cachedDetails = repository.skuDetailsList.toMutableList()
            // All product skus are requested, not only the missing ones. With products A and B and
            // only A cached, the query still asks for both.
            val transformedSkus = repository.products.map { it.sku }
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(transformedSkus)
                .setType(sku.value)
                .build()
            // The coroutine stays suspended after this lambda returns. Only code holding the
            // continuation, here SkuDetailsListener, can resume it.
            repository.billingClient.querySkuDetailsAsync(
                params,
                SkuDetailsListener(cachedDetails, continuation, repository, sku)
            )
        }
    }
}
