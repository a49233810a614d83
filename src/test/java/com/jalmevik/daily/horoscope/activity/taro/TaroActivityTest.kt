/*
 * Robolectric tests that drive the tarot screen through a whole spread. open() builds and sets up
 * the activity and drains the main looper. drawSpread() taps the deck four times, checking that
 * one more card appears on each tap. The tests then move through the pager with Next, Shuffle and
 * the back key. Each test builds its own activity, and most clicks are followed by idle() so the
 * assertions read settled views.
 */
package com.jalmevik.daily.horoscope.activity.taro

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalmevik.daily.horoscope.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaroActivityTest {

  /**
   * Runs the tasks queued on the main looper, so UI updates posted by a click have landed before
   * an assertion reads the views.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun open(): TaroActivity {
    val activity = Robolectric.buildActivity(
      TaroActivity::class.java,
      Intent(ApplicationProvider.getApplicationContext(), TaroActivity::class.java),
    ).setup().get()
    idle()
    return activity
  }

  private fun TaroActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

  /** Four taps on the deck lay the spread; each reveals the next card. */
  private fun drawSpread(activity: TaroActivity) {
    for (card in 1..4) {
      activity.requireViewById<View>(R.id.taroDeck).performClick()
      idle()
      // The drawn-cards text is a ", "-joined list, so its split size counts the cards. After the
      // second tap, a text such as "7, 15" splits into 2.
      assertEquals(card, activity.text(R.id.taroDrawnCards).split(", ").size)
    }
  }

  private fun pressBack(activity: TaroActivity) {
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    idle()
  }

  @Test
  fun aDrawnSpreadReachesTheResultPageAndShuffleDealsAFreshDeck() {
    val activity = open()
    assertEquals("Numerology", activity.requireViewById<Toolbar>(R.id.toolbar).title.toString())
    val pager = activity.requireViewById<ViewPager2>(R.id.pager)
    val next = activity.requireViewById<Button>(R.id.nextButton)
    val shuffle = activity.requireViewById<Button>(R.id.shuffleButton)
    assertEquals(0, pager.currentItem)
    assertEquals(View.GONE, next.visibility)

    drawSpread(activity)
    val cards = activity.text(R.id.taroDrawnCards).split(", ")
    // Four different cards of the deck; Next shows only now.
    assertEquals(4, cards.toSet().size)
    // toInt() throws on a card text that is not a number, so this also checks that every entry is
    // numeric.
    assertTrue(cards.all { it.toInt() in 1..22 })
    assertEquals(View.VISIBLE, next.visibility)
    // A fifth tap after the spread is complete must leave the same four cards in the same order.
    activity.requireViewById<View>(R.id.taroDeck).performClick()
    assertEquals(cards, activity.text(R.id.taroDrawnCards).split(", "))

    next.performClick()
    idle()
    assertEquals(1, pager.currentItem)
    assertEquals("Cards: " + cards.joinToString(", "), activity.text(R.id.taroResultCards))
    assertEquals(View.VISIBLE, shuffle.visibility)

    // Shuffle starts the stars' endless loop, so the looper runs only a few frames (the deck's layout).
    shuffle.performClick()
    repeat(5) { shadowOf(Looper.getMainLooper()).runOneTask() }
    assertEquals(0, pager.currentItem)
    // Shuffle empties the drawn list and returns the pager to page 0, so the next spread starts
    // from no cards.
    assertEquals("", activity.text(R.id.taroDrawnCards))
    assertEquals(View.GONE, next.visibility)
  }

  @Test
  fun backStepsFromTheResultToTheDeckAndLeavesFromTheDeck() {
    val activity = open()
    drawSpread(activity)
    activity.requireViewById<Button>(R.id.nextButton).performClick()
    idle()
    val pager = activity.requireViewById<ViewPager2>(R.id.pager)
    assertEquals(1, pager.currentItem)

    // The first back press only moves the pager from the result page to the deck; the activity
    // must stay open.
    pressBack(activity)
    assertEquals(0, pager.currentItem)
    assertFalse(activity.isFinishing)

    pressBack(activity)
    assertTrue(activity.isFinishing)
  }
}
