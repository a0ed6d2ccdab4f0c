package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** A JSON object's entries, in their order, as serialized values (JsonConfigReader). */
data class SerializedObject(val entries: Map<String, SerializedBase>) : SerializedBase()

/** A JSON array's items as serialized values. */
data class SerializedArray(val items: List<SerializedBase>) : SerializedBase()

/** A text, number, boolean or null: its content, and whether it is a text. */
data class SerializedPrimitive(val content: String?, val isText: Boolean) : SerializableLabel() {
    override fun label(): String = content ?: "null"
}

/** Encodes a text, number, boolean or null as SerializedBaseSerializer does, and reads one back. */
object SerializableLabelSerializer : KSerializer<SerializableLabel> {
    override val descriptor: SerialDescriptor = JsonPrimitive.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SerializableLabel) = SerializedBaseSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): SerializableLabel =
        SerializedBaseSerializer.deserialize(decoder) as? SerializableLabel
            ?: throw SerializationException("not a text, number, boolean or null")
}

fun String?.toSerialized(): SerializedBase = SerializedPrimitive(this, this != null)

fun Number.toSerialized(): SerializedBase = SerializedPrimitive(toString(), false)

fun Boolean.toSerialized(): SerializedBase = SerializedPrimitive(toString(), false)

/** Encodes a tree of serialized values as the JSON that it was read from, and reads it back. */
object SerializedBaseSerializer : KSerializer<SerializedBase> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SerializedBase) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.toJson())

    override fun deserialize(decoder: Decoder): SerializedBase =
        decoder.decodeSerializableValue(JsonElement.serializer()).toSerializedValue()

    private fun SerializedBase.toJson(): JsonElement = when (this) {
        is SerializedObject -> JsonObject(entries.mapValues { it.value.toJson() })
        is SerializedArray -> JsonArray(items.map { it.toJson() })
        is SerializedPrimitive -> when {
            content == null -> JsonNull
            isText -> JsonPrimitive(content)
            content == "true" || content == "false" -> JsonPrimitive(content.toBoolean())
            else -> JsonPrimitive(content.toLongOrNull() ?: content.toDouble())
        }
        else -> throw IllegalArgumentException("no JSON form for $this")
    }

    private fun JsonElement.toSerializedValue(): SerializedBase = when (this) {
        is JsonObject -> SerializedObject(mapValues { it.value.toSerializedValue() })
        is JsonArray -> SerializedArray(map { it.toSerializedValue() })
        is JsonNull -> (null as String?).toSerialized()
        is JsonPrimitive -> if (isString) content.toSerialized()
            else booleanOrNull?.toSerialized() ?: longOrNull?.toSerialized() ?: doubleOrNull!!.toSerialized()
    }
}
