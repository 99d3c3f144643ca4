/*
 * Converts LocalFlightDocsMapDTO to and from kotlinx.serialization encoders and decoders as a
 * structure with one element, documentsMap. The static block creates the single instance and the
 * one-element descriptor that both directions use. The element's serializer is taken lazily from
 * LocalFlightDocsMapDTO.childSerializers. Decoding reads element indices until the decoder reports
 * the end, then builds the DTO from a presence mask and the map.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LocalFlightDocsMapDTOSerializer implements ClassSerializer {

    public static final LocalFlightDocsMapDTOSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{((Serializer) LocalFlightDocsMapDTO.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = LocalFlightDocsMapDTO.childSerializers;
        Map map = null;
        int i = 0;
        // The loop continues until the decoder returns -1, the kotlinx value for no more elements.
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The previously decoded map is passed as the old value, so a repeated
                // documentsMap entry is decoded again with that value available instead of
                // failing.
                map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), map);
                // Sets bit 0 of the presence mask; if the element never appears, i stays 0 and map
                // stays null, and the constructor receives both.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new LocalFlightDocsMapDTO(i, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LocalFlightDocsMapDTOSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocalFlightDocsMapDTO value = (LocalFlightDocsMapDTO) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The map is always written, even when null, using the same lazily resolved child
        // serializer as decoding.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (Serializer) LocalFlightDocsMapDTO.childSerializers[0].getValue(), value.documentsMap);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        LocalFlightDocsMapDTOSerializer localFlightDocsMapDTOSerializer = new LocalFlightDocsMapDTOSerializer();
        INSTANCE = localFlightDocsMapDTOSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO", localFlightDocsMapDTOSerializer, 1);
        // false marks documentsMap as required rather than optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("documentsMap", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
