/*
 * When the observed lifecycle reaches onDestroy, sets the delegate's binding to null so the
 * delegate no longer holds it.
 */
package com.jalmevik.daily.horoscope.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

internal class FragmentViewBindingDestroyObserver(
    private val delegate: FragmentViewBindingDelegate<*>,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
