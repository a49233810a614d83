package events

/** A named event of the newer screens (astrologer chat, amulets), sent through AnalyticsService to the app's tracker. */
open class AnalyticsEvent(name: String) : app.analytics.events.AnalyticsEvent(name, true, null) {

    companion object {
        @JvmField val ASTROLOGER_CHAT_OPENED = AnalyticsEvent("ASTROLOGER_CHAT_OPENED")
        @JvmField val AMULETS_SCREEN = AnalyticsEvent("AMULETS_SCREEN")
    }
}
