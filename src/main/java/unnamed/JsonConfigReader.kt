/*
 * Exposes a remote-config JSON key as a Flow of SerializedObject trees, converting each emitted
 * JSONObject recursively into Serialized types. The Rx source from the config controller is
 * adapted to a Flow, and a hand-written Flow and collector pair maps each item as it is emitted.
 * Parsing therefore happens separately for each collector and each value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx3.asFlow
import org.json.JSONArray
import org.json.JSONObject

internal class JsonConfigReader(private val config: RemoteConfigController) : ConfigReader {
    override fun observeKey(key: String): Flow<SerializedObject> {
        return JsonMappedFlow(config.observeJson(key).asFlow(), this)
    }

    private fun parseJsonArray(array: JSONArray): SerializedArray {
        // Elements are converted in index order, so the resulting list keeps the array's order.
        return SerializedArray((0 until array.length()).map { toSerialized(array[it]) })
    }

    private fun parseJsonObject(jsonObject: JSONObject): SerializedObject {
        return SerializedObject(buildMap {
            for (key in jsonObject.keys().asSequence()) {
                put(key, toSerialized(jsonObject[key]))
            }
        })
    }

    private fun toSerialized(value: Any): SerializedBase = when (value) {
        is JSONObject -> parseJsonObject(value)
        is JSONArray -> parseJsonArray(value)
        is String -> value.toSerialized()
        is Number -> value.toSerialized()
        is Boolean -> value.toSerialized()
        // JSONObject.NULL is a sentinel object, so it is matched by equality and becomes a
        // serialized null string.
        JSONObject.NULL -> (null as String?).toSerialized()
        else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
    }

    private class JsonMappedFlow(
        private val upstream: Flow<JSONObject>,
        private val reader: JsonConfigReader,
    ) : Flow<SerializedObject> {
        override suspend fun collect(collector: FlowCollector<SerializedObject>) {
            upstream.collect(JsonMappingCollector(collector, reader))
        }

        private class JsonMappingCollector(
            private val delegate: FlowCollector<SerializedObject>,
            private val reader: JsonConfigReader,
        ) : FlowCollector<JSONObject> {
            override suspend fun emit(value: JSONObject) {
                // A parse exception thrown here travels back through the upstream collect and ends
                // collection for this collector.
                delegate.emit(reader.parseJsonObject(value))
            }
        }
    }
}
