/*
 * Carries a required, non-null list of chat message DTOs under the key messages.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatResponse(
    val messages: List<ChatMessageDto>,
)
