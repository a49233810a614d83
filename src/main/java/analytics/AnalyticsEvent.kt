package analytics

/** A named event of the newer screens, sent through AnalyticsService to the app's tracker. */
open class AnalyticsEvent(name: String) : app.analytics.events.AnalyticsEvent(name, true, null) {

  override fun toString(): String = "AnalyticsEvent($name)"

  companion object {
    @JvmField val AMULETS_SCREEN = AnalyticsEvent("AMULETS_SCREEN")
  }
}
