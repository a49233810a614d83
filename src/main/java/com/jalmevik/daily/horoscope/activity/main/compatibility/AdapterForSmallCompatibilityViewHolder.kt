/*
 * Caches one row's views for AdapterForSmallCompatibility: header, icon, share, a nested scroll
 * container and an expandable compatibility text; a missing id throws on creation.
 */
package com.jalmevik.daily.horoscope.activity.main.compatibility

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import at.blogc.android.views.ExpandableTextView

import com.jalmevik.daily.horoscope.R

class AdapterForSmallCompatibilityViewHolder(outer : AdapterForSmallCompatibility, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val header: TextView = itemView.findViewById<TextView>(R.id.compatibilityHeader)!!
    val scrollview: NestedScrollView = itemView.findViewById<NestedScrollView>(R.id.compatibilityNestedScrollview)!!
    val icon: ImageView = itemView.findViewById<ImageView>(R.id.icon)!!
    val share: ImageView = itemView.findViewById<ImageView>(R.id.share)!!
    /**
     * The view with this id must be an ExpandableTextView, otherwise the typed assignment throws
     * ClassCastException; the same holds for the NestedScrollView above.
     */
    val compatibility: ExpandableTextView = itemView.findViewById<ExpandableTextView>(R.id.compatibility)!!

}
