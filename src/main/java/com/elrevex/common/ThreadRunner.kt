package com.elrevex.common

/** Runs view work on the main thread (see com.elrevex.core.ThreadRunner). */
object ThreadRunner {

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) = com.elrevex.core.ThreadRunner.withContext(block)
}
