/*
 * Wraps the program's FirebaseAnalytics instance so the older version's screens can send
 * EventBuilder events. Each event goes out with its name and its string parameters.
 */
package com.elrevex.island.kernel

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the older version's events to the program's analytics (Firebase Analytics). */
class EventTracker private constructor(private val analytics: FirebaseAnalytics) {

    fun track(event: EventBuilder) {
        analytics.a.c(null, event.name, event.params, false, true, null)
    }

    companion object {
        @JvmStatic
        fun init(context: Context): EventTracker = EventTracker(FirebaseAnalytics.getInstance(context))

        /**
         * Does not cache anything: every call goes through init and builds a new tracker around
         * FirebaseAnalytics.getInstance(context).
         */
        @JvmStatic
        fun getInstance(context: Context): EventTracker = init(context)
    }
}
