/*
 * Lets a serializer for non-null values also handle null. The null marker is checked or written
 * first, and only non-null values reach the wrapped serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableSerializer<T: Any>(val serializer: KSerializer<T>) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = NullableDescriptor(serializer.descriptor)
    
    /**
     * decodeNotNullMark returns false when the input holds a null, so the wrapped serializer is
     * never asked to decode one.
     */
    override fun deserialize(decoder: Decoder): T? =
        if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(serializer)
        else null
    
    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) encoder.encodeSerializableValue(serializer, value)
        else encoder.encodeNull()
    }
    
    /**
     * Two wrappers are equal exactly when their wrapped serializers are equal, and hashCode uses
     * only that serializer to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true else
    if (javaClass != other?.javaClass) false else
    serializer == (other as NullableSerializer<*>).serializer
    
    override fun hashCode(): Int = serializer.hashCode()
}
