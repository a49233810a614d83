/*
 * Supplies the amulets screen with a product list, a progress UI state and a stream of toast
 * messages. The list starts as null until load fills it with a header followed by every AmuletItem
 * constant. Each purchase-state emission triggers another load. One screen analytics event is sent
 * per view model instance.
 */
package com.jalmevik.daily.horoscope.amulets

import amulets.AmuletItem
import amulets.AmuletsHeaderItem
import amulets.AmuletsUiState
import analytics.AnalyticsService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import purchases.PurchaseService

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class AmuletsViewModel @Inject constructor(
  purchaseService: PurchaseService,
  analyticsService: AnalyticsService,
) : ViewModel() {

  /**
   * Null means "not loaded yet" and is hidden from collectors by products.
   */
  private val mutableProducts = MutableStateFlow<List<Any>?>(null)

  /**
   * All five flags start false.
   */
  private val mutableUiState = MutableStateFlow(AmuletsUiState(false, false, false, false, false))
  val uiState = mutableUiState.asStateFlow()

  val products = mutableProducts.filterNotNull()

  init {
    // Reload the list whenever the purchase state changes
    purchaseService.purchaseState
      .transformLatest { state -> emit(state) }
      .onEach { load() }
      .launchIn(viewModelScope)

    load()

    analyticsService.send(AnalyticsEvent.AMULETS_SCREEN)
  }

  /**
   * This is created on first access and has the default zero replay, so late subscribers miss
   * earlier messages.
   */
  val events by lazy { MutableSharedFlow<String>() }

  fun load() {
    viewModelScope.launch {
      // For example, if AmuletItem had five constants, the list would hold six entries, with the
      // header at index 0.
      mutableProducts.value = listOf(AmuletsHeaderItem) + AmuletItem.values()
    }
  }

}
