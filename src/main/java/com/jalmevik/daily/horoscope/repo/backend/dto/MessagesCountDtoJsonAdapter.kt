/*
 * Reads and writes MessagesCountDto JSON with the keys "_id", "astrologer_id" and "messages".
 * fromJson collects each matched value into a nullable local during one pass over the object.
 * After endObject it turns any local that is still null into a missing-property error. toJson
 * writes all three keys in that same order. One string adapter serves both id fields, and the
 * count goes through Moshi's adapter for primitive int.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessagesCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessagesCountDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is "_id", 1 is
     * "astrologer_id" and 2 is "messages".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "astrologer_id",
        "messages",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * javaPrimitiveType gives the primitive int class, which always exists for Int, so the !!
     * cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "messages",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MessagesCountDto {
        var idValue: String? = null
        var astrologerIdValue: String? = null
        // Int? lets null mean the key was absent, since 0 is a valid count.
        var messagesValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "_id", reader)

                1 -> astrologerIdValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("astrologerId", "astrologer_id", reader)

                2 -> messagesValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "messages", reader)

                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so {"_id":"a","messages":3} fails here on
        // astrologer_id.
        return MessagesCountDto(
            id = idValue ?: throw Util.missingProperty("id", "_id", reader),
            astrologerId = astrologerIdValue ?: throw Util.missingProperty("astrologerId", "astrologer_id", reader),
            messages = messagesValue ?: throw Util.missingProperty("messages", "messages", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessagesCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("astrologer_id")
        stringAdapter.toJson(writer, value_.astrologerId)
        writer.name("messages")
        intAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagesCountDto)"
}
