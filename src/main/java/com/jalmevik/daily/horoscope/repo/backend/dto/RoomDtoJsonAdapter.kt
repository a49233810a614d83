/*
 * Reads and writes RoomDto as a JSON object keyed _id, last_message_at, message and is_read, with
 * every key required and non-null. fromJson gathers values into nullable locals as keys arrive in
 * any order and skips unknown keys. After endObject it throws if any of the four was never seen.
 * The nested message object goes through a MessageDto adapter and the timestamp through a Date
 * adapter, both fetched once from the Moshi instance in the constructor.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class RoomDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoomDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "last_message_at",
      "message", "is_read")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastMessageAt")

  private val messageDtoAdapter: JsonAdapter<MessageDto> = moshi.adapter(MessageDto::class.java,
      emptySet(), "message")

  /**
   * Looked up with the primitive boolean class, because isRead is a non-null Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  override fun fromJson(reader: JsonReader): RoomDto {
    var id: String? = null
    var lastMessageAt: Date? = null
    var message: MessageDto? = null
    var isRead: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers follow the order of options: 0 for _id through 3 for is_read, and -1
      // for any other key.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> lastMessageAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastMessageAt",
            "last_message_at", reader)
        2 -> message = messageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
            "is_read", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so an object with only _id and message fails on
    // lastMessageAt first and reports the reader's path at the end of the object.
    return RoomDto(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        lastMessageAt = lastMessageAt ?: throw Util.missingProperty("lastMessageAt",
            "last_message_at", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        isRead = isRead ?: throw Util.missingProperty("isRead", "is_read", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RoomDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("last_message_at")
    dateAdapter.toJson(writer, value_.lastMessageAt)
    writer.name("message")
    messageDtoAdapter.toJson(writer, value_.message)
    writer.name("is_read")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }

  /**
   * 29 is the length of GeneratedJsonAdapter(RoomDto): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("RoomDto").append(')') }
}
