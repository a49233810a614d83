package com.elrevex.island.content

/**
 * A western sign as the older version passes it around: value is the sign's index.
 */
class HoroscopeContent(val value: Int) {

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HoroscopeContent = HoroscopeContent(value)

        /** The sign's node name in the content store, e.g. "Aries". */
        @JvmStatic
        fun pathOf(value: Int): String = Sign.fromIndex(value).key
    }
}
