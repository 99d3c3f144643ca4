/*
 * Reads and writes AppReviewOpenedFlightsDTO, a structure with one optional element, flightIds,
 * holding a set of Long IDs. The init block builds the descriptor once. childSerializers,
 * deserialize and serialize all take the element serializer from the DTO's lazyChildSerializers at
 * index 0. Decoding records in a bit mask whether the element arrived and passes that mask to the
 * DTO constructor.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

public object AppReviewOpenedFlightsSerializer : ClassSerializer<AppReviewOpenedFlightsDTO> {

    public override val descriptor: SerialDescriptor

    public override fun childSerializers(): Array<Serializer<*>> {
        val lazyValue = AppReviewOpenedFlightsDTO.lazyChildSerializers[0].value
            as Serializer<*>
        return arrayOf<Serializer<*>>(lazyValue)
    }

    public override fun deserialize(decoder: Decoder): AppReviewOpenedFlightsDTO {
        val serializationDescriptor = this.descriptor
        val input = decoder.beginStructure(serializationDescriptor)
        val singletonList = AppReviewOpenedFlightsDTO.lazyChildSerializers
        var decodedValue: Set<*>? = null
        // Loop flag, cleared when the decoder returns -1, meaning no elements remain.
        var keepReading = 1
        // Bit 0 is set only if flightIds appears in the input, so a missing field leaves the mask
        // at 0.
        var seenMask = 0

        while (keepReading != 0) {
            val index = input.decodeElementIndex(serializationDescriptor)
            if (index == -1) {
                keepReading = 0
            } else {
                // Only index 0 exists in the descriptor; any other index throws
                // UnknownFieldException.
                when (index) {
                    0 -> {
                        decodedValue = input.decodeElement(
                                serializationDescriptor,
                                0,
                                singletonList[0].value as Serializer<*>,
                                decodedValue
                        ) as Set<*>?
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(serializationDescriptor)
        // When flightIds never appeared, this passes a null value with mask 0. The cast to
        // Set<Long> is not checked at runtime.
        return AppReviewOpenedFlightsDTO(seenMask, decodedValue as Set<Long>?)
    }

    public override fun serialize(encoder: Encoder, value: AppReviewOpenedFlightsDTO) {
        val serializationDescriptor = this.descriptor
        val output = encoder.beginStructure(serializationDescriptor)
        val singletonList = AppReviewOpenedFlightsDTO.lazyChildSerializers

        // flightIds is left out when it equals EmptySet, unless the format asks for defaults. For
        // example, an empty set with defaults off writes nothing, while a set with one ID is
        // always written.
        if (output.shouldEncodeElementDefault(serializationDescriptor, 0) || value.flightIds != EmptySet) {
            output.encodeElement(
                serializationDescriptor,
                0,
                singletonList[0].value as Serializer<*>,
                value.flightIds
            )
        }

        output.endStructure(serializationDescriptor)
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            className = "ru.obletro.i_rate_app.repository.AppReviewOpenedFlightsDTO",
            generatedSerializer = this,
            elementsCount = 1
        )
        // The true flag marks flightIds as optional, which matches serialize leaving it out when
        // it is empty.
        serialDescriptor.addElement("flightIds", true)
        this.descriptor = serialDescriptor
    }
}
