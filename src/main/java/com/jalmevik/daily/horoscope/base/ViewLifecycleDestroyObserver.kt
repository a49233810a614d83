/*
 * Lifecycle observer that acts only on the destroy event of whatever owner it is registered with.
 */
package com.jalmevik.daily.horoscope.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleDestroyObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
