/*
 * Holds the image and indicator views of one bottom-menu row, found once per holder; a layout
 * without either id throws at construction.
 */
package com.jalmevik.daily.horoscope.activity.main

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevik.daily.horoscope.R

class BottomMenuAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById<ImageView>(R.id.animImage)!!
    val indicatorView: View = view.findViewById<View>(R.id.animIndicator)!!
}
