/*
 * Serializes a DTO that has one required element, "documents", and delegates that element's
 * encoding and decoding to FlightTravelDocsInfoSerializer. The descriptor is built once when the
 * class loads.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDocsDtoSerializer implements GeneratedSerializer {
    public static final FlightDocsDtoSerializer INSTANCE = new FlightDocsDtoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc;
        serialDesc = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_flights.repository.flight_docs.FlightDocsDTO",
                INSTANCE,
                1
        );
        // The false flag marks the element as not optional.
        serialDesc.addElement("documents", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { FlightTravelDocsInfoSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlightDocsDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        FlightTravelDocsInfo documents = null;
        int decoding = 1;
        int seenFields = 0;
        // Each pass reads the next element index. An index of -1 ends the loop, 0 is the documents
        // field, and any other value throws UnknownFieldException.
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                documents = (FlightTravelDocsInfo) composite.decodeSerializableElement(
                        descriptor, 0,
                        FlightTravelDocsInfoSerializer.INSTANCE, documents);
                // Bit 0 records that documents was read. Empty input leaves seenFields at 0 and
                // documents null, and both are handed to FlightDocsDto as they are.
                seenFields = 1;
            } else {
                decoding = 0;
            }
        }
        composite.endStructure(descriptor);
        return new FlightDocsDto(seenFields, documents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object objectToSerialize) {
        FlightDocsDto flightDocsDto = (FlightDocsDto) objectToSerialize;
        SerialDescriptor descriptor = FlightDocsDtoSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeSerializableElement(
                descriptor, 0,
                FlightTravelDocsInfoSerializer.INSTANCE,
                flightDocsDto.documents);
        structureEncoder.endStructure(descriptor);
    }
}
