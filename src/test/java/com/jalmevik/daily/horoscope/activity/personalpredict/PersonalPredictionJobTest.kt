/*
 * Tests the personal prediction flow: the welcome pager, the timer screen that posts a
 * notification and opens the ready screen, and the broadcast receiver behind that notification.
 * Each test builds its screens with open, which sets the activity up and idles 200 ms, and gets
 * the next screen's intent with next, which fails when no such start was recorded. A subscriber
 * purchase set in the store decides whether the welcome screen continues or sends the user to the
 * subscription screen, and the After method resets the store.
 */
package com.jalmevik.daily.horoscope.activity.personalpredict

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.palm.scanner.PalmStart
import com.android.billingclient.api.StandInStore
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.subscription.def.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The personal prediction, welcome pages -> timer -> ready, and the notification that reopens it. */
@RunWith(RobolectricTestRunner::class)
class PersonalPredictionJobTest {
  private val context = ApplicationProvider.getApplicationContext<Context>()

  /**
   * Resets the store so a purchase set by one test does not make the next user a subscriber.
   */
  @After
  fun unpaid() = StandInStore.reset()

  /**
   * The intent defaults to a plain one for the class; after setup the looper idles 200 ms so
   * posted work settles.
   */
  private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get().also { PalmStart.idle(200) }

  /**
   * PalmStart.started returns the matching started intent or null; null becomes an AssertionError
   * that names both classes.
   */
  private fun next(from: Activity, cls: Class<out Activity>): Intent =
    PalmStart.started(from, cls) ?: throw AssertionError("${cls.simpleName} not started from ${from.javaClass.simpleName}")

  @Test
  fun subscriberGoesThroughThePagesWaitsForTheTimerAndReadsTheResult() {
    // An active monthly purchase set before the welcome screen opens, so the screen treats the
    // user as a subscriber.
    StandInStore.setPurchase("subs", "sub_month", "token-1", true)
    PalmStart.mainTabs()
    val welcome = open(PersonalPredictionWelcomeActivity::class.java)
    assertEquals("Your personal prediction", welcome.requireViewById<TextView>(R.id.mtrl_calendar_year_selector_frame).text.toString())
    val pager = welcome.requireViewById<ViewPager2>(R.id.welcomeViewPager)
    // Next steps through the four pages in order; on the last one it starts the prediction.
    for (page in 1..3) {
      welcome.requireViewById<android.view.View>(R.id.imageActionOneView).performClick()
      PalmStart.idle(200)
      assertEquals(page, pager.currentItem)
    }
    // Back steps to the page before, and next goes on from there.
    welcome.onBackPressedDispatcher.onBackPressed()
    PalmStart.idle(200)
    assertEquals(2, pager.currentItem)
    welcome.requireViewById<android.view.View>(R.id.imageActionOneView).performClick()
    PalmStart.idle(200)
    assertEquals(3, pager.currentItem)
    welcome.requireViewById<android.view.View>(R.id.imageActionOneView).performClick()
    PalmStart.idle(200)

    val timer = open(TimerPersonalPredictActivity::class.java, next(welcome, TimerPersonalPredictActivity::class.java))
    assertEquals("Your personal prediction is being prepared.", timer.requireViewById<TextView>(R.id.chip).text.toString())
    // One minute later the timer posts the notification and opens the ready screen.
    PalmStart.idle(59_000)
    assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    PalmStart.idle(2_000)
    assertEquals("Your personal prediction is ready.", timer.requireViewById<TextView>(R.id.chip).text.toString())
    assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    assertTrue(timer.isFinishing)
    val readyIntent = next(timer, PersonalPredictionReadyActivity::class.java)
    // Reopened (as from the notification) while the timer start is under 100 s old: only the ready screen opens.
    val again = open(PersonalPredictionWelcomeActivity::class.java)
    assertEquals(PersonalPredictionReadyActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    // The second read is null: exactly one activity was started.
    assertNull(shadowOf(again).nextStartedActivity)

    val ready = open(PersonalPredictionReadyActivity::class.java, readyIntent)
    ready.requireViewById<android.view.View>(R.id.btnContinue).performClick()
    assertTrue(ready.isFinishing)
  }

  @Test
  fun unpaidUserIsSentToTheSubscription() {
    PalmStart.mainTabs()
    val welcome = open(PersonalPredictionWelcomeActivity::class.java)
    // Without a purchase the welcome screen starts the subscription screen and finishes.
    next(welcome, SubscriptionActivity::class.java)
    assertTrue(welcome.isFinishing)
  }

  @Test
  fun theBroadcastPostsTheNotificationThatOpensTheWelcomeScreen() {
    // The receiver is called directly with an explicit intent, with no broadcast sent.
    PPNotificationBroadcastReceiver().onReceive(context, Intent(context, PPNotificationBroadcastReceiver::class.java))
    // The receiver posts its notification under id 101, which the shadow manager looks up.
    val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(101)
    assertEquals("Personal prediction", shadowOf(notification).contentTitle.toString())
    // The content intent's saved intent shows which screen a tap on the notification opens.
    val opens = shadowOf(notification.contentIntent).savedIntent
    assertEquals(PersonalPredictionWelcomeActivity::class.java.name, opens.component!!.className)
  }
}
