package com.elrevex.island.adslibrary

/** The banner ad unit of the older version's screens. */
object AdUnits {

    @JvmStatic
    fun unitId(): String = "ca-app-pub-0000000000000000/0000000000"
}
