/*
 * ViewModel with no state or methods beyond those ViewModel itself provides.
 */
package com.jalmevik.daily.horoscope.dialog.congratulations

import androidx.lifecycle.ViewModel

class SubscriptionCongratulationsViewModel : ViewModel()
