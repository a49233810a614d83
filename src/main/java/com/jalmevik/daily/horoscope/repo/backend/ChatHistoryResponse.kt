/*
 * Body of the chat history call: the list of stored chat messages, read by its Moshi adapter.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatHistoryResponse(
    val messages: List<ChatMessageDto>,
)
