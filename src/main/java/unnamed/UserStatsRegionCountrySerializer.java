/*
 * kotlinx.serialization serializer for a six-element object. It holds a required long id, two
 * required strings named name and flag, and three nullable elements: flightsCount, flightsRef and
 * singleFlight. Decoding loops over the element indices the decoder reports, records each one in a
 * bitmask, and builds a ScheduleItemDto. Encoding writes all six DTO fields in descriptor order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsRegionCountrySerializer implements ClassSerializer {
    public static final UserStatsRegionCountrySerializer INSTANCE = new UserStatsRegionCountrySerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Names are registered in index order 0 to 5, and every index used below relies on this
        // order.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsRegionCountryObj", INSTANCE, 6);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("flag", false);
        generatedDescriptor.addElement("flightsCount", false);
        generatedDescriptor.addElement("flightsRef", false);
        generatedDescriptor.addElement("singleFlight", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the last three elements are wrapped as nullable; id, name and flag use non-null
        // serializers.
        ElementSerializer flightsCountSerializer = SerializerBuiltins.nullable(IntSerializer.INSTANCE);
        ElementSerializer flightsRefSerializer = SerializerBuiltins.nullable(stringSerializer);
        ElementSerializer singleFlightSerializer = SerializerBuiltins.nullable(SingleFlightSerializer.INSTANCE);
        // Positions in this array must line up with the descriptor indices.
        return new ElementSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, flightsCountSerializer, flightsRefSerializer, singleFlightSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UserStatsRegionCountrySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Missing elements keep these defaults, so id stays 0 and the others stay null; the mask
        // records which elements were actually read.
        long l = 0;
        int mask = 0;
        int reading = 1;
        String s = null;
        String s1 = null;
        Integer flightsCount = null;
        String flightsRef = null;
        SingleFlight singleFlight = null;
        while(reading != 0) {
            int index = compositeDecoder.decodeIndex(serialDescriptor);
            switch(index) {
                // -1 marks the end of the structure and clears the loop flag.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // Primitive and string elements are decoded directly, with no previous value
                    // passed in.
                    l = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    s = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    s1 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // Nullable elements pass in the value decoded so far, which matters when a key
                    // appears again.
                    flightsCount = (Integer)compositeDecoder.decodeNullableElement(serialDescriptor, 3, IntSerializer.INSTANCE, flightsCount);
                    mask |= 8;
                    break;
                }
                case 4: {
                    flightsRef = (String)compositeDecoder.decodeNullableElement(serialDescriptor, 4, StringSerializer.INSTANCE, flightsRef);
                    // Bits follow 1 << index; for example, reading id, name and flightsRef gives 1
                    // | 2 | 16 = 19.
                    mask |= 16;
                    break;
                }
                case 5: {
                    singleFlight = (SingleFlight)compositeDecoder.decodeNullableElement(serialDescriptor, 5, SingleFlightSerializer.INSTANCE, singleFlight);
                    mask |= 32;
                    break;
                }
                default: {
                    // An index above 5 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The DTO receives the mask first, then the six values in descriptor order.
        return new ScheduleItemDto(mask, l, s, s1, flightsCount, flightsRef, singleFlight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserStatsRegionCountrySerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ScheduleItemDto obj = (ScheduleItemDto)value;
        SerialDescriptor serialDescriptor = UserStatsRegionCountrySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // DTO fields map by position: timestamp to id, name to name, description to flag, priority
        // to flightsCount, location to flightsRef and extras to singleFlight.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, obj.timestamp);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, obj.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, obj.description);
        // The nullable fields are written even when they are null.
        compositeEncoder.encodeNullableElement(serialDescriptor, 3, IntSerializer.INSTANCE, obj.priority);
        compositeEncoder.encodeNullableElement(serialDescriptor, 4, StringSerializer.INSTANCE, obj.location);
        compositeEncoder.encodeNullableElement(serialDescriptor, 5, SingleFlightSerializer.INSTANCE, obj.extras);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
