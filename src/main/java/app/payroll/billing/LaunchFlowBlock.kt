package app.payroll.billing

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

/**
 * Async operation to launch purchase flow with coroutines
 */
class LaunchFlowBlock(
    private val owner: BillingDataSource,
    private val sku: PurchaseType,
    private val skuList: List<Product>,
    private val details: Product,
    private val activity: y.o.d.e
) {
    suspend fun run(): PayrollResult {
        val subscriptions = owner.fetchPayrollDetails(sku, skuList, emptyList())
        // No match throws before any purchase flow is launched.
        val subscriptionDetails = subscriptions.find {
            details.sku == it.product.sku
        } ?: throw NoSuchElementException("Can't find subscription in details!")

        val payrollFlow = PayrollPurchaseFlow(
            activity,
            owner.billingClient,
            subscriptionDetails,
            owner.payrollListener,
            0L, 0L, 0x30
        )

        // The purchase flow sends its result into the channel; the first one is returned
        return channelFlow<PayrollResult> {
            // first() cancels the producer after one value. If the channel closes without sending,
            // first() throws NoSuchElementException.
            payrollFlow.launch(this)
        }.first()
    }
}
