package com.messaging.bus.core

/** The older version's named-event bus under the name some of its screens import. */
object EventBus {

    @JvmStatic
    fun instance(): com.events.bus.core.EventBus = com.events.bus.core.EventBus.getInstance()
}
