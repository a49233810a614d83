/*
 * Describes one room from backend JSON: its _id, last message time, nested message object and read
 * flag, all required.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class RoomDto(
    @Json(name = "_id") val id: String,
    @Json(name = "last_message_at") val lastMessageAt: Date,
    val message: MessageDto,
    @Json(name = "is_read") val isRead: Boolean
)
