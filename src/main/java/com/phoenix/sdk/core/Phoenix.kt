package com.phoenix.sdk.core

import android.content.Context
import com.jalmevik.daily.horoscope.OrionApplication

/**
 * The application context for code of the older version that has no context at hand.
 */
class Phoenix private constructor() {

    val context: Context get() = OrionApplication.getAppContext()

    companion object {
        private val INSTANCE = Phoenix()

        @JvmStatic
        fun getInstance(): Phoenix = INSTANCE
    }
}
