package unnamed

import java.util.LinkedHashMap

internal class JsonTreeMapWriter(
    json: JsonHolder,
    nodeConsumer: (Any?) -> Any?,
    flags: Int,
) : JsonTreeWriter(
    json,
    nodeConsumer,
    flags
) {

    // Keys and values arrive alternately; the last key is kept until its value is written.
    private lateinit var tag: String
    /**
     * Starts true, so the first node written is read as a key before any value is stored.
     */
    private var expectingKey: Boolean = true

    override fun beginObject(): JsonNode {
        return JsonObjectNode(content as LinkedHashMap<String, JsonNode>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun writeValue(node: JsonNode, key: String?) {
        // Each key must be a primitive; its text becomes the map key for the next value.
        if (expectingKey) {
            when (node) {
                is JsonPrimitiveNode -> {
                    tag = node.text
                    expectingKey = false
                }
                is JsonObjectNode -> throw JsonErrors.invalidKeyKind(JsonObjectNodeSerializer.descriptor)
                is JsonArrayNode -> throw JsonErrors.invalidKeyKind(JsonArrayNodeSerializer.descriptor)
            }
        } else {
            (content as LinkedHashMap<String, JsonNode>)[tag] = node
            // After storing a value, the next node written is treated as the key.
            expectingKey = true
        }
    }
}
