/*
 * Serializes SearchFlightsSuggestionsResponseObj as a structure of three list elements: flights,
 * airports and airlines, in that index order. Each element's serializer comes lazily from
 * SearchFlightsSuggestionsResponseObj.serializers, and slots 0 to 2 match the element indices.
 * childSerializers, deserialize and serialize all read those same slots. The static block builds
 * the descriptor once, with every element marked as not optional.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchFlightsSuggestionsResponseSerializer implements GeneratedSerializer {
    public static final SearchFlightsSuggestionsResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SearchFlightsSuggestionsResponseSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.SearchFlightsSuggestionsResponseObj", SearchFlightsSuggestionsResponseSerializer.INSTANCE, 3);
        serialDescriptor.addElement("flights", false);
        serialDescriptor.addElement("airports", false);
        serialDescriptor.addElement("airlines", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = SearchFlightsSuggestionsResponseObj.serializers;
        return new KSerializer[]{((KSerializer)serializers[0].getValue()), ((KSerializer)serializers[1].getValue()), ((KSerializer)serializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SearchFlightsSuggestionsResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = SearchFlightsSuggestionsResponseObj.serializers;
        // Elements missing from the input stay null, and their bit in seen stays clear.
        Object flights = null;
        // Bit mask of decoded elements: flights 1, airports 2, airlines 4. Input holding only
        // airlines gives 4, and input with all three gives 7. The mask goes to the constructor
        // with the lists.
        int seen = 0;
        Object airports = null;
        Object airlines = null;
        int reading = 1;
        while(reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop. endStructure then closes the structure before the result is built.
            if(index != -1) {
                if(index == 0) {
                    flights = input.decodeSerializableElement(descriptor, 0, ((KSerializer)serializers[0].getValue()), flights);
                    seen |= 1;
                }
                else if(index == 1) {
                    airports = input.decodeSerializableElement(descriptor, 1, ((KSerializer)serializers[1].getValue()), airports);
                    seen |= 2;
                }
                else {
                    // Any index other than -1, 0, 1 or 2 ends up here and throws
                    // UnknownFieldException.
                    if(index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    airlines = input.decodeSerializableElement(descriptor, 2, ((KSerializer)serializers[2].getValue()), airlines);
                    seen |= 4;
                }
            }
            else {
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        return new SearchFlightsSuggestionsResponseObj(seen, ((List)flights), ((List)airports), ((List)airlines));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SearchFlightsSuggestionsResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SearchFlightsSuggestionsResponseObj value = (SearchFlightsSuggestionsResponseObj)object;
        SerialDescriptor desc = SearchFlightsSuggestionsResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = SearchFlightsSuggestionsResponseObj.serializers;
        // Each list is written every time, in index order.
        output.encodeSerializableElement(desc, 0, ((KSerializer)serializers[0].getValue()), value.flights);
        output.encodeSerializableElement(desc, 1, ((KSerializer)serializers[1].getValue()), value.airports);
        output.encodeSerializableElement(desc, 2, ((KSerializer)serializers[2].getValue()), value.airlines);
        output.endStructure(desc);
    }
}
