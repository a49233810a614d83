/*
 * DefaultLifecycleObserver with no overridden callbacks, so every event it receives does nothing.
 */
package com.jalmevik.daily.horoscope.base

import androidx.lifecycle.DefaultLifecycleObserver

class ViewLifecycleObserver : DefaultLifecycleObserver
