/*
 * Reads and writes ChatDto, where all five keys must be present and non-null. Each value goes
 * through a per-type adapter taken once from the supplied Moshi: one string adapter for the three
 * ids, a Date adapter and a List of MessageDto adapter. Values wait in nullable locals until the
 * object closes, then are required one by one. toJson writes _id, astrologer_id, user_id,
 * last_message_at, then messages.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class ChatDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "astrologer_id",
      "user_id", "last_message_at", "messages")

  /**
   * Shared by id, astrologer and userId; the name id given here is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The text format of last_message_at is whatever the Date adapter from this Moshi decides.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastMessageAt")

  private val listOfMessageDtoAdapter: JsonAdapter<List<MessageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageDto::class.java),
      emptySet(), "messages")

  override fun fromJson(reader: JsonReader): ChatDto {
    var id: String? = null
    var astrologer: String? = null
    var userId: String? = null
    var lastMessageAt: Date? = null
    var messages: List<MessageDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, for example id and _id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> astrologer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("astrologer",
            "astrologer_id", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        3 -> lastMessageAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastMessageAt",
            "last_message_at", reader)
        // An empty array gives an empty list; only a JSON null or an absent key fails.
        4 -> messages = listOfMessageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name, however deeply nested
          // the unknown value is.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        astrologer = astrologer ?: throw Util.missingProperty("astrologer", "astrologer_id",
            reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        lastMessageAt = lastMessageAt ?: throw Util.missingProperty("lastMessageAt",
            "last_message_at", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("astrologer_id")
    stringAdapter.toJson(writer, value_.astrologer)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("last_message_at")
    dateAdapter.toJson(writer, value_.lastMessageAt)
    writer.name("messages")
    listOfMessageDtoAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  /**
   * 29 matches the length of the appended text.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(ChatDto)")
  }
}
