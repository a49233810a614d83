package K3

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.modules.SerializersModule
import org.yaml.snakeyaml.Yaml

/**
 * The YAML format that config files are decoded with: SnakeYAML reads the document, and
 * kotlinx.serialization maps it onto the serializable class.
 */
object j {
  @JvmField val c: StringFormat = object : StringFormat {
    override val serializersModule: SerializersModule = Json.serializersModule

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
      Json.decodeFromJsonElement(deserializer, toJson(Yaml().load<Any?>(string)))

    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
      Yaml().dump(fromJson(Json.encodeToJsonElement(serializer, value)))
  }

  private fun fromJson(element: JsonElement): Any? = when (element) {
    is JsonNull -> null
    is JsonObject -> element.mapValues { fromJson(it.value) }
    is JsonArray -> element.map { fromJson(it) }
    is JsonPrimitive -> if (element.isString) element.content
      else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
  }

  private fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is List<*> -> JsonArray(value.map { toJson(it) })
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
  }
}
