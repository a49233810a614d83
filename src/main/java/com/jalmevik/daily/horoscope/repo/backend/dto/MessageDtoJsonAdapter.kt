/*
 * Converts between JSON objects and MessageDto by hand, mapping wire keys such as "_id" and
 * "sent_at" to the Kotlin properties. fromJson walks the object once and matches each key against
 * options by index. It keeps each value in a nullable local, then builds MessageDto only after the
 * object closes, so required keys can be checked. toJson writes the same six keys in a fixed
 * order. One stringAdapter serves all four text fields, and seen is the only field that may be
 * absent or null.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class MessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageDto>() {
    /**
     * The position of each key in this list is the index that selectName returns, so the when
     * branches in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "q",
        "author",
        "seen",
        "sent_at",
        "to",
    )

    /**
     * The last argument is the property name Moshi uses in lookup error messages; the same adapter
     * is reused for _id, q, author and to.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    // MessageDto.seen is Date?, so we must use the nullable Date adapter
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "seen",
    )

    // MessageDto.sentAt is Date (non-nullable)
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "sentAt",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MessageDto {
        // Locals start null so that after the loop, null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var idValue: String? = null
        var qValue: String? = null
        var authorValue: String? = null
        var seenValue: Date? = null
        var sentAtValue: Date? = null
        var toValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in a required field fails at once through unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> idValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "_id", reader)

                1 -> qValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("q", "q", reader)

                2 -> authorValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)

                // There is no null check here, so a JSON null or a missing "seen" key both leave
                // seenValue null.
                3 -> seenValue = nullableDateAdapter.fromJson(reader)
                4 -> sentAtValue = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sentAt", "sent_at", reader)

                5 -> toValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "to", reader)

                -1 -> {
                    // Unknown keys, such as "extra": 1, have both name and value skipped, so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Final check for required fields
        return MessageDto(
            id = idValue ?: throw Util.missingProperty("id", "_id", reader),
            q = qValue ?: throw Util.missingProperty("q", "q", reader),
            author = authorValue ?: throw Util.missingProperty("author", "author", reader),
            seen = seenValue, // Can be nullable
            sentAt = sentAtValue ?: throw Util.missingProperty("sentAt", "sent_at", reader),
            to = toValue ?: throw Util.missingProperty("to", "to", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessageDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("q")
        stringAdapter.toJson(writer, value_.q)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("seen")
        // Goes through the nullable adapter because seen may be null, unlike the other five
        // fields.
        nullableDateAdapter.toJson(writer, value_.seen)
        writer.name("sent_at")
        dateAdapter.toJson(writer, value_.sentAt)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageDto)"
}
