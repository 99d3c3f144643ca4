/*
 * Serializes and deserializes FlightEventDto with kotlinx.serialization through a seven-element
 * descriptor that is built once in the static block. deserialize reads elements in whatever order
 * the decoder reports them. It records each element it sees as a bit, then passes that mask and
 * the values to the DTO constructor. serialize writes the elements in index order and skips
 * element 5 when it is null and the format does not ask for defaults. childSerializers lists one
 * serializer per element in the descriptor's index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchFlightSuggestionsAirlineSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final SearchFlightSuggestionsAirlineSerializer INSTANCE = new SearchFlightSuggestionsAirlineSerializer();

    public SearchFlightSuggestionsAirlineSerializer() {
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Elements 0 to 3 are non-nullable: a long and three strings. Elements 4 to 6 are wrapped
        // so they accept null.
        return new Serializer[]{
                LongSerializer.INSTANCE,

                stringSerializer,

                stringSerializer,

                stringSerializer,

                BaseHandle.wrapForSerialization(stringSerializer),

                BaseHandle.wrapForSerialization(stringSerializer),

                BaseHandle.wrapForSerialization(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // Bitmask of decoded elements, with bit i set when element i is read; e.g. reading
        // elements 0, 1, 2, 3 and 6 gives 0x4F, which lets the constructor tell absent elements
        // from values that were read.
        int index = 0;

        long f0 = 0L;
        String f1 = null;
        String f2 = null;
        String f3 = null;
        String f4 = null;
        String f5 = null;
        Boolean f6 = null;

        // The loop runs until the decoder reports the end of the structure.
        int state = 1;

        while (state != 0) {

            // The decoder picks the order; -1 means no elements remain.
            int decode = input.decodeElementIndex(desc);

            switch (decode) {

                case -1:
                    state = 0;
                    break;

                case 0:
                    f0 = input.decodeLongElement(desc, 0);
                    index |= 1;
                    break;

                case 1:
                    f1 = input.decodeStringElement(desc, 1);
                    index |= 2;
                    break;

                case 2:
                    f2 = input.decodeStringElement(desc, 2);
                    index |= 4;
                    break;

                case 3:
                    f3 = input.decodeStringElement(desc, 3);
                    index |= 8;
                    break;

                case 4:
                    f4 = (String) input.decodeNullableSerializableElement(
                            desc, 4, StringSerializer.INSTANCE, f4);
                    index |= 0x10;
                    break;

                case 5:
                    f5 = (String) input.decodeNullableSerializableElement(
                            desc, 5, StringSerializer.INSTANCE, f5);
                    index |= 0x20;
                    break;

                case 6:
                    f6 = (Boolean) input.decodeNullableSerializableElement(
                            desc, 6, BooleanSerializer.INSTANCE, f6);
                    index |= 0x40;
                    break;

                default:
                    // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decode);
            }
        }

        // endStructure closes the composite opened by beginStructure and must come after the last
        // element is read.
        input.endStructure(desc);

        return new FlightEventDto(index,
                f0, f1, f2, f3, f4, f5, f6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightEventDto dto = (FlightEventDto) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Elements 0 to 4 and 6 are always written, even when a nullable one holds null.
        output.encodeLongElement(desc, 0, dto.timestampMillis);
        output.encodeStringElement(desc, 1, dto.flightId);
        output.encodeStringElement(desc, 2, dto.carrierCode);
        output.encodeStringElement(desc, 3, dto.carrierName);
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, dto.airportCode);

        // Element 5 is written when the format asks for defaults or when it is non-null, matching
        // its optional flag in the descriptor.
        if (output.shouldEncodeElementDefault(desc, 5) || dto.airportName != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dto.airportName);
        }

        output.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, dto.isCancelled);

        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.SearchFlightSuggestionsAirline", INSTANCE, 7);

        // The second argument marks an element optional; only element 5 is optional here.
        desc.addElement("", false);
        desc.addElement("name", false);
        desc.addElement("code", false);
        desc.addElement("codes", false);
        desc.addElement("squareImage", false);
        desc.addElement("darkSquareImage", true);
        desc.addElement("active", false);

        // Assigned once and shared by getDescriptor, deserialize and serialize.
        descriptor = desc;
    }
}
