/*
 * Holds the personal prediction state: a StateFlow of PredictionUiState loaded from the
 * repository, several event SharedFlows for screens to collect, and a welcome pager position. Flag
 * changes are written to AppPrefs and the state is then reloaded from the repository, so
 * uiStateFlow follows what is stored.
 */
package com.jalmevik.daily.horoscope.activity.personalpredict

import analytics.AnalyticsService

import billing.PurchaseService

import prediction.PersonalPredictionRepository
import prediction.PredictionUiState

import storage.AppPrefs

import events.AnalyticsEvent as TrackingEvent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalPredictionViewModel @Inject constructor(

    private val purchaseService: PurchaseService,
    private val analyticsService: AnalyticsService, private val ppRepo: PersonalPredictionRepository

) : ViewModel() {

    /**
     * init below overwrites this initial value with ppRepo.loadUiState(); that works because the
     * property is declared, and so initialised, before the init block.
     */
    internal val uiState = MutableStateFlow(
        PredictionUiState(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            false,
            false,
            false,
            false,
            0L,
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    init {
        uiState.value = ppRepo.loadUiState()
    }

    /**
     * These flows have no replay or buffer, so an emit while no collector is active is dropped
     * rather than delivered later.
     */
    val predictionEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }
    val resultEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }
    val progressEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }
    private val pendingEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }
    val purchaseEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }

    companion object {

        fun saveString(key: String, value: String) {
            AppPrefs.mmkv.putString(key, value)
        }

        fun saveField(fieldName: String, value: String) {
            AppPrefs.mmkv.putString(fieldName, value)
        }
    }

    fun trackEvent(event: TrackingEvent) {
        analyticsService.logEvent(event)
    }

    fun setFlag(fieldName: String, value: Boolean) {
        // The write and the reload run in viewModelScope, so they are skipped if the ViewModel has
        // already been cleared.
        viewModelScope.launch {
            AppPrefs.mmkv.putBoolean(fieldName, value)
            uiState.value = ppRepo.loadUiState()
        }
    }

    /** Whether the user has an active subscription (the billing's flag). */
    val isSubscribed: StateFlow<Boolean> get() = purchaseService.isPremium

    /** The welcome pager's page, 0 (intro) to lastPage (result). */
    val currentPage = MutableStateFlow(0)
    private val lastPage = 3

    /** Emits when the prediction is started: the welcome screen then opens the timer. */
    fun getNavigationEvents(): SharedFlow<Boolean> = predictionEvents

    /** Moves to the next page; on the last page it starts the prediction. */
    fun next() {
        // With lastPage 3, pages 0 to 2 advance by one and a call on page 3 starts the prediction
        // instead; e.g. page 2 goes to 3, and the next call runs start().
        if (currentPage.value < lastPage) currentPage.value += 1 else start()
    }

    /** Marks the prediction pending and asks for the timer screen. */
    fun start() {
        setFlag("isPendingPrediction", true)
        // The emit goes to predictionEvents, the same flow getNavigationEvents returns to the
        // welcome screen.
        viewModelScope.launch { predictionEvents.emit(true) }
    }

    fun setPpNotifications(enabled: Boolean) = setFlag("ppNotifications", enabled)
}
