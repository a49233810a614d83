/*
 * A ViewModel with no state or methods of its own.
 */
package com.jalmevik.daily.horoscope.activity.interstitial

import androidx.lifecycle.ViewModel

class InterstitialViewModel : ViewModel()
