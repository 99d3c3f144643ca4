/*
 * Reads and writes AirportInfo2.GroundAccess with kotlinx serialization. The descriptor fixes six
 * elements by index, and all three methods share those indexes. Decoding accepts the elements in
 * any order and records which ones arrived in a bitmask that is handed to the constructor.
 * Encoding always writes the first three elements. It writes the last three only when they differ
 * from what list implies or when the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AirportTransportInfoSerializer : GeneratedSerializer<AirportInfo2.GroundAccess> {
    /**
     * These names, not the property names, appear in encoded output: hasItems, publicItems and
     * taxiItems are written as hasTransport, public and taxi.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportFullInfo.AirportTransportInfo", this, 6).apply {
        // The flag marks optional elements: the first three must be present in input, while the
        // last three may be absent.
        addElement("list", false)
        addElement("selectedTaxiIds", false)
        addElement("selectedPublicIds", false)
        addElement("hasTransport", true)
        addElement("public", true)
        addElement("taxi", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order must match the descriptor indexes; slot 3 uses the plain Boolean serializer
        // instead of a shared entry.
        val childs = AirportInfo2.GroundAccess.childSerializers
        return arrayOf<KSerializer<*>>(childs[0].value, childs[1].value, childs[2].value, Boolean.serializer(), childs[4].value, childs[5].value)
    }

    override fun deserialize(decoder: Decoder): AirportInfo2.GroundAccess {
        var field0: List<AirportInfo2.AirportItem>? = null
        var field1: List<AirportInfo2.AirportItem>? = null
        var field2: List<AirportInfo2.AirportItem>? = null
        var field3 = false
        var field4: List<AirportInfo2.AirportItem.PublicItem>? = null
        var field5: List<AirportInfo2.AirportItem.TaxiItem>? = null

        val compositeInput = decoder.beginStructure(descriptor)
        // Element i sets bit i, so input carrying only the first three elements leaves the mask at
        // 0b000111 = 7.
        var index = 0
        var loop = true
        while (loop) {
            val value = compositeInput.decodeElementIndex(descriptor)
            // Elements come in input order; -1 means the structure is done, and an index outside
            // 0..5 throws UnknownFieldException.
            when (value) {
                -1 -> loop = false
                0 -> {
                    // The value decoded so far is passed as the previous value, and the result is
                    // cast unchecked.
                    field0 = compositeInput.decodeSerializableElement(descriptor, 0, AirportInfo2.GroundAccess.childSerializers[0].value, field0) as List<AirportInfo2.AirportItem>?
                    index = index or 1
                }

                1 -> {
                    field1 = compositeInput.decodeSerializableElement(descriptor, 1, AirportInfo2.GroundAccess.childSerializers[1].value, field1) as List<AirportInfo2.AirportItem>?
                    index = index or (1 shl 1)
                }

                2 -> {
                    field2 = compositeInput.decodeSerializableElement(descriptor, 2, AirportInfo2.GroundAccess.childSerializers[2].value, field2) as List<AirportInfo2.AirportItem>?
                    index = index or (1 shl 2)
                }

                3 -> {
                    field3 = compositeInput.decodeBooleanElement(descriptor, 3)
                    index = index or (1 shl 3)
                }

                4 -> {
                    field4 = compositeInput.decodeSerializableElement(descriptor, 4, AirportInfo2.GroundAccess.childSerializers[4].value, field4) as List<AirportInfo2.AirportItem.PublicItem>?
                    index = index or (1 shl 4)
                }

                5 -> {
                    field5 = compositeInput.decodeSerializableElement(descriptor, 5, AirportInfo2.GroundAccess.childSerializers[5].value, field5) as List<AirportInfo2.AirportItem.TaxiItem>?
                    index = index or (1 shl 5)
                }

                else -> throw UnknownFieldException(value)
            }
        }
        // Absent lists reach the constructor as null alongside the mask.
        compositeInput.endStructure(descriptor)
        return AirportInfo2.GroundAccess(index, field0, field1, field2, field3, field4, field5)
    }

    override fun serialize(encoder: Encoder, value: AirportInfo2.GroundAccess) {
        val descriptor: SerialDescriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        val childSerializers = AirportInfo2.GroundAccess.childSerializers
        compositeOutput.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.list)
        compositeOutput.encodeSerializableElement(descriptor, 1, childSerializers[1].value, value.selectedTaxiIds)
        compositeOutput.encodeSerializableElement(descriptor, 2, childSerializers[2].value, value.selectedPublicIds)
        // Written only when it differs from list.isNotEmpty() or when defaults are encoded; an
        // empty list with hasItems false writes nothing here.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.hasItems != value.list.isNotEmpty()) {
            compositeOutput.encodeBooleanElement(descriptor, 3, value.hasItems)
        }

        // If list holds two PublicItem and one TaxiItem and publicItems equals those two, element
        // 4 is left out; the same rule applies to taxiItems below.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.publicItems != value.list.filterIsInstance<AirportInfo2.AirportItem.PublicItem>()) {
            compositeOutput.encodeSerializableElement(descriptor, 4, childSerializers[4].value, value.publicItems)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.taxiItems != value.list.filterIsInstance<AirportInfo2.AirportItem.TaxiItem>()) {
            compositeOutput.encodeSerializableElement(descriptor, 5, childSerializers[5].value, value.taxiItems)
        }

        compositeOutput.endStructure(descriptor)
    }
}
