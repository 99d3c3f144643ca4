/*
 * Reads and writes a record made of a long id and two endpoint values, departure and arrival, and
 * decoding produces a Route. The descriptor is built once during class initialization with three
 * named elements at indices 0 to 2. childSerializers, deserialize and serialize all address the
 * fields by those same indices, so their order must stay aligned. Each method brackets its work
 * between beginStructure and endStructure on that one shared descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightResponseSerializer implements ClassSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when it is passed to the
     * descriptor constructor.
     */
    public static final FlightResponseSerializer INSTANCE = new FlightResponseSerializer();
    @NotNull
    private static final StructureDescriptor descriptor;

    static {
        GeneratedStructureDescriptor generated = new GeneratedStructureDescriptor("ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj.FlightResponseObj",
                INSTANCE, 3);
        generated.addElement("id", false);
        generated.addElement("departure", false);
        generated.addElement("arrival", false);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[3];
        serializers[0] = LongValueSerializer.INSTANCE;
        // Indices 1 and 2 share one endpoint serializer, and index 0 is the long id, matching the
        // addElement order above.
        serializers[2] = serializers[1] = FlightPointSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor descriptor = FlightResponseSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        // seen is a bitmask of decoded fields: 1 for id, 2 for departure and 4 for arrival. For
        // example, input carrying only id and arrival ends with 1|4 = 5, and departure stays null.
        int seen = 0;
        long id = 0L;
        SearchSuggestionsResponse.SuggestionsData.RouteList.Route.Endpoint departure = null;
        SearchSuggestionsResponse.SuggestionsData.RouteList.Route.Endpoint arrival = null;
        int running = 1;
        while (running != 0) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                // A result of -1 from decodeElementIndex means no elements remain, which ends the
                // loop.
                case -1:
                    running = 0;
                    break;
                case 0:
                    id = structure.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    departure = (SearchSuggestionsResponse.SuggestionsData.RouteList.Route.Endpoint) structure.decodeSerializableElement(descriptor, 1, FlightPointSerializer.INSTANCE, departure);
                    seen |= 2;
                    break;
                case 2:
                    arrival = (SearchSuggestionsResponse.SuggestionsData.RouteList.Route.Endpoint) structure.decodeSerializableElement(descriptor, 2, FlightPointSerializer.INSTANCE, arrival);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // The bitmask goes to the Route constructor alongside the values, so the constructor
        // receives both the fields that arrived and the record of which ones did.
        return new SearchSuggestionsResponse.SuggestionsData.RouteList.Route(seen, id, departure, arrival);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SearchSuggestionsResponse.SuggestionsData.RouteList.Route route = (SearchSuggestionsResponse.SuggestionsData.RouteList.Route) value;
        StructureDescriptor descriptor = FlightResponseSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        // All three fields are written every time, in index order, with no presence check.
        structure.encodeLongElement(descriptor, 0, route.id);
        FlightPointSerializer pointSerializer = FlightPointSerializer.INSTANCE;
        structure.encodeSerializableElement(descriptor, 1, pointSerializer, route.departure);
        structure.encodeSerializableElement(descriptor, 2, pointSerializer, route.arrival);
        structure.endStructure(descriptor);
    }
}
