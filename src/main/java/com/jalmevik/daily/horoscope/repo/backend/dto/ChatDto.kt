/*
 * Carries one chat as read from the backend, mapping snake_case keys and _id to Kotlin names, with
 * its full message list.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class ChatDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "astrologer_id")
    val astrologer: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "last_message_at")
    val lastMessageAt: Date,
    val messages: List<MessageDto>
)
