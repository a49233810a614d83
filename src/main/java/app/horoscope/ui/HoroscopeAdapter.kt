/*
 * Drives a RecyclerView over a list of HoroscopeListItem entries, where each entry supplies its
 * own view type, layout resource and holder class. onCreateViewHolder finds an entry with the
 * requested view type to learn which layout to inflate and which holder class to build
 * reflectively. onBindViewHolder then picks the bind call by holder type, passing the shared event
 * listener and, for most holders, the entry cast to its subtype. submitList diffs the old contents
 * against the new ones before swapping them in.
 */
package app.horoscope.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.fragment.horoscope.ChineseFooterViewHolder
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeHolder
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeInviteViewHolder
import com.jalmevik.daily.horoscope.fragment.horoscope.LastUpdateHeaderHolder

class HoroscopeAdapter(private val horoscopeActionInterface: HoroscopeEventListener) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Backing list for count, view type and binding; it is replaced only through submitList, so it
	 * always matches what was last dispatched.
	 */
	private val items: MutableList<HoroscopeListItem> = mutableListOf()
	/**
	 * Cached on the first onCreateViewHolder call and reused for every later inflation.
	 */
	private var inflater: LayoutInflater? = null

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		return items[position].viewType
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is HoroscopeHolder -> {
				holder.bind(horoscopeActionInterface, items[position] as HoroscopeListItem.HoroscopeSectionItem)
			}
			is HoroscopeInviteViewHolder -> {
				holder.bind(horoscopeActionInterface)
			}
			is LastUpdateHeaderHolder -> {
				holder.bind(horoscopeActionInterface, items[position] as HoroscopeListItem.UpdateHeaderItem)
			}
			is ChineseFooterViewHolder -> {
				holder.bind(horoscopeActionInterface, items[position] as HoroscopeListItem.ChineseFooterItem)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Any entry with this view type will do, since entries sharing a type share layout and
		// holder class; first throws NoSuchElementException if none matches.
		val item = items.first { it.viewType == viewType }
		val itemView = (inflater ?: LayoutInflater.from(parent.context).apply {
			inflater = this
		}).inflate(item.layoutRes, parent, false)

		// The holder class must declare a constructor taking exactly one View, or this reflective
		// call throws.
		return item.holderClass.getDeclaredConstructor(View::class.java).newInstance(itemView)
	}

	fun submitList(newList: List<HoroscopeListItem>) {
		val diff = HoroscopeDiffCallback(items, newList)
		// The diff is computed against the current items before they are replaced
		val result = DiffUtil.calculateDiff(diff, true)
		items.clear()
		items.addAll(newList)
		// Dispatching after the swap means the notified positions already point at the new
		// contents when rebinding happens.
		result.dispatchUpdatesTo(this)
	}
}
