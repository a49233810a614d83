package com.elrevex.island.util

import app.language.model.LocaleRepository
import com.jalmevik.daily.horoscope.OrionApplication

/**
 * The language the user chose, as the program's LocaleRepository keeps it.
 */
object ContentSchedulers {

    @JvmStatic
    fun language(): String = LocaleRepository(OrionApplication.getAppContext()).languageCode
}
