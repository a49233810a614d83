package com.jalmevik.daily.horoscope.activity.taro

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalmevik.daily.horoscope.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaroActivityTest {

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  @Test
  fun opensOnTheDeckAndNextShowsTheCardsOnceTheViewModelAllowsIt() {
    val activity = Robolectric.buildActivity(
      TaroActivity::class.java,
      Intent(ApplicationProvider.getApplicationContext(), TaroActivity::class.java),
    ).setup().get()
    idle()
    assertEquals("Numerology", activity.requireViewById<Toolbar>(R.id.toolbar).title.toString())
    val pager = activity.requireViewById<ViewPager2>(R.id.pager)
    val next = activity.requireViewById<Button>(R.id.nextButton)
    val shuffle = activity.requireViewById<Button>(R.id.shuffleButton)
    assertEquals(0, pager.currentItem)
    // Nothing is offered until the view model's states say so.
    assertEquals(View.GONE, next.visibility)
    assertEquals(View.GONE, shuffle.visibility)

    val viewModel = activity.viewModels<TaroViewModel>().value
    viewModel.quaternaryState.value = true
    idle()
    assertEquals(View.VISIBLE, next.visibility)
    next.performClick()
    idle()
    assertEquals(1, pager.currentItem)
    assertEquals("Cards: 0, 0, 0, 0", activity.requireViewById<TextView>(R.id.taroResultCards).text.toString())
  }
}
