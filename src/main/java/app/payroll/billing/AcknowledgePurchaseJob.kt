/*
 * Opens a billing connection, queries it with one purchase built from the given type and token,
 * and discards any failure.
 */
package app.payroll.billing

import android.content.Context

internal suspend fun acknowledgePurchase(
    context: Context,
    type: PurchaseType,
    purchaseToken: String
) {

    val payrollDataSource = connectBilling(context)

    try {
        val payrollPurchases = arrayOf(
            PayrollPurchase(
                type,
                "",
                0,
                purchaseToken,
                false
            )
        )

        payrollDataSource.queryPurchases(payrollPurchases)

    } catch (ignored: Exception) {
    } finally {
        // Runs on success and after a swallowed error alike, so this connection is ended either
        // way.
        payrollDataSource.billingClient.endConnection()
    }
}
