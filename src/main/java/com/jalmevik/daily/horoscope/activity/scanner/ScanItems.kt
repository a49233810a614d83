package com.jalmevik.daily.horoscope.activity.scanner

import androidx.annotation.DrawableRes

/** One circle of the scan results: its title, bar drawable and percent (0..100). */
data class CircleProgressItem(val title: String, @DrawableRes val drawableRes: Int, val progress: Int)

/** One line of the face scan results: a percent (0..100) and its label. */
data class ScanResultItem(val percent: Int, val label: String)
