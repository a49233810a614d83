/*
 * Converts ChatMessageDto to and from JSON, treating id as optional while role, content and
 * created_at stay required. Two String adapters are kept because id is read through a nullable one
 * that accepts JSON null, whereas role and content use one that rejects it. fromJson gathers
 * values into locals, closes the object, then builds the message, passing id straight through.
 * toJson writes id, role, content and created_at in that order.
 */
package com.jalmevik.daily.horoscope.repo.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ChatMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "role", "content",
      "created_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "role")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  override fun fromJson(reader: JsonReader): ChatMessageDto {
    var id: String? = null
    var role: String? = null
    var content: String? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: both a JSON null and an absent id leave it null.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"role":"user","content":"hi"} fails here on createdAt, while the missing id is
    // accepted.
    return ChatMessageDto(
        id = id,
        role = role ?: throw Util.missingProperty("role", "role", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatMessageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is handed to the nullable adapter instead of throwing.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the appended text.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(ChatMessageDto)")
  }
}
