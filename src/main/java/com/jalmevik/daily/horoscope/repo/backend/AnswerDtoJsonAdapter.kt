/*
 * Moshi adapter that turns a JSON object into an AnswerDto and back. String and UserDto values go
 * to adapters obtained from the supplied Moshi instance, and this adapter only matches keys and
 * enforces that both fields are present and non-null.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.UserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswerDto>() {
    companion object {
        /**
         * The position of each name is the index selectName returns: 0 for "jwt" and 1 for "user".
         */
        private val NAMES: JsonReader.Options = JsonReader.Options.of("jwt", "user")
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "jwt")

    private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter<UserDto>(UserDto::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(AnswerDto)"

    /**
     * Keys may come in any order. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): AnswerDto {
        var jwt: String? = null
        var user: UserDto? = null
        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(NAMES)) {
                // An explicit JSON null, such as {"jwt":null}, throws here instead of leaving jwt
                // unset.
                0 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
                1 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the name and its value, so {"jwt":"a","user":{…},"extra":1} still
                    // parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. For example, {"jwt":"a"} fails on
        // "user".
        return AnswerDto(
            jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnswerDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in a fixed order, "jwt" then "user", whatever order they were read in.
        writer.beginObject()
        writer.name("jwt")
        stringAdapter.toJson(writer, value.jwt)
        writer.name("user")
        userDtoAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
