package com.elrevex.island.data

import app.di.AppComponent
import app.model.horoscope.HoroscopeType
import app.zodiac.WesternZodiac
import com.elrevex.island.content.HoroscopeContent
import com.elrevex.island.content.Sign
import com.jalmevik.daily.horoscope.OrionApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The user's today and tomorrow horoscopes, from the program's HoroscopeRepository.
 */
object ContentRepository {

    /** The user's sign. */
    @JvmStatic
    fun currentVariant(): WesternZodiac = Sign.fromIndex(EventTracker.currentSignId())

    /**
     * Loads off the main thread and hands the result to the consumer on it; a period that cannot be
     * had is left out, so a failed load hands on no items.
     */
    @JvmStatic
    fun loadContent(consumer: Consumer<HoroscopeContent>): Disposable {
        val sign = currentVariant()
        return Observable.fromCallable {
            val component = (OrionApplication.getAppContext() as OrionApplication).f() as AppComponent
            val repository = AppComponent.dataRepositoryProvider(component).get()
            val items = listOf(HoroscopeType.TODAY, HoroscopeType.TOMORROW).mapNotNull {
                runCatching { repository.getHoroscope(sign, it).blockingGet() }.getOrNull()
            }
            HoroscopeContent(sign.index, items)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }
}
