package com.elrevex.common

import android.content.Context
import android.content.res.Resources

/** Resource reads that give null instead of failing when the resource is missing. */
object ResourceUtils {

    @JvmStatic
    fun getStringArray(context: Context, arrayRes: Int): Array<String>? =
        try {
            context.resources.getStringArray(arrayRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
