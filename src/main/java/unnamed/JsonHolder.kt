/*
 * Decodes values from JSON trees or strings, and encodes values to JSON text, using one shared
 * configuration and serializers module. decodeFromSource picks a tree decoder that matches the
 * element's type. decodeFromString decodes one value through a reader and then rejects any content
 * that follows it. encodeToString borrows a char buffer from a shared pool and releases its writer
 * afterwards.
 */
package unnamed

import kotlinx.serialization.KSerializer as Serializer

public sealed class JsonHolder(public val configuration: JsonSettings, public val serializersModule: MetricsDispatcher) {
    class SessionAdapter internal constructor(configuration: JsonSettings, module: MetricsDispatcher) : JsonHolder(configuration, module)

    public val scratchPool = CharArrayPool(0)

    public fun <T> decodeFromSource(deserializer: Serializer<T>, element: JsonElement2): T {
        val decoder =
            when (element) {
                is JsonObjectElement -> JsonObjectDecoder(this, element)
                is JsonArrayElement -> JsonArrayDecoder(this, element)
                is RichText,
                JsonNullElement -> PrimitiveTagHandler(this, element as TextValue13)
            }
        return decoder.decode(deserializer)
    }

    public fun <T> decodeFromString(deserializer: Serializer<T>, string: String): T {
        val lexer = StringJsonReader(string)
        val input = JsonParser(this, StructureMode.OBJ, lexer, deserializer.descriptor, null)
        // Decoding stops after one value; the token check below turns any leftover input into an
        // error.
        val result = input.decode(deserializer)
        val token = lexer.peekNextToken()
        // Token 10 marks the end of the input.
        if (token != 10) {
            lexer.fail("Expected EOF after parsing, but had ${string[lexer.currentPosition - 1]} instead")
        }
        return result
    }

    public fun <T> encodeToString(Navigator: Serializer<T>, fileStore: T): String {
        val capacity = StorageOptions(2, false)
        val pool = CharBufferPools.shared
        // The last array is removed under the pool's lock, which keeps arrays and totalSize in
        // step across threads.
        val pooled = synchronized(pool) {
            val arrays = pool.arrays
            val taken = if (arrays.isEmpty()) null else arrays.removeLast()
            if (taken != null) {
                pool.totalSize -= taken.size
            }
            taken
        }
        // Reuse a pooled buffer when one is free, else start with a fresh one.
        capacity.buffer = pooled ?: CharArray(128)
        try {
            val arrayWriter = CharWriter(capacity)
            // Holds one slot for each structure mode, all starting as null.
            val encoder = StreamEncoder(arrayWriter, this, StructureMode.OBJ, arrayOfNulls(StructureMode.modes.size))
            encoder.encode(Navigator, fileStore)
            return capacity.toString()
        } finally {
            // release runs after both successful and failed encoding.
            capacity.release()
        }
    }

    public companion object {
        /**
         * SessionAdapter's constructor is internal, so this shared instance is built here from the
         * settings shown and NetworkDefaults.DEFAULT_CONFIG.
         */
        public val Default: SessionAdapter = SessionAdapter(
            JsonSettings(false, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC),
            NetworkDefaults.DEFAULT_CONFIG
        )
    }
}
