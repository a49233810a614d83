/*
 * Holds the nullable text of each horoscope section plus an update timestamp stored as a Long that
 * defaults to 0.
 */
package com.elrevex.island.content

class HoroscopeModel {
    companion object {
        private var tag_freeItem = "free"

    }

    var commonHoroscope: String? = null
    var weatherHoroscope: String? = null
    var personalHoroscope: String? = null
    var loveHoroscope: String? = null
    var healthHoroscope: String? = null
    var workHoroscope: String? = null
    var updateTime: Long = 0L


}
