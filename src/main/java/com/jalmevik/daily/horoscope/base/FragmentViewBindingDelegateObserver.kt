/*
 * Observes the fragment's create event and subscribes the delegate to the fragment's
 * view-lifecycle-owner LiveData, so onViewLifecycleCreated runs for each owner published while the
 * fragment lives.
 */
package com.jalmevik.daily.horoscope.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

internal class FragmentViewBindingDelegateObserver(
    private val delegate: FragmentViewBindingDelegate<*>,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment, delegate::onViewLifecycleCreated)
    }
}
