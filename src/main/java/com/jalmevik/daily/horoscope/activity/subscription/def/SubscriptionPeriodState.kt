package com.jalmevik.daily.horoscope.activity.subscription.def

import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.di.ViewIds
import app.subscription.main.SubscriptionPeriod

/**
 * Follows the screen's selected period (SubscriptionViewModel.periodState) until the scope ends:
 * the button of the selected period is shown selected, the other one not.
 */
internal suspend fun observePeriodState(activity: SubscriptionActivity) {
    val viewModel = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
    viewModel.periodState.collect { period ->
        activity.findViewById<LinearLayout>(ViewIds.trialPeriodButton)!!.isSelected = period == SubscriptionPeriod.WEEK
        activity.findViewById<LinearLayout>(ViewIds.monthlyPeriodButton)!!.isSelected = period == SubscriptionPeriod.MONTHLY
    }
}
