/*
 * Binds one string to a row's text view and passes row clicks to the owning NavigationAdapter's
 * onItemClick along with that string.
 */
package com.jalmevik.daily.horoscope.activity.account

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.R

class NavigationViewHolder(
    private val adapter: NavigationAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {
    private val textView: TextView = view.findViewById(R.id.tvNoResultResId)
    private val iconView: ImageView = view.findViewById(R.id.ivNoResultResId)

    fun bind(text: String) {
        textView.text = text
        // Set again on every bind, replacing the previous item's listener, so a recycled row
        // reports its current text.
        itemView.setOnClickListener {
            adapter.onItemClick.invoke(text)
        }
    }
}
