/*
 * Keeps a monthly love horoscope text and the time it was fetched in the "loveTellerActivity"
 * shared preferences, and turns them into teller messages. loadLoveHoroscope emits UiEvent.EventD
 * on status, requests the MONTH horoscope for the profile's sign, stores the text and current
 * time, then calls publishMessages. publishMessages appends two messages to the list held by
 * dataSet, re-emits it and sends UiEvent.EventE. The init block restores every persisted field
 * before any of this runs.
 */
package com.jalmevik.daily.horoscope.activity.main.taro

import a0.a.a.c.c.c
import android.content.Context
import app.taro.ui.TellerMessage
import app.taro.ui.UiEvent
import app.ui.LocaleStringProvider
import app.analytics.events.AnalyticsTracker
import app.data.horoscope.HoroscopeRepository
import app.language.model.LocaleRepository
import app.profile.ProfileSettings
import app.model.horoscope.HoroscopeType
import app.payroll.billing.PayrollKtxRepository
import b0.b.a.e.d
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.jalmevik.daily.horoscope.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class TaroViewModel(
    private val context: Context,
    private val dataRepository: HoroscopeRepository,
    private val profileRepository: ProfileSettings,
    val payrollRepository: PayrollKtxRepository,
    val eventController: AnalyticsTracker,
    localeRepository: LocaleRepository
) : LocaleStringProvider(localeRepository) {


    val preferences = context.getSharedPreferences("loveTellerActivity", Context.MODE_PRIVATE)
    val status = BehaviorSubject.create<UiEvent>()
    private val disposables = b0.b.a.c.a()
    /**
     * Starts with a mutable list so the cast in publishMessages succeeds; that method adds to this
     * same list and re-emits it, so subscribers always receive the one list instance.
     */
    val dataSet = BehaviorSubject.createDefault<List<TellerMessage>>(mutableListOf())

    var value: String = ""
    /**
     * Stays -1 until a horoscope has been received and stored.
     */
    private var valueTime: Long = -1
    var selectedCard: Int = -1
    var cardValue: Int = 0
    var activated: Boolean = false

    /**
     * Each stored value is read and then written back unchanged, so a later instance finds them
     * too.
     */
    init {
        // A missing key, or a stored null, becomes an empty string.
        value = preferences.getString("value", "") ?: ""
            preferences.edit().putString("value", value).apply()
        valueTime = preferences.getLong("valueTime", -1)
            preferences.edit().putLong("valueTime", valueTime).apply()
        selectedCard = preferences.getInt("selectedCard", -1)
            preferences.edit().putInt("selectedCard", selectedCard).apply()
        cardValue = preferences.getInt("cardValue", 0)
            preferences.edit().putInt("cardValue", cardValue).apply()
        activated = preferences.getBoolean("activated", false)
            preferences.edit().putBoolean("activated", activated).apply()
    }

    override fun onCleared() {
        disposables.d()
    }

    /**
     * Each call appends two more messages without clearing, so calling it twice shows the pair
     * twice.
     */
    fun publishMessages() {
        val list = dataSet.value as MutableList<TellerMessage>
        list.add(TellerMessage.TextTellerMessage(value, valueTime))
        val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
        // The second message joins the label string with the fetch day in the default locale, for
        // example a fetch on 5 March formats as "05 March".
        list.add(TellerMessage.TextTellerMessage(context.getString(R.string.label_four_message) + " " + sdf.format(Date(valueTime)), valueTime))
        dataSet.onNext(list)
        status.onNext(UiEvent.EventE.INSTANCE)
    }

    fun loadLoveHoroscope() {
        status.onNext(UiEvent.EventD.INSTANCE)
        c.n0(disposables, dataRepository.getHoroscope(profileRepository.sign, HoroscopeType.MONTH)
            .f(b0.b.a.a.a.a.b()).g(d { value = it?.loveHoroscope?.let { n.i.a.e.f.s.e.w(it) } ?: ""
                preferences.edit().putString("value", value).apply()
                // The timestamp marks when the response arrived, and publishMessages dates the
                // second message from it.
                valueTime = System.currentTimeMillis()
                preferences.edit().putLong("valueTime", valueTime).apply()
                publishMessages()}, ErrorSink))
    }


    /**
     * Errors from the horoscope request end here and are dropped, so no message or event follows a
     * failed load.
     */
    object ErrorSink : d<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
