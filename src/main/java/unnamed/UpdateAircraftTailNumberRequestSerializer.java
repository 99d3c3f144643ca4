/*
 * Converts a request with a single long element, aircraftId, to and from LongValueDTO. Decoding
 * loops until the decoder reports -1 and rejects any index other than 0. Encoding writes the one
 * element between beginStructure and endStructure on the shared descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateAircraftTailNumberRequestSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    public static final UpdateAircraftTailNumberRequestSerializer INSTANCE;

    static {
        final UpdateAircraftTailNumberRequestSerializer updateAircraftTailNumberRequestSerializer = new UpdateAircraftTailNumberRequestSerializer();
        INSTANCE = updateAircraftTailNumberRequestSerializer;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.UpdateAircraftTailNumberRequest", updateAircraftTailNumberRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("aircraftId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.ClassSerializer
    public final Serializer[] childSerializers() {
        // LongSerializer handles index 0, the only element.
        return new Serializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = UpdateAircraftTailNumberRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        long decodeLongElement = 0L;
        boolean reading = true;
        // 0 means aircraftId never arrived and 1 means it did. With one element, plain assignment
        // is enough. The mask travels to LongValueDTO with the value, which stays 0L when the
        // element is absent.
        int seenMask = 0;
        while (reading) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If index 0 appears again, the later value replaces the earlier one.
                decodeLongElement = beginStructure.decodeLongElement(descriptor, 0);
                seenMask = 1;
            }
            else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new LongValueDTO(seenMask, decodeLongElement);
    }

    @Override // unnamed.ClassSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        final LongValueDTO longValueDTO = (LongValueDTO) value;
        final CompositeEncoder beginStructure = encoder.beginStructure(UpdateAircraftTailNumberRequestSerializer.descriptor);
        // The one element is always written, so no presence check is needed when encoding.
        beginStructure.encodeLongElement(UpdateAircraftTailNumberRequestSerializer.descriptor, 0, longValueDTO.aircraftId);
        beginStructure.endStructure(UpdateAircraftTailNumberRequestSerializer.descriptor);
    }
}
