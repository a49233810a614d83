package com.elrevex.island.data

import android.content.Context
import android.content.SharedPreferences
import app.profile.PreferenceKey
import com.elrevex.island.content.HoroscopeContent
import com.jalmevik.daily.horoscope.OrionApplication
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The user's sign, read from where the program's ProfileSettings keeps it (preferences "ProfileManager", key
 * sign_id; ARIES, index 0, until one is chosen), and its later changes.
 */
object EventTracker {

    private val key = PreferenceKey.SignIdKey.INSTANCE.key

    private fun preferences(): SharedPreferences =
        OrionApplication.getAppContext().getSharedPreferences("ProfileManager", Context.MODE_PRIVATE)

    @JvmStatic
    fun currentSignId(): Int = preferences().getInt(key, 0)

    /** Hands each later change of the sign to the consumer, until the returned disposable is disposed. */
    @JvmStatic
    fun subscribe(consumer: Consumer<HoroscopeContent>): Disposable =
        Observable.create<HoroscopeContent> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key) emitter.onNext(HoroscopeContent.fromValue(currentSignId()))
            }
            preferences().registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { preferences().unregisterOnSharedPreferenceChangeListener(listener) }
        }.subscribe(consumer)
}
