package com.shared.event.bus

import android.content.Context
import com.jalmevik.daily.horoscope.OrionApplication

/** The older version's named-event bus under the name its main screen imports, with the application context. */
class EventBus private constructor() {

    val context: Context get() = OrionApplication.getAppContext()

    fun post(name: String, vararg values: Any?) = com.events.bus.core.EventBus.getInstance().post(name, *values)

    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = INSTANCE
    }
}
