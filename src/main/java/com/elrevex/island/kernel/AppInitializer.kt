package com.elrevex.island.kernel

import android.content.Context
import com.jalmevik.daily.horoscope.OrionApplication
import com.jalmevik.daily.horoscope.R

/**
 * Start-up and labels of the older version's horoscope screens.
 */
object AppInitializer {

    /** Builds the program's component, which the horoscope data comes from. */
    @JvmStatic
    fun init(context: Context) {
        (context.applicationContext as OrionApplication).f()
    }

    /** Placeholder image of each western sign, by index. */
    @JvmStatic
    val groupImages: IntArray get() = Kernel.groupImages()

    /** "Tomorrow" for the tomorrow alarm, "Today" for any other. */
    @JvmStatic
    fun title(context: Context, alarmType: String?): String =
        context.getString(if (alarmType == "tomorrow") R.string.tabs_horoscope_tomorrow else R.string.tabs_horoscope_today)

    @JvmStatic
    fun menuRes(): Int = R.menu.menu_alarm_horoscope

    @JvmStatic
    fun closeItemId(): Int = R.id.action_alarm_close
}
