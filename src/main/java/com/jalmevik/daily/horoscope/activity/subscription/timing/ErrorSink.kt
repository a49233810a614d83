package com.jalmevik.daily.horoscope.activity.subscription.timing

import io.reactivex.rxjava3.functions.Consumer

// Errors of the countdown stream are ignored
object ErrorSink : Consumer<Throwable> {
    /**
     * Dropped silently, so an error neither crashes the app nor closes the screen.
     */
    override fun accept(t: Throwable) {
    }
}
