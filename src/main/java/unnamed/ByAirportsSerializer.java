/*
 * Reads and writes a ByAirports as a structure of two elements: departure at index 0 and arrival
 * at index 1, each handled by the airport-info serializer. The single INSTANCE and its descriptor
 * are built once in the static block, and both directions use that descriptor, so element indexes
 * must match it. Decoding takes the fields in any order and passes a bit mask of the ones that
 * arrived to the ByAirports constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ByAirportsSerializer implements GeneratedSerializer {
    public static final ByAirportsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FlightsSearchResultHistoryAirportInfoSerializer.INSTANCE, FlightsSearchResultHistoryAirportInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FlightsSearchResultHistoryAirportInfo departure = null;
        boolean reading = true;
        // Bit 0 marks departure and bit 1 marks arrival: a structure with both gives 3, and one
        // with only arrival gives 2.
        int seenFields = 0;
        FlightsSearchResultHistoryAirportInfo arrival = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 fails the whole decode.
                    throw new UnknownFieldException(index);
                }

                // The current arrival is handed over as the previous value, so an element that
                // appears twice is decoded with the earlier one available.
                arrival = (FlightsSearchResultHistoryAirportInfo) input.decodeSerializableElement(desc, 1, FlightsSearchResultHistoryAirportInfoSerializer.INSTANCE, arrival);
                seenFields |= 2;
            } else {
                departure = (FlightsSearchResultHistoryAirportInfo) input.decodeSerializableElement(desc, 0, FlightsSearchResultHistoryAirportInfoSerializer.INSTANCE, departure);
                seenFields |= 1;
            }
        }

        // Closes the structure only after the loop has consumed every element.
        input.endStructure(desc);
        return new ByAirports(seenFields, departure, arrival);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ByAirports byAirports = (ByAirports) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Both elements are written every time, in index order, whatever their values.
        output.encodeSerializableElement(desc, 0, FlightsSearchResultHistoryAirportInfoSerializer.INSTANCE, byAirports.departure);
        output.encodeSerializableElement(desc, 1, FlightsSearchResultHistoryAirportInfoSerializer.INSTANCE, byAirports.arrival);
        output.e();
    }

    static {
        ByAirportsSerializer serializer = new ByAirportsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightsSearchResultHistoryInfo.ByAirports", serializer, 2);
        // false marks each element as not optional.
        serialDescriptor.addElement("departure", false);
        serialDescriptor.addElement("arrival", false);
        descriptor = serialDescriptor;
    }
}
