/*
 * Lifecycle observer with no callbacks, so registering it changes nothing.
 */
package com.elrono.show.repository.util

import androidx.lifecycle.LifecycleObserver

class ViewLifecycleHolder : LifecycleObserver
