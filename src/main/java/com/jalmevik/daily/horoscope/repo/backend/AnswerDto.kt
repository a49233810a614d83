/*
 * Moshi-serialisable response holding a JWT string and a UserDto, read from the JSON keys "jwt"
 * and "user".
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.UserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnswerDto(
   @Json(name = "jwt")
   val jwt: String,
   @Json(name = "user")
   val user: UserDto
)
