package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments, in list order. The last argument is passed by the callers
 * (0 on the personal prediction pages, 1 on the tarot pages) and is not read here.
 */
class PredictionPagerAdapter(
  private val pages: List<Fragment>,
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  val kind: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  override fun getItemCount(): Int = pages.size

  override fun createFragment(position: Int): Fragment = pages[position]
}
