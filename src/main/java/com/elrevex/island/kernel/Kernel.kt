package com.elrevex.island.kernel

import app.zodiac.WesternZodiac
import com.jalmevik.daily.horoscope.R

/**
 * Resources of the older version's screens, from the program's own.
 */
object Kernel {

    /** The screens' theme. */
    @JvmStatic
    fun currentTheme(): Int = R.style.AppTheme

    /** Placeholder image of each western sign, by index. */
    @JvmStatic
    fun groupImages(): IntArray = WesternZodiac.values().sortedBy { it.index }.map { it.smallIconRes }.toIntArray()

    /** The string array of the western sign names, by index. */
    @JvmStatic
    fun signNames(): Int = R.array.horoscopeSigns
}
