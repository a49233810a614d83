/*
 * Request body with a required question and an optional history list of ChatMessageDto.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMessage(
    @Json(name = "question") val question: String,
    @Json(name = "history") val history: List<ChatMessageDto>?,
)
