package com.elrevex.island.data

/** The store path part of the user's language (its code, e.g. "en"). */
object ContentSchedulers {

    @JvmStatic
    fun localePath(): String = com.elrevex.island.util.ContentSchedulers.language()

    @JvmStatic
    fun getLanguage(): String = com.elrevex.island.util.ContentSchedulers.language()
}
