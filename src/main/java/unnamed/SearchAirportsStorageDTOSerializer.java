/*
 * Serializes SearchAirportsStorageDTO as a structure with one required element, "airports", and
 * reads it back. That element's serializer comes lazily from the DTO's $childSerializers table.
 * Descriptor lookups, encoding and decoding all share the one descriptor built in the static
 * block. Decoding reads element indexes until the decoder signals the end, then builds the DTO
 * from the collected list and a mask of the fields it saw.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchAirportsStorageDTOSerializer implements GeneratedSerializer {
    public static final SearchAirportsStorageDTOSerializer INSTANCE = new SearchAirportsStorageDTOSerializer();

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when it is
        // passed here. The 1 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.repository.search.SearchAirportsStorageDTO", INSTANCE, 1);
        // false marks airports as not optional.
        pluginGeneratedSerialDescriptor.addElement("airports", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SearchAirportsStorageDTOSerializer() {
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) SearchAirportsStorageDTO.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = SearchAirportsStorageDTO.$childSerializers;
        list = null;
        boolean reading = true;
        // Bitmask of decoded elements, where bit 0 means airports was read. Example: input
        // {"airports":[]} ends at 1, and input {} leaves 0 with list null.
        int seenFields = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Only index 0 exists in the descriptor, so any other index is rejected.
                    throw new UnknownFieldException(index);
                }
                // The list from an earlier occurrence is passed as the previous value, so a
                // repeated airports key is decoded against it.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (Serializer) childSerializers[0].getValue(), list);
                seenFields = 1;
            }
        }
        // The structure is closed before the DTO is built, so the decoder can finish its own
        // checks.
        compositeDecoder.endStructure(serialDescriptor);
        return new SearchAirportsStorageDTO(seenFields, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj2) {
        SearchAirportsStorageDTO dto = (SearchAirportsStorageDTO) obj2;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // airports is written every time, with no check on its value.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (Serializer) SearchAirportsStorageDTO.$childSerializers[0].getValue(), dto.airports);
        structureEncoder.endStructure(serialDescriptor);
    }

    @NotNull
    private static final SerialDescriptor descriptor;
}
