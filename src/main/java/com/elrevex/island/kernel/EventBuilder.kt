package com.elrevex.island.kernel

import android.os.Bundle

/** An analytics event of the older version: its name and string parameters. */
class EventBuilder(val name: String) {

    val params = Bundle()

    fun put(key: String, value: String): EventBuilder {
        params.putString(key, value)
        return this
    }

    fun addParam(key: String, value: String): EventBuilder = put(key, value)
}
