/*
 * Exposes a state flow that starts as null. On creation it launches SubscriptionOldLoader in
 * viewModelScope with this view model, so that work is cancelled when the view model is cleared.
 */
package com.jalmevik.daily.horoscope.activity.subscription.def.old

import analytics.AnalyticsService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import purchase.PurchaseService
import subscription.SubscriptionOldLoader

class SubscriptionOldViewModel(
    val purchaseService: PurchaseService,
    analyticsService: AnalyticsService
) : ViewModel() {
    val state = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch(
            block = SubscriptionOldLoader(this, null)
        )
    }

}
