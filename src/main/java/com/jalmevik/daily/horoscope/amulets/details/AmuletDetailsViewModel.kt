/*
 * A Hilt view model with no dependencies and no state.
 */
package com.jalmevik.daily.horoscope.amulets.details

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AmuletDetailsViewModel @Inject constructor() : ViewModel()
