/*
 * Holds an ItemReviewBinding so an adapter can reach a review row's views.
 */
package com.jalmevik.daily.horoscope

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemReviewBinding

class ReviewsViewHolder(val binding: ItemReviewBinding) :
    RecyclerView.ViewHolder(binding.root)
