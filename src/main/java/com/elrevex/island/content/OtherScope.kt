/*
 * Holds a single nullable common horoscope text, empty until assigned.
 */
package com.elrevex.island.content

class OtherScope {
    var commonHoroscope: String? = null
}
