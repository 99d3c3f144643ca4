/*
 * Serializes and deserializes AirportFullInfo.AirportTransport.Taxi as an 11-element structure
 * whose element order is fixed by descriptor. The descriptor, childSerializers, deserialize and
 * serialize all address elements by the same indices 0 to 10, so adding, removing or reordering a
 * field means changing all four together. Decoding accepts fields in whatever order the format
 * supplies and records which ones arrived in a bit mask handed to the Taxi constructor. Encoding
 * writes every element except transportType, which is left out when it equals TransportMode.Taxi
 * and defaults are not forced.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TaxiSerializer : GeneratedSerializer<AirportFullInfo.AirportTransport.Taxi> {
    /**
     * Element order here defines the indices 0 to 10 used everywhere else, and the names are the
     * keys the format reads and writes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "ru.obletro.domain.airport.AirportFullInfo.AirportTransport.Taxi", generatedSerializer = this, elementsCount = 11).also { descriptor ->
        descriptor.addElement(name = "id", isOptional = false)
        descriptor.addElement(name = "title", isOptional = false)
        descriptor.addElement(name = "webUrl", isOptional = false)
        descriptor.addElement(name = "playStoreUrl", isOptional = false)
        descriptor.addElement(name = "appId", isOptional = false)
        descriptor.addElement(name = "squareImage", isOptional = false)
        descriptor.addElement(name = "description", isOptional = false)
        descriptor.addElement(name = "tags", isOptional = false)
        descriptor.addElement(name = "journeyTime", isOptional = false)
        descriptor.addElement(name = "price", isOptional = false)
        descriptor.addElement(name = "transportType", isOptional = true)
    }

    /**
     * Entries must line up with descriptor indices. Indices 3 to 6, 8 and 9 are nullable, matching
     * the nullable decode and encode calls, while 7 and 10 come from the Taxi companion's
     * childSerializers through .value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val generated = AirportFullInfo.AirportTransport.Taxi.Companion.childSerializers
        return arrayOf<KSerializer<*>>(Long.serializer(), String.serializer(),
                String.serializer(), String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, generated[7].value,
                JourneyTimeSerializer.nullable, AirportTransportPriceInfoSerializer.nullable,
                generated[10].value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AirportFullInfo.AirportTransport.Taxi {
        val local = descriptor
        val structure = decoder.beginStructure(local)
        val generatedSerializers = AirportFullInfo.AirportTransport.Taxi.Companion.childSerializers
        // These are the values for elements never seen: id stays 0 and every other field stays
        // null, with its bit in seenBits left clear.
        var id = 0L
        var title: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var squareImage: String? = null
        var description: String? = null
        var tags: List<*>? = null
        var journeyTime: JourneyTime? = null
        var priceInfo: AirportTransportPriceInfo? = null
        var tMode: TransportMode? = null
        // Each decoded element i sets bit 1 shl i; for example, input holding only id, title and
        // price gives 1 + 2 + 512 = 515.
        var seenBits = 0
        var active = true
        while (active) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop, while any index outside 0 to
            // 10 is rejected with UnknownFieldException. If a long or string element repeats, the
            // later value wins, and serializable reads receive the previous value as their old
            // value.
            val index = structure.decodeElementIndex(local)
            when (index) {
                -1 -> active = false
                0 -> {
                    id = structure.decodeLongElement(local, 0)
                    seenBits = seenBits or 1
                }
                1 -> {
                    title = structure.decodeStringElement(local, 1)
                    seenBits = seenBits or 2
                }
                2 -> {
                    str2 = structure.decodeStringElement(local, 2)
                    seenBits = seenBits or 4
                }
                3 -> {
                    str3 = structure.decodeNullableSerializableElement(local, 3, String.serializer(), str3)
                    seenBits = seenBits or 8
                }
                4 -> {
                    str4 = structure.decodeNullableSerializableElement(local, 4, String.serializer(), str4)
                    seenBits = seenBits or 16
                }
                5 -> {
                    squareImage = structure.decodeNullableSerializableElement(local, 5, String.serializer(), squareImage)
                    seenBits = seenBits or 32
                }
                6 -> {
                    description = structure.decodeNullableSerializableElement(local, 6, String.serializer(), description)
                    seenBits = seenBits or 64
                }
                7 -> {
                    tags = structure.decodeSerializableElement(local, 7, generatedSerializers[7].value as KSerializer<List<*>>, tags)
                    seenBits = seenBits or 128
                }
                8 -> {
                    journeyTime = structure.decodeNullableSerializableElement(local, 8, JourneyTimeSerializer, journeyTime)
                    seenBits = seenBits or 256
                }
                9 -> {
                    priceInfo = structure.decodeNullableSerializableElement(local, 9, AirportTransportPriceInfoSerializer, priceInfo)
                    seenBits = seenBits or 512
                }
                10 -> {
                    tMode = structure.decodeSerializableElement(local, 10, generatedSerializers[10].value as KSerializer<TransportMode>, tMode)
                    seenBits = seenBits or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop. The Taxi is then built from seenBits plus the eleven
        // collected values in descriptor order.
        structure.endStructure(local)
        return AirportFullInfo.AirportTransport.Taxi(seenBits, id, title,
                str2, str3, str4, squareImage, description,
                tags, journeyTime, priceInfo, tMode)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AirportFullInfo.AirportTransport.Taxi) {
        val local = descriptor
        val structure = encoder.beginStructure(local)
        val generatedSerializers = AirportFullInfo.AirportTransport.Taxi.Companion.childSerializers
        // Elements 0 to 9 are always written: title and webUrl as non-null strings, while 3 to 6,
        // 8 and 9 may be written as null.
        structure.encodeLongElement(local, 0, value.id)
        structure.encodeStringElement(local, 1, value.title)
        structure.encodeStringElement(local, 2, value.webUrl)
        structure.encodeNullableSerializableElement(local, 3, String.serializer(), value.playStoreUrl)
        structure.encodeNullableSerializableElement(local, 4, String.serializer(), value.appId)
        structure.encodeNullableSerializableElement(local, 5, String.serializer(), value.squareImage)
        structure.encodeNullableSerializableElement(local, 6, String.serializer(), value.description)
        structure.encodeSerializableElement(local, 7, generatedSerializers[7].value as KSerializer<List<*>>, value.tags)
        structure.encodeNullableSerializableElement(local, 8, JourneyTimeSerializer, value.journeyTime)
        structure.encodeNullableSerializableElement(local, 9, AirportTransportPriceInfoSerializer, value.price)
        // transportType is optional: written only when requested or when it differs from the default
        if (structure.shouldEncodeElementDefault(local, 10)) {
            structure.encodeSerializableElement(local, 10, generatedSerializers[10].value as KSerializer<TransportMode>, value.transportType)
        } else {
            // With defaults not forced, a transportType of TransportMode.Taxi is dropped, so
            // decoding that output leaves tMode null and bit 1024 clear.
            if (value.transportType != TransportMode.Taxi) {
                structure.encodeSerializableElement(local, 10, generatedSerializers[10].value as KSerializer<TransportMode>, value.transportType)
            }
        }
        // The structure is closed only after the optional element, so the format ends the object
        // once every present element is written.
        structure.endStructure(local)
    }
}
