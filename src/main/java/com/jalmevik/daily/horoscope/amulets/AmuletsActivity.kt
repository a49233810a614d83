/*
 * Hosts the amulets screen. It inflates the view-binding layout and installs its toolbar as the
 * action bar with a title and an up arrow. Pressing up closes the activity.
 */
package com.jalmevik.daily.horoscope.amulets

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.amulets.databinding.ActivityAmuletsBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import l5.i3_2

@AndroidEntryPoint
class AmuletsActivity : AppCompatActivity() {

  /**
   * Assigned in onCreate before any other use, so it must not be read before the activity is
   * created.
   */
  private lateinit var binding: ActivityAmuletsBinding

  // What Hilt's generated base of an @AndroidEntryPoint activity supplies.
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = i3_2.a(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAmuletsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This must run before the supportActionBar access below, otherwise that bar is still null and
    // no up arrow appears.
    setSupportActionBar(binding.toolbar)
    title = getString(R.string.amulets_title)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Up finishes the activity. The call still falls through so that super supplies the returned
      // result.
      android.R.id.home -> finish()
    }
    return super.onOptionsItemSelected(item)
  }
}
