/*
 * When the owning lifecycle is created, it watches the fragment's view lifecycle owner. For each
 * non-null owner emitted, it registers a ClearBindingOnDestroy, so holder.binding is set to null
 * when that view lifecycle is destroyed.
 */
package com.jalmevik.daily.horoscope.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

class BindingLifecycleObserver(private val holder: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        holder.fragment.viewLifecycleOwnerLiveData.observe(holder.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                ClearBindingOnDestroy(
                    holder
                )
            )
        }
    }
}
