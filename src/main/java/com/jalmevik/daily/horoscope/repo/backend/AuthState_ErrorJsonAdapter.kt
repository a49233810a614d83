/*
 * Reads and writes the AuthState error variant as a JSON object with one required "message"
 * string. Other keys are skipped, and an absent message is reported only after the whole object is
 * consumed. Writing emits exactly that one key.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthState_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`AuthState$Error`>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): `AuthState$Error` {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "message" and -1 covers every other key, so {"message":"x","code":5}
            // yields an error whose message is "x". A null message throws.
            when (reader.selectName(options)) {
                0 -> message =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return `AuthState$Error`(
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: `AuthState$Error`?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthState.Error)"
}
