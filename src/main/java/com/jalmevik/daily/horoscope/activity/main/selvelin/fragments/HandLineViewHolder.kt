/*
 * Holds the views of one hand line list item, looked up once when the holder is created, so
 * binding a row needs no further searches.
 */
package com.jalmevik.daily.horoscope.activity.main.selvelin.fragments

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder as i0_2

import at.blogc.android.views.ExpandableTextView

import com.jalmevik.daily.horoscope.R

class `HandLineAdapter$HandLineViewHolder`(private val handLineAdapter: HandLineAdapter, itemView: View) :
    i0_2(itemView) {
    /**
     * Each lookup uses !!, so a layout missing any of these five ids fails with
     * NullPointerException at creation.
     */
    val background: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.hand_item_background)!!
    val imageView: ImageView = itemView.findViewById<ImageView>(R.id.hand_item_icon)!!
    val title: TextView = itemView.findViewById<TextView>(R.id.hand_item_title)!!
    val description: ExpandableTextView = itemView.findViewById<ExpandableTextView>(R.id.hand_item_desc)!!
    val moreIcon: ImageView = itemView.findViewById<ImageView>(R.id.more)!!
}
