package com.jalmevik.daily.horoscope.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binding.BindingHolder

class ClearBindingOnDestroy(private val holder: BindingHolder<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the binding when the view lifecycle ends keeps it from holding destroyed views.
        holder.binding = null
    }
}
