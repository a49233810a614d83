/*
 * Lifecycle observer that acts only on the create event of whatever owner it is registered with.
 */
package com.jalmevik.daily.horoscope.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleCreateObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
