/*
 * Declares no overrides, so every lifecycle callback keeps the interface's default empty body.
 */
package com.jalmevik.daily.horoscope.util

import androidx.lifecycle.DefaultLifecycleObserver

class ViewLifecycleObserver : DefaultLifecycleObserver
