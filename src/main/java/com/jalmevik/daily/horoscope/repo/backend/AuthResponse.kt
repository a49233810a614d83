/*
 * Moshi-serialisable value holding the message, bearer, email and user_id strings of an
 * authentication response.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
   val message: String, val bearer: String, val email: String, val user_id: String
)
