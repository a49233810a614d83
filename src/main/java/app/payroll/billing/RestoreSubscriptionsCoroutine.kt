package app.payroll.billing

/**
 * Run when the repository starts: asks the store which subscriptions the user holds and keeps the
 * answer in the repository's subscription flag (false when the store holds none).
 */
internal class RestoreSubscriptionsCoroutine {

    suspend operator fun invoke(repository: PayrollKtxRepository) {
        val payrollDataSource = connectBilling(repository.context)
        try {
            val purchases = QueryPurchasesBlock(
                BillingClientHolder(payrollDataSource.billingClient, false),
                arrayOf(PurchaseType.SUBSCRIPTIONS)
            ).query()
            repository.subscriptionFlag.setValue(purchases.isNotEmpty())
        } finally {
            payrollDataSource.billingClient.endConnection()
        }
    }
}
