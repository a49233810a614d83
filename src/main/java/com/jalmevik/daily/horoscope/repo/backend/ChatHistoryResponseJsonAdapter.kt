/*
 * Reads and writes ChatHistoryResponse as a JSON object whose required "messages" key holds an
 * array. Converting each element is left to the adapter Moshi resolves for ChatMessageDto. Unknown
 * keys are skipped, and an absent key is reported only after the object is consumed.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatHistoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatHistoryResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("messages")

    /**
     * A parameterized List<ChatMessageDto> type is built so that Moshi picks a list adapter with
     * the right element type; a raw List type would lose the element type.
     */
    private val messagesAdapter: JsonAdapter<List<ChatMessageDto>> =
        moshi.adapter<List<ChatMessageDto>>(
            Types.newParameterizedType(List::class.java, ChatMessageDto::class.java),
            emptySet(),
            "messages",
        )

    override fun fromJson(reader: JsonReader): ChatHistoryResponse {
        var messages: List<ChatMessageDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list, while "messages": null throws instead of
                // producing an empty history.
                0 -> messages =
                    messagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return ChatHistoryResponse(
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatHistoryResponse?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatHistoryResponse)"
}
