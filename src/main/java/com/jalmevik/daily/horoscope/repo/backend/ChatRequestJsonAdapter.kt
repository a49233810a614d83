/*
 * Converts ChatRequest objects to and from a JSON object with four required string keys. fromJson
 * matches each key against the options table, keeps the last value seen for each key and skips
 * unknown keys. Only after the closing brace does it check that every key appeared. toJson writes
 * the keys in a fixed order through one shared string adapter.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "provider", "message", "timezone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ChatRequest {
        var email: String? = null
        var provider: String? = null
        var message: String? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key it does not list. A
            // JSON null for a listed key throws at once, while a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after endObject, so
        // {"email":"a","provider":"p","message":"m"} is read to the end and then fails on
        // timezone.
        return ChatRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatRequest?) {
        // A null ChatRequest is rejected here instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("provider"); stringAdapter.toJson(writer, value.provider)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.name("timezone"); stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatRequest)"
}
