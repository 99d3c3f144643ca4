/*
 * Converts request and response bodies with kotlinx.serialization. The JSON variant encodes a
 * value to a string and wraps it with the given content type. It decodes by reading the whole
 * response body as text first.
 */
package unnamed

import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

sealed class BodyConverter {
    abstract fun <T> serialize(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T
    ): RequestBody

    @Throws(IOException::class)
    abstract fun <T> deserialize(
        loader: DeserializationStrategy<T>,
        body: ResponseBody
    ): T

    class JsonBodyConverter(format: Json) : BodyConverter() {
        /**
         * The Json instance is kept only through its StringFormat interface, which is all the
         * encode and decode calls need.
         */
        val format: StringFormat = format

        override fun <T> serialize(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val content = format.encodeToString(saver, value)
            return RequestBody.create(contentType, content)
        }

        @Throws(IOException::class)
        override fun <T> deserialize(
            loader: DeserializationStrategy<T>,
            body: ResponseBody
        ): T {
            // Reads the whole body into memory. Read failures surface as IOException, and
            // malformed content makes decodeFromString throw.
            val content = body.string()
            return format.decodeFromString(loader, content)
        }
    }
}
