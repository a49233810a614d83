/*
 * Runs one purchase flow inside a producer scope and turns the billing client's purchase updates
 * into PayrollResult values sent on that scope's channel. invoke replaces the shared listeners
 * with a new one, launches the billing flow on the main thread, and then suspends until the
 * channel closes, removing its listener at that point. A launch that did not succeed is reported
 * by throwing after the close.
 */
package app.payroll.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class LaunchFlowCoroutine(
    private val listener: PayrollPurchaseFlow
) {

    suspend operator fun invoke(scope: ProducerScope<PayrollResult>) {
        // Clearing first leaves this flow's listener as the only receiver, and registering it
        // before the launch means no update from this launch arrives unheard.
        listener.payrollListener.listeners.clear()
        val result = PurchaseUpdateListener(scope)
        listener.payrollListener.listeners.add(result)
        val launchOutcome = withContext(Dispatchers.Main) {
            listener.launchBillingFlow()
        }
        // Returns only when the collector cancels or the channel closes; removal errors are
        // swallowed so that closing still completes.
        scope.awaitClose {
            try {
                listener.payrollListener.listeners.remove(result)
            } catch (e: Exception) {
                // ignored
            }
        }
        // Checked only once the flow has been closed
        if (launchOutcome !is PayrollOutcome.Succeeded) {
            throw PayrollException("Can't launch a purchase flow")
        }
    }


    inner class PurchaseUpdateListener(
        private val scope: ProducerScope<PayrollResult>
    ) : PurchasesUpdatedListener {

        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            StatusCallback().handleStatus(
                when (billingResult.responseCode) {
                    // Only the first purchase whose sku equals the product's sku counts. A list
                    // without it becomes a ServiceException failure, and a null list becomes an
                    // ArrayIndexOutOfBoundsException failure.
                    BillingResponseCode.OK -> purchases?.let {
                        it.find {
                            it.sku == listener.payrollDetails.product.getSku()
                        }?.let {
                            PayrollResult.Success(
                                it.sku,
                                it.purchaseToken
                            )
                        } ?: PayrollResult.Failure(ServiceException("Purchase was not found in result"))
                    } ?: PayrollResult.Failure(ArrayIndexOutOfBoundsException("Purchases empty exception"))
                    // These five codes map to the same cancellation failure, so a user cancel and
                    // an unavailable service look alike downstream.
                    BillingResponseCode.USER_CANCELED,
                    BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingResponseCode.ITEM_UNAVAILABLE,
                    BillingResponseCode.DEVELOPER_ERROR -> PayrollResult.Failure(
                        CancellationException(
                            "Flow has been cancelled"
                        )
                    )
                    BillingResponseCode.ITEM_ALREADY_OWNED -> PayrollResult.Failure(
                        BillingSecurityException(
                            "Item is Already owned"
                        )
                    )
                    else -> PayrollResult.Failure(IllegalAccessException("Unknown error while purchasing flow."))
                }
            )
        }

        inner class StatusCallback {

            fun handleStatus(payrollSubscribingStatus: PayrollResult) {
                if (!scope.isClosedForSend) {
                    DeliverStatusCoroutine(payrollSubscribingStatus).start()
                }
            }

            inner class DeliverStatusCoroutine(
                private val status: PayrollResult
            ) {

                fun start() = scope.launch {
                    // Sent from a coroutine in the producer scope rather than on the billing
                    // callback. trySend does not suspend, so a value that the channel cannot take
                    // is dropped.
                    scope.trySend(status)
                }
            }
        }
    }
}
