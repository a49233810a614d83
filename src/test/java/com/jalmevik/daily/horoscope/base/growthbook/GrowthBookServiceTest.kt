/*
 * Two Robolectric tests of the service built with GrowthBookService_Factory.newInstance. Each
 * calls register() and then reads features by key with a caller default. One test has no server to
 * reach and checks that reads fall back to the default. The other serves a feature payload from a
 * local HttpServer and polls until the served value arrives.
 */
package com.jalmevik.daily.horoscope.base.growthbook

import Q8.AnalyticsService
import T8.UserService
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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

  @Test
  fun featuresComeFromTheServerTheConfigNames() {
    // growthbook.yml names http://localhost:8090/ as the GrowthBook server.
    val paths = mutableListOf<String>()
    // Binds localhost:8090, which must be free or create throws. A backlog of 0 lets the JDK pick
    // its default.
    val server = HttpServer.create(InetSocketAddress("localhost", 8090), 0)
    // Records every request path and answers each one with the same JSON, in which new_paywall
    // defaults to false.
    server.createContext("/") { exchange ->
      paths += exchange.requestURI.path
      val body = """{"features":{"new_paywall":{"defaultValue":false}}}""".toByteArray()
      exchange.sendResponseHeaders(200, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
    try {
      val app = ApplicationProvider.getApplicationContext<Application>()
      val service = GrowthBookService_Factory.newInstance(app, UserService(app), AnalyticsService())
      service.register()
      // Polls for up to 50 × 100 ms = 5 s. Asking with default true lets the loop stop as soon as
      // the served false has loaded.
      for (i in 0 until 50) {
        if (!service.getBooleanValue("new_paywall", true)) break
        Thread.sleep(100)
      }
      assertEquals(false, service.getBooleanValue("new_paywall", true))
      // The recorded paths serve as the failure message, so a failing run shows which URLs were
      // requested.
      assertTrue(paths.toString(), paths.any { it.endsWith("/api/features/sdk-production") })
    } finally {
      // Stops the server in finally so the port is freed even when an assertion fails.
      server.stop(0)
    }
  }
}
