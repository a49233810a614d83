package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import events.AnalyticsEvent

/**
 * Reports the chat's analytics events to Firebase Analytics.
 */
class AnalyticsService(private val context: Context) {
    fun logEvent(event: AnalyticsEvent) {
        FirebaseAnalytics.getInstance(context).a.c("app", event.eventName, null, false, true, null)
    }
}
