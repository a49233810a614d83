/*
 * Caches a user message row's text and time views, using the same messageText and messageTime ids
 * as the chat row holder; a missing id throws at creation.
 */
package com.jalmevik.daily.horoscope.activity.main

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevik.daily.horoscope.R

import model.User

class UserMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val userText: TextView = itemView.findViewById<TextView>(R.id.messageText)!!
    val userTime: TextView = itemView.findViewById<TextView>(R.id.messageTime)!!

    fun bind(user: User) {
        throw NullPointerException()
    }
}
