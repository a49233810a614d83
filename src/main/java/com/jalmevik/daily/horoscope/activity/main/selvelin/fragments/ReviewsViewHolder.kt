/*
 * Wraps a review item binding and hands its root view to the holder base.
 */
package com.jalmevik.daily.horoscope.activity.main.selvelin.fragments

import androidx.recyclerview.widget.RecyclerView.ViewHolder as i0_2

import databinding.ReviewItemBinding

class `FragmentsAdapter$ReviewsViewHolder`(val binding: ReviewItemBinding) : i0_2(binding.root)
