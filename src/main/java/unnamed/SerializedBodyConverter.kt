/*
 * Converts an HTTP body into T by passing the body and the stored deserialization strategy to the
 * JSON body converter.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy

class SerializedBodyConverter<T>(
    @JvmField val loader: DeserializationStrategy<T>,
    @JvmField val serializer: BodyConverter.JsonBodyConverter,
) : ValueConverter<HttpBody, T> {

    override fun convert(value: HttpBody): T = serializer.deserialize(loader, value)
}
