/*
 * One chat message; id may be null, the other fields are required, and equality compares all four.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ChatMessageDto(
    val id: String?,
    val role: String,
    val content: String,
    @Json(name = "created_at")
    val createdAt: Date
)
