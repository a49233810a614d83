package amulets

import androidx.recyclerview.widget.GridLayoutManager
import com.jalmevik.daily.horoscope.activity.main.selvelin.fragments.DelegatesListAdapter

/** The header takes the whole row of the three-column grid; each amulet takes one column. */
class AmuletsSpanSizeLookup(private val adapter: DelegatesListAdapter) : GridLayoutManager.SpanSizeLookup() {
  override fun getSpanSize(position: Int): Int =
    if (adapter.items?.getOrNull(position) is AmuletsHeaderItem) SPAN_COUNT else 1

  companion object {
    const val SPAN_COUNT = 3
  }
}
