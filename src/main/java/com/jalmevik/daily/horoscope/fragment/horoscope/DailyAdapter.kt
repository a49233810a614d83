/*
 * Holds a nested ViewHolder that wraps a ReviewItemBinding and uses its root view as the item
 * view.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope

import androidx.recyclerview.widget.RecyclerView
import databinding.ReviewItemBinding

class DailyAdapter {
    class ReviewsViewHolder(val binding: ReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
