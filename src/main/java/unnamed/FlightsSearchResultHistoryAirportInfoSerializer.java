/*
 * kotlinx.serialization serializer for FlightsSearchResultHistoryAirportInfo, with five elements:
 * a long id and four strings. One static descriptor lists the elements in order. Indices 0 to 4
 * drive childSerializers, the decode loop and the encode calls, so all three must change together.
 * Decoding takes elements in whatever order the decoder reports them and records each one in a bit
 * mask. The mask is then passed to the model's constructor with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsSearchResultHistoryAirportInfoSerializer implements GeneratedSerializer {
    public static final FlightsSearchResultHistoryAirportInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightsSearchResultHistoryAirportInfoSerializer instance = new FlightsSearchResultHistoryAirportInfoSerializer();
        INSTANCE = instance;
        // The serial name and the element count 5 must match the five addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightsSearchResultHistoryAirportInfo", instance, 5);
        // false marks each element as not optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("iataCode", false);
        serialDescriptor.addElement("cityName", false);
        serialDescriptor.addElement("countryFlag", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: index 0 uses LongSerializer, and 1 to 4 share the
        // string serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlightsSearchResultHistoryAirportInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int seenMask = 0;
        // Defaults stay in place when an element never appears, and the mask shows which elements
        // were actually read.
        long id = 0L;
        String iataCode = null;
        String cityName = null;
        String countryFlag = null;
        String name = null;
        boolean decoding = true;
        while (decoding) {
            // Gives the next element index, or -1 (DECODE_DONE) when the structure has no more
            // elements.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // An index outside 0 to 4 is an unknown element and stops
                                    // decoding with an exception.
                                    throw new UnknownFieldException(index);
                                }
                                name = composite.decodeStringElement(descriptor, 4);
                                // The bit for index n is 1 << n, so reading all five elements
                                // gives 0x1F.
                                seenMask |= 0x10;
                                continue;
                            }
                            countryFlag = composite.decodeStringElement(descriptor, 3);
                            seenMask |= 8;
                            continue;
                        }
                        cityName = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    }
                    iataCode = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                id = composite.decodeLongElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            // The loop ends only on -1. A repeated element overwrites the earlier value and sets
            // the same bit again.
            decoding = false;
        }

        composite.endStructure(descriptor);
        // The constructor gets the seen mask first, followed by the values in index order.
        return new FlightsSearchResultHistoryAirportInfo(seenMask, id, iataCode, cityName, countryFlag, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException for any other type.
        FlightsSearchResultHistoryAirportInfo info = (FlightsSearchResultHistoryAirportInfo) value;
        SerialDescriptor descriptor = FlightsSearchResultHistoryAirportInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All five elements are written in index order every time.
        composite.encodeLongElement(descriptor, 0, info.id);
        composite.encodeStringElement(descriptor, 1, info.iataCode);
        composite.encodeStringElement(descriptor, 2, info.cityName);
        composite.encodeStringElement(descriptor, 3, info.countryFlag);
        composite.encodeStringElement(descriptor, 4, info.name);
        composite.endStructure(descriptor);
    }
}
