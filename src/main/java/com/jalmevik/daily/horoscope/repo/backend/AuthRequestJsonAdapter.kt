/*
 * Moshi adapter for AuthRequest. Both properties are strings, so one String adapter reads and
 * writes both. Reading accepts keys in any order, skips unknown ones and throws on null or missing
 * values.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthRequest>() {
    /**
     * Order fixes the selectName indices: "id_token" is 0 and "user_id" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token", "user_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id_token")

    override fun toString(): String = "GeneratedJsonAdapter(AuthRequest)"

    /**
     * For {"user_id":"u","x":1,"id_token":"t"}, "x" is skipped, and the result is AuthRequest("t",
     * "u").
     */
    override fun fromJson(reader: JsonReader): AuthRequest {
        var id_token: String? = null
        var user_id: String? = null
        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id_token", "id_token", reader)
                // A JSON null for either key throws immediately, and a repeated key keeps its last
                // value.
                1 -> user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after the object is closed. A key absent from the input, such as {"id_token":"t"},
        // throws missingProperty for user_id.
        return AuthRequest(
            id_token = id_token ?: throw Util.missingProperty("id_token", "id_token", reader),
            user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has "id_token" before "user_id".
        writer.beginObject()
        writer.name("id_token")
        stringAdapter.toJson(writer, value.id_token)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.endObject()
    }
}
