/*
 * View holder that exposes its item binding publicly, so whoever binds it fills the row's views
 * directly.
 */
package com.jalmevik.daily.horoscope.activity.scanner

import androidx.recyclerview.widget.RecyclerView
import databinding.PalmistryLineItemBinding

class SelvelinLinesAdapter {


    class SelvelinLineViewHolder(val binding: PalmistryLineItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
