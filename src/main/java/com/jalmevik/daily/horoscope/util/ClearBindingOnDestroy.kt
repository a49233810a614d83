/*
 * Sets the holder's binding to null once the lifecycle it observes reaches onDestroy, dropping the
 * reference the holder kept.
 */
package com.jalmevik.daily.horoscope.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

class ClearBindingOnDestroy(private val holder: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        holder.binding = null
    }
}
