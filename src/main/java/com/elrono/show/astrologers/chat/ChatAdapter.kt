/*
 * ChatAdapter serves only as a namespace for two RecyclerView view holders, one for incoming and
 * one for outgoing chat rows. Each holder looks up its views once, when it is constructed, so
 * binding code can reach them without searching again.
 */
package com.elrono.show.astrologers.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.astrologers.R

class ChatAdapter {

    class IncomingMessageViewHolder(view: View): RecyclerView.ViewHolder(view) {

        /**
         * The !! makes construction throw if the inflated layout lacks any of these ids, so each
         * holder needs its matching row layout.
         */
        val chatTextView: TextView = view.findViewById<TextView>(R.id.chat_text_view_incoming)!!
        val dots: ImageView = view.findViewById<ImageView>(R.id.loading_dots_view)!!
        val chatTimestamp: TextView = view.findViewById<TextView>(R.id.chat_timestamp_incoming)!!
        val navigationButton: AppCompatButton = view.findViewById<AppCompatButton>(R.id.btn_scroll_to_bottom)!!


    }

    class OutgoingMessageViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val chatTextView: TextView = view.findViewById<TextView>(R.id.chat_text_view_outgoing)!!
        val chatTimestamp: TextView = view.findViewById<TextView>(R.id.chat_timestamp_outgoing)!!

    }
}
