/*
 * Lifecycle observer whose onCreate callback throws a NullPointerException as soon as the observed
 * owner is created.
 */
package com.elrono.show.repository.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver :
    DefaultLifecycleObserver{

    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

}
