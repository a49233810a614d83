package com.events.bus.core

/**
 * Named events of the older version's screens: a post hands the event's name and values to the
 * listeners subscribed to that name, on the posting thread.
 */
class EventBus private constructor() {

    fun interface Listener {
        fun onEvent(name: String, values: Array<out Any?>)
    }

    private val listeners = HashMap<String, MutableList<Listener>>()

    @Synchronized
    fun subscribe(name: String, listener: Listener) {
        listeners.getOrPut(name) { ArrayList() }.add(listener)
    }

    @Synchronized
    fun unsubscribe(name: String, listener: Listener) {
        listeners[name]?.remove(listener)
    }

    fun post(name: String, vararg values: Any?) {
        val targets = synchronized(this) { listeners[name]?.toList() } ?: return
        targets.forEach { it.onEvent(name, values) }
    }

    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = INSTANCE
    }
}
