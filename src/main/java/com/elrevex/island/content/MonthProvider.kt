package com.elrevex.island.content

/** Months by zero-based Calendar month; key names the month's horoscope page. */
object MonthProvider {

    enum class Month {
        JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

        val key: String get() = name.lowercase()
    }

    @JvmStatic
    fun getMonth(calendarMonth: Int): Month = Month.values()[calendarMonth]
}
