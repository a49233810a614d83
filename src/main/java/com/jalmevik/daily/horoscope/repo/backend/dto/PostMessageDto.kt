package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Message payload; the timestamp is serialized as 'sent_at'.
 */
@JsonClass(generateAdapter = true)
public class PostMessageDto(
    public val q: String,
    public val author: String,
    @Json(name = "sent_at") public val sentAt: Date,
    public val to: String
)
