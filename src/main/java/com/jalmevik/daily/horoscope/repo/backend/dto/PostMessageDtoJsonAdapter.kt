/*
 * Maps PostMessageDto to and from a JSON object with the keys "q", "author", "sent_at" and "to".
 * fromJson reads the object in one pass and stores each recognized value in a nullable local. It
 * fails at once on a JSON null, then checks after the object ends that all four keys were seen.
 * toJson writes the four keys in a fixed order. The date adapter comes from the Moshi instance
 * passed in, so its wire format depends on how that instance was built.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class PostMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostMessageDto>() {
    /**
     * selectName returns the position in this list, which the when branches match as indices 0 to
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "q",
        "author",
        "sent_at",
        "to",
    )

    /**
     * One adapter is shared by q, author and to; the name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "q", // Property name used by Kotlin
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "sentAt", // Property name used by Kotlin
    )

    override fun fromJson(reader: JsonReader): PostMessageDto {
        reader.beginObject()
        var qValue: String? = null
        var authorValue: String? = null
        var sentAtValue: Date? = null
        var toValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("q", "q", reader)
                1 -> authorValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                // Only "sent_at" is accepted on the wire; a "sentAt" key gets index -1 and is
                // skipped, and the final check then fails.
                2 -> sentAtValue = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt", "sent_at", reader)
                3 -> toValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Each thrown error names the Kotlin property first and then the JSON key.
        return PostMessageDto(
            q = qValue ?: throw Util.missingProperty("q", "q", reader),
            author = authorValue ?: throw Util.missingProperty("author", "author", reader),
            sentAt = sentAtValue ?: throw Util.missingProperty("sentAt", "sent_at", reader),
            to = toValue ?: throw Util.missingProperty("to", "to", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostMessageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q"); stringAdapter.toJson(writer, value_.q)
        writer.name("author"); stringAdapter.toJson(writer, value_.author)
        writer.name("sent_at"); dateAdapter.toJson(writer, value_.sentAt)
        writer.name("to"); stringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostMessageDto)"
}
