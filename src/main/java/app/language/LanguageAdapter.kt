/*
 * Shows language entries and headers in one RecyclerView. Each list item carries its own view
 * type, layout and holder class, so holders are built by reflection. They are bound by checking
 * their runtime type, and only language rows get the selection listener.
 */
package app.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.activity.language.LanguageHeaderViewHolder
import com.jalmevik.daily.horoscope.activity.language.LanguageViewHolder

class LanguageAdapter(
    val actionInterface: LanguageSelectionListener
) :
    RecyclerView
    .Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = mutableListOf<LanguageListItem>()
    lateinit var layoutInflater: LayoutInflater

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            val item = items[position]
            holder.bind(item as LanguageListItem.LanguageItem, actionInterface)
        } else if (holder is LanguageHeaderViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Layout and holder class come from the first item with the requested view type. If none
        // matches, first throws NoSuchElementException, so items must be filled before views are
        // created. The holder class needs a constructor taking exactly one View.
        val itemFactory = items.first {
            it.viewType == viewType
        }
        val view = layoutInflater.inflate(itemFactory.layoutRes, parent, false)
        return itemFactory.viewHolderClass.getDeclaredConstructor(View::class.java)
            .newInstance(view)
    }
}
