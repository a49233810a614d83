/*
 * Reads and writes ChatResponse as a JSON object whose only required key, messages, holds an array
 * of ChatMessageDto. That array is handled by the adapter Moshi resolves for List<ChatMessageDto>.
 * Unknown keys are skipped, a null array throws at once, and a missing one throws after the object
 * closes.
 */
package com.jalmevik.daily.horoscope.repo.backend

import com.jalmevik.daily.horoscope.repo.backend.dto.ChatMessageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * The parameterized type makes Moshi look up a list adapter, which handles each element with
     * the ChatMessageDto adapter from the same Moshi instance.
     */
    private val messagesAdapter: JsonAdapter<List<ChatMessageDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChatMessageDto::class.java),
        emptySet(),
        "messages",
    )

    override fun fromJson(reader: JsonReader): ChatResponse {
        var messages: List<ChatMessageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messages = messagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // An empty object {} reaches this line and ends with a missing-property error for
        // messages.
        return ChatResponse(messages = messages ?: throw Util.missingProperty("messages", "messages", reader))
    }

    override fun toJson(writer: JsonWriter, value: ChatResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messages"); messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatResponse)"
}
