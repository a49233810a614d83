/*
 * View holder for a review row. Its binding is a var, so callers can read or replace it.
 */
package com.jalmevik.daily.horoscope.activity.subscription.def

import androidx.recyclerview.widget.RecyclerView
import databinding.ReviewItemBinding

class ReviewsAdapter {


    class ReviewsViewHolder(var binding: ReviewItemBinding) : RecyclerView.ViewHolder(binding.root)
}
