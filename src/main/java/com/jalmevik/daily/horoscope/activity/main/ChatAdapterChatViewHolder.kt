/*
 * Caches the message text and time views of one chat row at creation; each lookup uses !!, so a
 * missing id throws immediately.
 */
package com.jalmevik.daily.horoscope.activity.main

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevik.daily.horoscope.R

class ChatAdapterChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val messageText: TextView = view.findViewById<TextView>(R.id.messageText)!!
    val messageTime: TextView = view.findViewById<TextView>(R.id.messageTime)!!
}
