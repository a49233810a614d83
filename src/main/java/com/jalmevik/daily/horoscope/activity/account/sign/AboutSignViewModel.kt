/*
 * Publishes a SignState once the app locale is known. The active sign is loaded only when the
 * locale is Russian; otherwise the state carries a null sign.
 */
package com.jalmevik.daily.horoscope.activity.account.sign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.LocaleRepository
import profile.ProfileRepository

class AboutSignViewModel constructor(
    private val profileRepository: ProfileRepository,
    private val localeRepository: LocaleRepository,
) : ViewModel() {

    val state = MutableStateFlow<SignState?>(null)

    init {
        viewModelScope.launch {

            val locale = localeRepository.getAppLocale()

            // Locale equality also compares country and variant, so a locale such as ru_RU does
            // not match here and gives a null sign.
            val sign = if (locale == Locale("ru")) profileRepository.loadActiveSign() else null

            state.value = SignState(sign)
        }
    }
}
