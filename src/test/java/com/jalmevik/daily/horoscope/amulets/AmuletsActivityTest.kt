/*
 * Robolectric tests of the amulets list screen. Each test resets the store in @Before and opens
 * the activity through open(). The tests then read the RecyclerView's adapter and grid layout. One
 * test follows a tap through to the purchase view and its Buy button; the other checks the item
 * order and span sizes.
 */
package com.jalmevik.daily.horoscope.amulets

import amulets.AmuletsHeaderItem
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.adapty.StandInAdaptyStore
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.selvelin.fragments.DelegatesListAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmuletsActivityTest {

  @Before
  fun unpaidStore() = StandInAdaptyStore.reset()

  /**
   * The also block drains the main looper before returning, so the list has laid out its children
   * before getChildAt reads them.
   */
  private fun open() = Robolectric.buildActivity(
    AmuletsActivity::class.java,
    Intent(ApplicationProvider.getApplicationContext(), AmuletsActivity::class.java),
  ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

  @Test
  fun choosingAnAmuletOpensItsPurchaseWhichTheUnpaidStoreLeavesUnbought() {
    val activity = open()
    val list = activity.requireViewById<RecyclerView>(R.id.list)
    // The header, then the five amulets.
    assertEquals(6, list.adapter!!.itemCount)
    assertEquals("Choose your amulet", (list.getChildAt(0) as TextView).text.toString())

    // The second amulet is the money amulet.
    list.getChildAt(2).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Money amulet", activity.requireViewById<TextView>(R.id.amuletTitle).text.toString())
    assertEquals("$4.99", activity.requireViewById<TextView>(R.id.amuletPrice).text.toString())

    activity.requireViewById<Button>(R.id.buy).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Not bought", activity.requireViewById<TextView>(R.id.purchaseStatus).text.toString())
  }

  @Test
  fun theHeaderSpansTheRowAndAmuletsFollowInOrder() {
    val list = open().requireViewById<RecyclerView>(R.id.list)
    val adapter = list.adapter as DelegatesListAdapter
    // The expected list is the header followed by every AmuletItem value, in declaration order.
    assertEquals(listOf(AmuletsHeaderItem) + amulets.AmuletItem.values(), adapter.items)
    val lookup = (list.layoutManager as GridLayoutManager).spanSizeLookup
    // The header at position 0 takes 3 spans, while an amulet at position 1 takes 1.
    assertEquals(3, lookup.getSpanSize(0))
    assertEquals(1, lookup.getSpanSize(1))
  }
}
