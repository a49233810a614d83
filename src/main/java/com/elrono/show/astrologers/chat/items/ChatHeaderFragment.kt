/*
 * Shows, in the chat's header, the name of the astrologer the hosting activity's intent asked for.
 */
package com.elrono.show.astrologers.chat.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.chat.AstrologerChatActivityNew
import model.Astrologer

/**
 * The chat's header: the name of the astrologer the chat was opened for.
 */
class ChatHeaderFragment : Fragment(R.layout.fragment_chat_header) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The id is read from the activity's intent, not from fragment arguments.
        val id = requireActivity().intent.getStringExtra(AstrologerChatActivityNew.ARG_ASTROLOGER_ID)
        // A missing extra or an unknown id falls back to NAYANA, so the header always shows a
        // name.
        val astrologer = Astrologer.values().firstOrNull { it.id == id } ?: Astrologer.NAYANA
        view.findViewById<TextView>(R.id.chat_header_name)!!.setText(astrologer.nameRes)
    }
}
