package ru.obletro.domain.serializer

import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores a time zone as its id (for example Europe/Moscow).
 */
object DomainTimeZoneSerializer : KSerializer<TimeZone> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DomainTimeZoneSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TimeZone = TimeZone.getTimeZone(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: TimeZone) = encoder.encodeString(value.id)
}
