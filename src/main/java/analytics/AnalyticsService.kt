package analytics

import android.content.Context
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker

/** The newer screens' analytics entry: hands each event to the app's AnalyticsTracker. */
class AnalyticsService(context: Context) {

  private val tracker = AnalyticsTracker(context)

  fun send(event: AnalyticsEvent) = tracker.logEvent(event)

  fun logEvent(event: AnalyticsEvent) = tracker.logEvent(event)
}
