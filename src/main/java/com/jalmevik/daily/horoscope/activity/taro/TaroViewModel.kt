/*
 * Holds the tarot screen's state at activity scope. Five lazily created boolean state flows are
 * collected by fragments to toggle buttons. Plain mutable counters and card values are read and
 * written directly by callers with no synchronization. onCleared releases the disposable bag.
 */
package com.jalmevik.daily.horoscope.activity.taro

import purchases.PurchaseService

import analytics.AnalyticsService

import app.language.model.LocaleRepository

import disposable.DisposableBag

import base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class TaroViewModel @Inject constructor(
  purchaseService: PurchaseService,
  analyticsService: AnalyticsService,
  localeRepository: LocaleRepository,
) : BaseViewModel(localeRepository) {

  val primaryState by lazy { MutableStateFlow(false) }
  val secondaryState by lazy { MutableStateFlow(false) }
  /**
   * A pair of flags. TaroFragment reads only the first one.
   */
  val tertiaryState by lazy { MutableStateFlow(false to false) }
  val quaternaryState by lazy { MutableStateFlow(false) }
  val quinaryState by lazy { MutableStateFlow(false) }

  private val disposables = DisposableBag(0)

  var revealedCount: Int = 0
  var deckSize: Int = 0
  var maxCards: Int = 0
  var selectedCardIndex = 0

  /**
   * Card values are kept as strings and start at "0".
   */
  var firstCardValue = "0"
  var secondCardValue = "0"
  var thirdCardValue = "0"
  var fourthCardValue = "0"

  var drawCount: Int = 0
  /**
   * TaroFragment hides its back button whenever this equals 4.
   */
  var spreadSize: Int = 0
  var pageIndex: Int = 0
  var flipCount: Int = 0
  var shuffleCount: Int = 0
  var selectedCardId: String = ""
  var readingCount: Int = 0
  var cardPosition = 0
  var resultIndex = 0

  override fun onCleared() {
    disposables.dispose()
  }
}
