package com.jalmevik.daily.horoscope.fragment.horoscope

import androidx.recyclerview.widget.RecyclerView
import databinding.ReviewsItemBinding

class DailyAdapter {
    /**
     * Holds the inflated item binding; its root is the item view.
     */
    class ReviewsViewHolder(val binding: ReviewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
