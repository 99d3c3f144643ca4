/*
 * Reads and writes AirportFullInfoDto.Itinerary as a twelve-element structure named in the static
 * block. Most elements are ints through IntSerializer2; element 2 uses
 * CommonDistanceResponseSerializer, element 5 uses CountriesResponseSerializer, and element 7 is a
 * float. Elements 6 and 11 take their serializers from entries of the Itinerary serializers array,
 * resolved through getValue on each use. childSerializers, deserialize and serialize all address
 * elements by the same fixed indices, so any index change must be made in all three and in the
 * descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class YearPartObjSerializer implements GeneratedSerializer {

    public static final YearPartObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        YearPartObjSerializer serializer = new YearPartObjSerializer();
        INSTANCE = serializer;
        // Registration order defines indices 0 to 11, so inserting a name shifts every later index
        // used in the three methods below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.UserFlightStatsShareResponseObj.YearPartObj", serializer, 12);
        d.addElement("year", false);
        d.addElement("flights", false);
        d.addElement("distance", false);
        d.addElement("airports", false);
        d.addElement("airlines", false);
        d.addElement("countries", false);
        d.addElement("map", false);
        d.addElement("worldPercentage", false);
        d.addElement("", false);
        d.addElement("busiestMonth", false);
        d.addElement("busiestDay", false);
        d.addElement("flightsByDay", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        AirportFullInfoDto.Itinerary itinerary = null;
        // Only entries 6 and 11 of this array are read, and deserialize and serialize use the same
        // two entries.
        LazyValue[] lazyValueArr = itinerary.serializers;
        IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
        // Array positions match descriptor indices, and positions 6, 9, 10 and 11 are passed
        // through wrapForSerialization; these are the same indices that decode and encode as
        // nullable.
        KSerializer[] serializerArr = new KSerializer[12];
        serializerArr[0] = intSerializer;
        serializerArr[1] = intSerializer;
        serializerArr[2] = CommonDistanceResponseSerializer.INSTANCE;
        serializerArr[3] = intSerializer;
        serializerArr[4] = intSerializer;
        serializerArr[5] = CountriesResponseSerializer.INSTANCE;
        serializerArr[6] = BaseHandle.wrapForSerialization((KSerializer) lazyValueArr[6].getValue());
        serializerArr[7] = FloatSerializer.INSTANCE;
        serializerArr[8] = intSerializer;
        // Index 8 stays a plain intSerializer while 9 and 10 are wrapped, matching which int
        // elements deserialize reads as a nullable Integer.
        serializerArr[9] = BaseHandle.wrapForSerialization(intSerializer);
        serializerArr[10] = BaseHandle.wrapForSerialization(intSerializer);
        serializerArr[11] = BaseHandle.wrapForSerialization((KSerializer) lazyValueArr[11].getValue());
        return serializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        AirportFullInfoDto.Itinerary itinerary = null;
        LazyValue[] lazyValueArr = itinerary.serializers;

        // Elements that never arrive keep these defaults: 0 for ints, 0.0f for the float and null
        // for objects.
        int type = 0;
        int depth = 0;
        int spend = 0;
        int spent = 0;
        int stops = 0;
        float rating = 0.0f;

        Integer city = null;
        Integer home = null;
        List counts = null;

        CommonDistanceResponse carrier = null;
        AirportFullInfoDto.Carrier flights = null;
        Map map = null;

        int decodeElementIndex;
        boolean running = true;
        // Bit 1 << index marks each element read; for example, input holding year, flights and
        // worldPercentage gives 1 | 2 | 128 = 131.
        int bitMask = 0;

        while (running) {
            // Elements may arrive in any order; -1 ends the loop, and any other index outside 0 to
            // 11 throws UnknownFieldException.
            decodeElementIndex = d.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = d.decodeIntElement(serialDescriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    depth = d.decodeIntElement(serialDescriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // Object elements pass the value already held as the previous-value argument.
                    carrier = (CommonDistanceResponse) d.decodeSerializableElement(serialDescriptor, 2, CommonDistanceResponseSerializer.INSTANCE, carrier);
                    bitMask |= 4;
                    break;
                case 3:
                    spend = d.decodeIntElement(serialDescriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    spent = d.decodeIntElement(serialDescriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    flights = (AirportFullInfoDto.Carrier) d.decodeSerializableElement(serialDescriptor, 5, CountriesResponseSerializer.INSTANCE, flights);
                    bitMask |= 32;
                    break;
                case 6:
                    // Elements 6, 9, 10 and 11 accept null, so their locals may remain null after
                    // decoding.
                    counts = (List) d.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), counts);
                    bitMask |= 64;
                    break;
                case 7:
                    rating = d.decodeFloatElement(serialDescriptor, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    stops = d.decodeIntElement(serialDescriptor, 8);
                    bitMask |= 256;
                    break;
                case 9:
                    city = (Integer) d.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer2.INSTANCE, city);
                    bitMask |= 512;
                    break;
                case 10:
                    home = (Integer) d.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer2.INSTANCE, home);
                    bitMask |= 1024;
                    break;
                case 11:
                    map = (Map) d.decodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazyValueArr[11].getValue(), map);
                    bitMask |= 2048;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        d.endStructure(serialDescriptor);

        // After the mask, the constructor arguments follow index order 0 to 11, so swapping two
        // locals of the same type would still compile and silently misplace values.
        return new AirportFullInfoDto.Itinerary(bitMask, type, depth, carrier, spend, spent, flights, counts, rating, stops, city, home, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AirportFullInfoDto.Itinerary value = (AirportFullInfoDto.Itinerary) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        AirportFullInfoDto.Itinerary itinerary = null;
        LazyValue[] lazyValueArr = itinerary.serializers;
        // Every element is written in index order with no skipping of defaults; the ints at 0, 1,
        // 3, 4 and 8 go through u with their index.
        d.u(0, value.id, serialDescriptor);
        d.u(1, value.code, serialDescriptor);
        d.encodeSerializableElement(serialDescriptor, 2, CommonDistanceResponseSerializer.INSTANCE, value.point);
        d.u(3, value.index, serialDescriptor);
        d.u(4, value.depth, serialDescriptor);
        d.encodeSerializableElement(serialDescriptor, 5, CountriesResponseSerializer.INSTANCE, value.carrier);
        // Null is allowed at 6, 9, 10 and 11 through encodeNullableSerializableElement, matching
        // the nullable reads in deserialize.
        d.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), value.stops);
        d.encodeFloatElement(serialDescriptor, 7, value.rating);
        d.u(8, value.weight, serialDescriptor);
        IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
        d.encodeNullableSerializableElement(serialDescriptor, 9, intSerializer, value.typeCode);
        d.encodeNullableSerializableElement(serialDescriptor, 10, intSerializer, value.classCode);
        d.encodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazyValueArr[11].getValue(), value.counts);
        d.e();
    }
}
