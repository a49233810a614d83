package com.jalmevik.daily.horoscope.base.growthbook

import Q8.AnalyticsService
import T8.UserService
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrowthBookServiceTest {

  @Test
  fun offlineFeaturesGiveTheCallersDefaultsInTheProductionEnvironment() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val service = GrowthBookService_Factory.newInstance(app, UserService(app), AnalyticsService())
    assertTrue(service.getUseProductionEnvironment().a())
    service.register()
    // The server can't be reached, so no feature is known and each read gives the default.
    assertTrue(service.getBooleanValue("new_paywall", true))
    assertEquals(false, service.getBooleanValue("new_paywall", false))
    assertEquals("classic", service.getStringValue("onboarding_style", "classic"))
  }
}
