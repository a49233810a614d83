package events

enum class AnalyticsEvent(val eventName: String) {
    ASTROLOGER_CHAT_OPENED("astrologer_chat_opened"),
}
