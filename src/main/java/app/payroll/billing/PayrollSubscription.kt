/*
 * Calls consume on the BillingApi with the token and key, retries after any exception with a delay
 * that grows with each failure, and rethrows once the attempt limit is reached. The failure
 * counter is an instance field, so it carries over between calls.
 */
package app.payroll.billing

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PayrollSubscription(
    private val purchaseToken: String,
    private val payrollKey: String?,
    private val payrollKtxHandlingInterface: BillingApi,
    private val baseDelayMillis: Long = 2000,  // default: 2 seconds
    private val maxAttempts: Int = 8,         // default max attempts
    private val backoffFactor: Float = 2.1f             // scales the delay per attempt
) {

    private val attemptCount: AtomicInteger = AtomicInteger(0)

    suspend fun createSubscription() {
        withContext(Dispatchers.IO + Job()) {
            try {
                payrollKtxHandlingInterface.consume(purchaseToken, payrollKey)
            } catch (e: Exception) {
                val currentAttempt = attemptCount.incrementAndGet()

                // With maxAttempts 8, failures one through seven lead to a retry and the eighth
                // failure is rethrown.
                if (currentAttempt < maxAttempts) {
                    // The delay grows linearly with the attempt number: with the defaults, attempt
                    // 1 waits 4200 ms and attempt 2 waits 8400 ms.
                    val delayTime = (currentAttempt.toFloat() * baseDelayMillis * backoffFactor).toLong()
                    delay(delayTime)
                    createSubscription()
                } else {
                    // Max attempts reached, throw the exception
                    throw e
                }
            }
        }
    }
}
