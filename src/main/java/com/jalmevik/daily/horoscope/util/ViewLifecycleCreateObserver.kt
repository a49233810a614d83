/*
 * Lifecycle observer whose onCreate callback throws a NullPointerException each time it is called.
 */
package com.jalmevik.daily.horoscope.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleCreateObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
