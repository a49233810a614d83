package com.jalmevik.daily.horoscope.activity.account

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2

/** AccountPhotoCapture's page change callback; it keeps the screen and its saved state. */
class PhotoCapturePageCallback(
    private val savedInstanceState: Bundle?,
    private val activity: AccountPhotoCapture,
) : ViewPager2.OnPageChangeCallback()
