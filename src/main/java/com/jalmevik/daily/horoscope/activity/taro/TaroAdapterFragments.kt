/*
 * View holder for a taro review row; its binding is public so callers can fill it.
 */
package com.jalmevik.daily.horoscope.activity.taro

import androidx.recyclerview.widget.RecyclerView
import databinding.TaroReviewItemBinding

class TaroAdapterFragments {

    class ReviewsViewHolder(val binding: TaroReviewItemBinding) : RecyclerView.ViewHolder(binding.root)


}
