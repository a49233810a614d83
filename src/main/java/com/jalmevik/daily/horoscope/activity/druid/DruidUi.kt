package com.jalmevik.daily.horoscope.activity.druid

import androidx.annotation.StringRes
import com.jalmevik.daily.horoscope.db.entities.DruidsEntity

/** What DruidsResult shows of a Druid horoscope: the sign's name and its stored text. */
class DruidUi(@StringRes val name: Int, val storedText: String)

/** The entry as shown, or null while it holds no text. */
fun DruidsEntity.toUI(): DruidUi? = commonHoroscope?.let { DruidUi(sign.nameRes, it) }
