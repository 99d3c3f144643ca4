/*
 * Serializer for UserStatsAirlineObj with seven elements in a fixed order: id, name, squareImage,
 * darkSquareImage, flightsCount, flightsRef and singleFlight. The descriptor is built once in the
 * static block and marks only darkSquareImage optional. childSerializers, deserialize and
 * serialize all rely on the same indices 0 to 6. deserialize gathers whichever elements arrive
 * into locals and a bitmask of seen indices, and passes both to the object's constructor.
 * serialize writes every element except a null darkSquareImage that the encoder chooses to skip.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAirlineSerializer implements ClassSerializer {
    public static final UserStatsAirlineSerializer INSTANCE = new UserStatsAirlineSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count of 7 must equal the number of addElement calls below. The order of those calls
        // fixes each element's index everywhere in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAirlineObj", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("squareImage", false);
        // true marks this element optional, so input may leave it out; every other element is
        // marked required.
        pluginGeneratedSerialDescriptor.addElement("darkSquareImage", true);
        pluginGeneratedSerialDescriptor.addElement("flightsCount", false);
        pluginGeneratedSerialDescriptor.addElement("flightsRef", false);
        pluginGeneratedSerialDescriptor.addElement("singleFlight", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every nullable element gets a wrapped serializer. Only id and name use their plain
        // serializers.
        Serializer squareImageSerializer = BaseHandle.wrapForSerialization(stringSerializer);
        Serializer darkSquareImageSerializer = BaseHandle.wrapForSerialization(stringSerializer);
        Serializer flightsCountSerializer = BaseHandle.wrapForSerialization(IntSerializer.INSTANCE);
        Serializer flightsRefSerializer = BaseHandle.wrapForSerialization(stringSerializer);
        Serializer singleFlightSerializer = BaseHandle.wrapForSerialization(CommonUserStatsFlightResponseSerializer.INSTANCE);
        // Array positions must follow the descriptor's element indices, or values would be paired
        // with the wrong serializers.
        return new Serializer[]{LongSerializer.INSTANCE, stringSerializer, squareImageSerializer, darkSquareImageSerializer, flightsCountSerializer, flightsRefSerializer, singleFlightSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UserStatsAirlineSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        FlightsRef singleFlight = null;
        // Bit n is set once element n is decoded. Reading only id and name gives 0x3, and the
        // constructor receives this mask together with the values.
        int flags = 0;
        long id = 0L;
        String name = null;
        String squareImage = null;
        String darkSquareImage = null;
        Integer flightsCount = null;
        String flightsRef = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 signals that no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier value at hand.
                    squareImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, squareImage);
                    flags |= 0x4;
                    break;
                case 3:
                    darkSquareImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, darkSquareImage);
                    flags |= 0x8;
                    break;
                case 4:
                    flightsCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, flightsCount);
                    flags |= 0x10;
                    break;
                case 5:
                    flightsRef = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, flightsRef);
                    flags |= 0x20;
                    break;
                case 6:
                    singleFlight = (FlightsRef) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CommonUserStatsFlightResponseSerializer.INSTANCE, singleFlight);
                    flags |= 0x40;
                    break;
                default:
                    // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built, so decoder errors raised at the end
        // surface before construction.
        compositeDecoder.endStructure(serialDescriptor);
        return new UserStatsAirlineObj(flags, id, name, squareImage, darkSquareImage, flightsCount, flightsRef, singleFlight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserStatsAirlineSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        UserStatsAirlineObj value = (UserStatsAirlineObj) object;
        SerialDescriptor serialDescriptor = UserStatsAirlineSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        long id = value.id;
        String darkSquareImage = value.darkSquareImage;
        // id and name are written with non-null primitive encoders. The remaining elements use
        // nullable encoding, which can write null.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.squareImage);
        // A null darkSquareImage is written only when shouldEncodeElementDefault is true; otherwise it is
        // left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || darkSquareImage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, darkSquareImage);
        }
        // flightsCount, flightsRef and singleFlight are always written, even when null, unlike
        // darkSquareImage.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.flightsCount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.flightsRef);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, CommonUserStatsFlightResponseSerializer.INSTANCE, value.singleFlight);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
