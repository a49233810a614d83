package com.jalmevik.daily.horoscope.activity.main.taro

import a0.a.a.c.c.c
import android.content.Context
import app.astro.daily.horoscope.activity.main.taro.TaroMessages
import app.taro.ui.UiEvent
import app.ui.LocaleStringProvider
import app.analytics.events.AnalyticsTracker
import app.data.horoscope.HoroscopeRepository
import app.language.model.LocaleRepository
import app.profile.ProfileSettings
import app.model.horoscope.HoroscopeType
import app.payroll.billing.PayrollKtxRepository
import b0.b.a.e.d
import com.jalmevik.daily.horoscope.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Restores the love reading and its load time from the "loveTellerActivity" preferences and
 * publishes them as chat-style messages.
 */
class TaroViewModel(
    private val context: Context,
    private val dataRepository: HoroscopeRepository,
    private val profileRepository: ProfileSettings,
    private val payrollRepository: PayrollKtxRepository,
    private val eventController: AnalyticsTracker,
    localeRepository: LocaleRepository
) : LocaleStringProvider(localeRepository) {


    private val preferences = context.getSharedPreferences("loveTellerActivity", Context.MODE_PRIVATE)
    private val actionSubject = b0.b.a.k.a.v<UiEvent>()
    private val disposables = b0.b.a.c.a()
    private val messagesSubject = b0.b.a.k.a.w<List<TaroMessages>>(mutableListOf())

    private var value: String = ""
    private var valueTime: Long = -1
    private var selectedCardIndex: Int = -1
    private var cardValue: Int = 0
    private var activated: Boolean = false

    /**
     * Each stored value is read and then written back unchanged, except the reading text, whose
     * key is removed. A later instance therefore finds no stored text.
     */
    init {
        value = preferences.getString("value", "") ?: ""
            preferences.edit().putString("value", null).apply()
        valueTime = preferences.getLong("valueTime", -1)
            preferences.edit().putLong("valueTime", valueTime).apply()
        selectedCardIndex = preferences.getInt("selectedCard", -1)
            preferences.edit().putInt("selectedCard", selectedCardIndex).apply()
        cardValue = preferences.getInt("cardValue", 0)
            preferences.edit().putInt("cardValue", cardValue).apply()
        activated = preferences.getBoolean("activated", false)
            preferences.edit().putBoolean("activated", activated).apply()
    }

    override fun onCleared() {
        disposables.d()
    }

    fun publishMessages() {
        // The cast holds because the subject is seeded with mutableListOf(). The same list is
        // grown and then re-emitted.
        val list = messagesSubject.x() as MutableList<TaroMessages>
        list.add(TaroMessages.TextTellerMessage(value, valueTime))
        val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
        // This builds the label plus a date in the device locale, e.g. "<label> 05 March".
        list.add(TaroMessages.TextTellerMessage(context.getString(R.string.label_four_message) + " " + sdf.format(Date(valueTime)), valueTime))
        messagesSubject.h(list)
        // This is sent after the list emission, so observers already hold the new messages.
        actionSubject.h(UiEvent.MessagesReady)
    }

    fun loadLoveHoroscope() {
        actionSubject.h(UiEvent.Loading)
        // A null response yields empty text. The subscription joins disposables, so onCleared
        // stops it.
        c.n0(disposables, dataRepository.getHoroscope(profileRepository.sign, HoroscopeType.MONTH)
            .f(b0.b.a.a.a.a.b()).g(d { value = it?.loveHoroscope ?: ""
                preferences.edit().putString("value", null).apply()
                valueTime = System.currentTimeMillis()
                preferences.edit().putLong("valueTime", valueTime).apply()
                publishMessages()}, ErrorSink))
    }


    /**
     * Errors are dropped, so after a failure no event follows Loading.
     */
    object ErrorSink : d<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
