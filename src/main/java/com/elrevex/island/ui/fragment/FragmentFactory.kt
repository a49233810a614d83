package com.elrevex.island.ui.fragment

import androidx.fragment.app.Fragment
import app.model.horoscope.HoroscopeType

/**
 * The main screen's horoscope pages by key: "daily", "tomorrow", "week", "year", or a month's name
 * for the month page.
 */
object FragmentFactory {

    @JvmStatic
    fun create(key: String, signIndex: Int): Fragment {
        val type = when (key) {
            "daily" -> HoroscopeType.TODAY
            "tomorrow" -> HoroscopeType.TOMORROW
            "week" -> HoroscopeType.WEEK
            "year" -> HoroscopeType.YEAR
            else -> HoroscopeType.MONTH
        }
        return HoroscopePageFragment.newInstance(type, signIndex)
    }
}
