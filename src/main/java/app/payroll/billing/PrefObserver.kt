/*
 * Exposes one shared-preference key as a flow. Each collection emits the stored value first, or
 * the default when the key is absent, and then every later change to that key. A listener is
 * registered for each collection and unregistered when that collection ends.
 */
package app.payroll.billing

import android.content.SharedPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@ExperimentalCoroutinesApi
internal open class PrefObserver<T>(
    val prefs: SharedPreferences,
    val observeKey: String,
    val defaultValue: T
) {

    /**
     * Holds the value read when collection last started; the change listener does not update it.
     */
    @JvmField var currentValue: T = defaultValue

    fun getFlow(): Flow<T> = channelFlow<T> {
        val prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
            if (key == observeKey && !isClosedForSend) {
                @Suppress("UNCHECKED_CAST")
                val value = (sharedPrefs.all[key] ?: defaultValue) as T
                trySend(value)
            }
        }

        @Suppress("UNCHECKED_CAST")
        currentValue = (prefs.all[observeKey] ?: defaultValue) as T
        if(!isClosedForSend) {
            trySend(currentValue)
        }
        prefs.registerOnSharedPreferenceChangeListener(prefChangeListener)
        // The awaitClose block keeps the listener referenced during collection, since
        // SharedPreferences holds its listeners only weakly.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener) }
    }

}
