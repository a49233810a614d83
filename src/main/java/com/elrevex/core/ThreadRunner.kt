package com.elrevex.core

import android.os.Handler
import android.os.Looper

/**
 * Runs view work on the main thread: at once when called there, else posted to it.
 */
object ThreadRunner {

    @JvmStatic
    fun withContext(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
