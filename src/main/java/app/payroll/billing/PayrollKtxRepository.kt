/*
 * Wraps the billing client in suspend calls, and each operation opens its own connection through
 * connectBilling. A supervised main-thread scope restores subscriptions at construction and runs
 * the follow-up work after a successful subscription purchase. That follow-up logs the purchase,
 * acknowledges it on a fresh connection, sets the persisted subscription flag, and hands the token
 * with an optional ad id to PayrollSubscription on the IO dispatcher. close cancels the scope, so
 * coroutines launched afterwards are cancelled at once.
 */
package app.payroll.billing

import android.content.Context
import billing.payroll.PayrollDetails
import com.android.billingclient.api.BillingClient
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class PayrollKtxRepository(
    val context: Context,
    private val payrollHandler: BillingApi
) : BillingResource() {

    private val prefs = context.getSharedPreferences("payroll_storage", Context.MODE_PRIVATE)
    @JvmField val subscriptionFlag = BooleanPreferenceFlow(prefs, "hasActiveSubscription")

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope, and the
     * handler stops their exceptions from reaching the thread's default handler.
     */
    private val parentJob = SupervisorJob() + EmptyCoroutineContext + SilentExceptionHandler()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + parentJob)

    /**
     * This class never fills this list; it only passes it to fetchPayrollDetails on each
     * getDetails call.
     */
    private val subscriptions = mutableListOf<PayrollDetails>()

    init {
        scope.launch { RestoreSubscriptionsCoroutine().invoke(this@PayrollKtxRepository) }
    }

    suspend fun getDetails(type: PurchaseType): List<PayrollDetails> {
        val payrollDataSource = connectBilling(context)

        val details = payrollDataSource
            .fetchPayrollDetails(type, payrollHandler.getProducts(), subscriptions)

        payrollDataSource.billingClient.endConnection()
        return details
    }

    suspend fun getSubscriptionDetails(product: Product): PayrollDetails {
        // Takes the first detail whose sku matches, and throws when none does, including when the
        // list is empty.
        return getDetails(PurchaseType.SUBSCRIPTIONS).firstOrNull { it.product.sku == product.sku }
            ?: throw SubscriptionNotFoundException("Can't find subscription details.")
    }

    override fun close() {
        scope.cancel()
    }

    suspend fun launchSubscriptionFlow(
        activity: y.o.d.e,
        product: Product,
        userId: String
    ): PayrollResult {
        return withContext(Dispatchers.Main.immediate) {
            val payrollDataSource = connectBilling(context)

            try {
                val products = payrollHandler.getProducts()
                val result = withContext(Dispatchers.Main) {
                    LaunchFlowBlock(
                        payrollDataSource,
                        PurchaseType.SUBSCRIPTIONS,
                        products,
                        product,
                        activity
                    ).run()
                }

                // Only a Success triggers the follow-up work. The launched coroutines belong to
                // the repository scope, so they keep running after this call returns and its
                // connection is ended.
                if (result is PayrollResult.Success) {

                    payrollHandler.logPurchase(1.5, product.sku, userId)

                    scope.launch {
                        acknowledgePurchase(context, PurchaseType.SUBSCRIPTIONS, result.purchaseToken)
                    }

                    // Set before activation finishes, so the flag becomes true even if the later
                    // subscription request fails.
                    subscriptionFlag.setValue(true)

                    scope.launch {
                        activateSubscription(result.purchaseToken)
                    }
                }

                return@withContext result
            } finally {
                // Runs whether the flow returns or throws. Acknowledgement opens its own
                // connection, so ending this one does not affect it.
                payrollDataSource.billingClient.endConnection()
            }
        }
    }

    private suspend fun activateSubscription(purchaseToken: String) {
        withContext(Dispatchers.IO) {
            sendSubscriptionRequest(purchaseToken)
        }
    }

    private suspend fun sendSubscriptionRequest(purchaseToken: String) {
        val payrollContext = PayrollContext(context)
        // A failed ad id lookup becomes null rather than stopping the request.
        val adId = try {
            withContext(Dispatchers.Main) {
                AdIdProviderCoroutine(payrollContext).provide()
            }
        } catch (e: Exception) {
            null
        }
        try {
            PayrollSubscription(
                purchaseToken,
                adId,
                payrollHandler
            ).createSubscription()
        } catch (ignored: Exception) {
        }
    }

    // Swallows uncaught exceptions of coroutines launched in the repository scope.
    private class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * The empty body drops the exception without logging it.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}

/**
 * Suspends until the continuation handed to BillingSetupListener is resumed. Pending purchases are
 * enabled, and the listener list receives this client's purchase updates.
 */
internal suspend fun connectBilling(context: Context): BillingDataSource =
    suspendCancellableCoroutine { cont ->

        val payrollListenerList = PayrollListenerList()

        val billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(payrollListenerList)
            .build()

        billingClient.startConnection(
            BillingSetupListener(
                cont, billingClient,
                payrollListenerList
            )
        )

        // If the caller is cancelled while setup is pending, the client and listener list are
        // passed to DisconnectOnError along with the cancellation cause.
        cont.invokeOnCancellation {
            DisconnectOnError(
                billingClient,
                payrollListenerList
            ).m(it)
        }
    }
