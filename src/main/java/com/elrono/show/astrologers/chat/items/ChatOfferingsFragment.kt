package com.elrono.show.astrologers.chat.items

import androidx.fragment.app.Fragment
import com.elrono.show.astrologers.R

/**
 * The premium offer, shown in the chat to users without premium access.
 */
class ChatOfferingsFragment : Fragment(R.layout.fragment_chat_offerings)
