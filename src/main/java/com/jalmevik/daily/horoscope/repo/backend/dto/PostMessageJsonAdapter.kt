/*
 * Converts PostMessage to and from a JSON object with a required "question" string and an optional
 * "history" list. fromJson reads the keys in one pass and fails at once if question is JSON null.
 * After the object ends it checks that question appeared; history stays null when absent. toJson
 * always writes both keys and passes history to the list adapter even when it is null.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PostMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question",
        "history",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "question",
    )

    /**
     * Built as the parameterized type List<ChatMessageDto>, so each element is read and written by
     * whatever adapter the Moshi instance has for ChatMessageDto.
     */
    private val nullableListOfChatMessageDtoAdapter: JsonAdapter<List<ChatMessageDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChatMessageDto::class.java),
        emptySet(),
        "history",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PostMessage {
        var questionValue: String? = null
        var historyValue: List<ChatMessageDto>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("question", "question", reader)
                // There is no null check, so {"question":"hi"} and
                // {"question":"hi","history":null} both give history null.
                1 -> historyValue = nullableListOfChatMessageDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Final check for required field
        val finalQuestion = questionValue ?: throw Util.missingProperty("question", "question", reader)
        
        return PostMessage(
            question = finalQuestion,
            history = historyValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostMessage?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("history")
        nullableListOfChatMessageDtoAdapter.toJson(writer, value_.history)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostMessage)"
}
