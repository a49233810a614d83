/*
 * Caches the header, percent, share and compatibility views of one row used by
 * AdapterForSmallCompatibilityTotal; a missing id throws when the holder is built.
 */
package com.jalmevik.daily.horoscope.activity.main.compatibility

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevik.daily.horoscope.R

class AdapterForSmallCompatibilityTotalViewHolder(outer : AdapterForSmallCompatibilityTotal, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val header: TextView = itemView.findViewById<TextView>(R.id.compatibilityHeader)!!
    /**
     * title holds the compatibilityPercent view, not a view with a title id.
     */
    val title: TextView = itemView.findViewById<TextView>(R.id.compatibilityPercent)!!
    val share: ImageView = itemView.findViewById<ImageView>(R.id.share)!!
    val compatibility: TextView = itemView.findViewById<TextView>(R.id.compatibility)!!

}
