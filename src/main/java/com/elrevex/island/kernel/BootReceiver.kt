/*
 * Receives a broadcast and forwards its context to Kernel.onBoot. It ignores the intent and
 * returns without doing anything when the context is null.
 */
package com.elrevex.island.kernel

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        Kernel.onBoot(context)
    }
}
