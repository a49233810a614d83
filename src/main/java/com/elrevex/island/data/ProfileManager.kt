package com.elrevex.island.data

import android.content.Context
import android.content.SharedPreferences
import app.profile.PreferenceKey
import com.elrevex.island.content.HoroscopeContent
import com.jalmevik.daily.horoscope.OrionApplication
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The user's profile as the older version's main screen reads it, from where the program's
 * ProfileSettings keeps it (preferences "ProfileManager").
 */
object ProfileManager {

    private fun preferences(): SharedPreferences =
        OrionApplication.getAppContext().getSharedPreferences("ProfileManager", Context.MODE_PRIVATE)

    /** The chosen sign's index, -1 while none is chosen. */
    @JvmStatic
    val signIndex: Int get() = preferences().getInt(PreferenceKey.SignIdKey.INSTANCE.key, -1)

    /** The birthday as dd.MM.yyyy (the program stores yyyy-MM-dd); empty when none or unreadable. */
    @JvmStatic
    fun getUserBirthday(): String {
        val stored = preferences().getString(PreferenceKey.BirthdayKey.INSTANCE.key, null) ?: return ""
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(stored)
            SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date!!)
        } catch (e: ParseException) {
            ""
        }
    }

    /** Hands each later change of the sign to the consumer. */
    @JvmStatic
    fun observeHoroscope(consumer: Consumer<HoroscopeContent>): Disposable = EventTracker.subscribe(consumer)
}
