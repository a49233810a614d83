/*
 * Spaces the amulet grid from one dimension, read once when the decoration is built. Each card
 * gets half the space on every side, so neighbouring cards end up a full space apart.
 */
package amulets

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.selvelin.fragments.DelegatesListAdapter

/** Spaces the amulet cards apart; the header keeps only the space below it. */
class AmuletsItemDecoration(
  fragment: Fragment,
  private val adapter: DelegatesListAdapter,
) : RecyclerView.ItemDecoration() {

  private val space = fragment.resources.getDimensionPixelSize(R.dimen.amulets_item_space)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    // A position with no item, such as -1 for a view being removed, gets card spacing, because
    // getOrNull returns null there.
    if (adapter.items?.getOrNull(position) is AmuletsHeaderItem) {
      outRect.set(0, 0, 0, space)
    } else {
      outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
  }
}
