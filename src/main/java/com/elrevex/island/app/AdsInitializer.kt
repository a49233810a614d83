package com.elrevex.island.app

import android.app.Activity

/** The screens that hold ads, by key; a screen leaves when it is destroyed. */
class AdsInitializer private constructor() {

    private val registered = HashMap<String, MutableSet<Activity>>()

    @Synchronized
    fun register(activity: Activity, key: String) {
        registered.getOrPut(key) { HashSet() }.add(activity)
    }

    @Synchronized
    fun unregister(activity: Activity, key: String) {
        registered[key]?.remove(activity)
    }

    companion object {
        const val KEY = "promote"
        private val INSTANCE = AdsInitializer()

        @JvmStatic
        fun get(): AdsInitializer = INSTANCE
    }
}
