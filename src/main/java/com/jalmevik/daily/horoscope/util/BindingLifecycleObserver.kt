package com.jalmevik.daily.horoscope.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binding.BindingHolder

class BindingLifecycleObserver(private val holder: BindingHolder<*>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Each new view lifecycle gets its own clearer, so the binding resets after every view
        // destruction. A null owner is skipped.
        holder.fragment.viewLifecycleOwnerLiveData.observe(holder.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                ClearBindingOnDestroy(
                    holder
                )
            )
        }
    }
}
