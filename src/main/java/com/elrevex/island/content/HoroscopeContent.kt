package com.elrevex.island.content

import com.jalmevik.daily.horoscope.db.entities.HoroscopeEntity

/**
 * A western sign as the older version passes it around: value is the sign's index; items are its
 * loaded horoscopes.
 */
class HoroscopeContent(val value: Int, val items: List<HoroscopeEntity> = emptyList()) {

    /** The sign's index, as the main screen reads it. */
    val sign: Int get() = value

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HoroscopeContent = HoroscopeContent(value)

        /** The sign's node name in the content store, e.g. "Aries". */
        @JvmStatic
        fun pathOf(value: Int): String = Sign.fromIndex(value).key
    }
}
