package events

/** A named event of the astrologer chat, sent through AnalyticsService to the app's tracker. */
open class AnalyticsEvent(name: String) : app.analytics.events.AnalyticsEvent(name, true, null) {

    companion object {
        @JvmField val ASTROLOGER_CHAT_OPENED = AnalyticsEvent("ASTROLOGER_CHAT_OPENED")
    }
}
