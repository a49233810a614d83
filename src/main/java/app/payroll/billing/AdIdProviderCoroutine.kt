/*
 * Reads the device advertising id off the caller's thread and returns it, or null when no info is
 * returned. Each provide call makes its own single-thread dispatcher, the fetcher runs the
 * blocking lookup there, and any exception from the lookup reaches the caller.
 */
package app.payroll.billing

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AdIdProviderCoroutine(
    private val provider: PayrollContext
) {
    // The advertising id is read on a dedicated thread that is released afterwards
    suspend fun provide(): String? {
        return Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { adFetcherContext ->
            withContext(adFetcherContext) {
                AdIdFetcher(provider)()
            }
        }
    }

    private class AdIdFetcher(
        private val provider: PayrollContext
    ) {

        suspend operator fun invoke(): String? = suspendCoroutine { continuation ->
            try {
                // The blocking lookup finishes before resume is called, so the continuation
                // resumes at once on the dispatcher's thread.
                continuation.resume(
                    AdvertisingIdClient.getAdvertisingIdInfo(
                        provider.context
                    )?.id
                )
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
}
