/*
 * Body sent to the chat endpoint, holding the email, provider, message text and timezone as
 * strings.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRequest(
    val email: String,
    val provider: String,
    val message: String,
    val timezone: String,
)
