/*
 * Reads and writes UserFlightFullStatsFlightsInfo as a five-field kotlinx.serialization structure:
 * two int values, a distance and two nullable flight values. The static descriptor fixes each
 * field's name and index from 0 to 4. childSerializers, deserialize and serialize all use those
 * same indexes. Each takes the distance serializer from the model's lazy childSerializers table,
 * and childSerializers and serialize wrap UserFlightInfoSerializer as nullable for both flight
 * fields.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsFlightsInfoSerializer implements ClassSerializer {

    /**
     * Single shared instance, also given to the descriptor as its owning serializer.
     */
    public static final UserFlightFullStatsFlightsInfoSerializer INSTANCE = new UserFlightFullStatsFlightsInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls sets each field's index, and the false argument marks all
        // five fields as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsFlightsInfo", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("totalFlights", false);
        pluginGeneratedSerialDescriptor.addElement("averageFlightDurationMinutes", false);
        pluginGeneratedSerialDescriptor.addElement("averageFlightDistance", false);
        pluginGeneratedSerialDescriptor.addElement("longestFlight", false);
        pluginGeneratedSerialDescriptor.addElement("shortestFlight", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = UserFlightFullStatsFlightsInfo.childSerializers;
        Object[] serializerArr = new Serializer[5];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializerArr[0] = intSerializer;
        serializerArr[1] = intSerializer;
        // The distance serializer comes from a lazy value, so it is only created when it is first
        // requested.
        serializerArr[2] = lazyValueArr[2].getValue();
        UserFlightInfoSerializer userFlightInfoSerializer = UserFlightInfoSerializer.INSTANCE;
        // Both flight slots share one serializer wrapped to accept null, because the model allows
        // either flight to be missing.
        serializerArr[3] = BaseHandle.nullable(userFlightInfoSerializer);
        serializerArr[4] = BaseHandle.nullable(userFlightInfoSerializer);
        return (Serializer[]) serializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = UserFlightFullStatsFlightsInfo.childSerializers;
        boolean reading = true;
        // bit mask of the fields that were present in the input
        int seenMask = 0;
        int totalFlights = 0;
        int averageFlightDurationMinutes = 0;
        FlightSerialMeta.Distance averageFlightDistance = null;
        FlightStatsValue longestFlight = null;
        FlightStatsValue shortestFlight = null;
        while (reading) {
            // Fields may arrive in any order; each branch stores its value and sets that field's
            // bit, and -1 means the structure has no more fields.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                totalFlights = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                averageFlightDurationMinutes = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // The value read so far is passed back as the previous value, so a repeated field
                // is decoded against it instead of from scratch.
                averageFlightDistance = (FlightSerialMeta.Distance) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (Serializer) lazyValueArr[2].getValue(), averageFlightDistance);
                seenMask |= 4;
            } else if (index == 3) {
                longestFlight = (FlightStatsValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, UserFlightInfoSerializer.INSTANCE, longestFlight);
                seenMask |= 8;
            } else if (index == 4) {
                shortestFlight = (FlightStatsValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, UserFlightInfoSerializer.INSTANCE, shortestFlight);
                seenMask |= 16;
            } else {
                // An index outside 0 to 4 has no matching field, so decoding stops with an error.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first, followed by the values; for example, input containing only
        // totalFlights and longestFlight gives 1 | 8 = 9, and the other fields stay 0 or null.
        return new UserFlightFullStatsFlightsInfo(seenMask, totalFlights, averageFlightDurationMinutes, averageFlightDistance, longestFlight, shortestFlight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        UserFlightFullStatsFlightsInfo flightsInfo = (UserFlightFullStatsFlightsInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = UserFlightFullStatsFlightsInfo.childSerializers;
        // Every field is written in index order, 0 through 4, with no presence mask, and null
        // flight values are written as nulls.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, flightsInfo.totalFlights);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, flightsInfo.averageFlightDurationMinutes);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (Serializer) lazyValueArr[2].getValue(), flightsInfo.averageFlightDistance);
        UserFlightInfoSerializer userFlightInfoSerializer = UserFlightInfoSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, userFlightInfoSerializer, flightsInfo.longestFlight);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, userFlightInfoSerializer, flightsInfo.shortestFlight);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
