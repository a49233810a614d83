/*
 * Loads the amulet list once, when the view model is created, and publishes it through state,
 * which stays null until loading finishes. VIP-only amulets are left out unless the user is a VIP.
 */
package com.jalmevik.daily.horoscope.activity.account.amulets

import purchase.PurchaseService
import analytics.AnalyticsService
import model.AmuletsState
import preferences.AppPrefs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AboutAmuletsViewModel constructor(
    private val purchaseService: PurchaseService,
    analyticsService: AnalyticsService,
) : ViewModel() {

    val state = MutableStateFlow<AmuletsState?>(null)

    init {

        viewModelScope.launch {

            val amulets = purchaseService.loadAmulets()

            // isVipUser is read only at load time, so a later change does not refilter the list.
            state.value = AmuletsState(items = amulets.filter { !it.isVip || AppPrefs.isVipUser })
        }
    }
}
