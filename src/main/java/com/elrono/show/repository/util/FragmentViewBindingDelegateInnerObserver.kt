/*
 * Lifecycle observer whose onDestroy callback throws a NullPointerException when the observed
 * owner is destroyed.
 */
package com.elrono.show.repository.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateInnerObserver :
        DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }

}
