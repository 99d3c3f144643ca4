/*
 * Converts UserStatsFlightsObj to and from a five-element structure: an int total, a nullable
 * averageFlightDuration and averageFlightDistance, and nullable longest and shortest summaries
 * handled by FlightStatsSerializer. deserialize accepts elements in any order the decoder reports
 * them, keeps the last value seen for each and builds a bit mask of which ones appeared. serialize
 * writes all five in index order, passing the four nullable ones through the nullable encoder, so
 * a null value is handed over as null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsFlightsObjSerializer implements GeneratedSerializer {
    public static final UserStatsFlightsObjSerializer INSTANCE = new UserStatsFlightsObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsFlightsObj", INSTANCE, 5);
        // All five elements are declared non-optional, so the descriptor treats each one as
        // required even where the value may be null.
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("averageFlightDuration", false);
        pluginGeneratedSerialDescriptor.addElement("averageFlightDistance", false);
        pluginGeneratedSerialDescriptor.addElement("longest", false);
        pluginGeneratedSerialDescriptor.addElement("shortest", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only total uses a plain int serializer; the other four are wrapped by
        // SharedUtils.nullable. The array must stay in descriptor index order.
        return new KSerializer[]{IntSerializer.INSTANCE, SharedUtils.nullable(IntSerializer.INSTANCE), SharedUtils.nullable(LongSerializerRef.INSTANCE), SharedUtils.nullable(FlightStatsSerializer.INSTANCE), SharedUtils.nullable(FlightStatsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        // total stays 0 until element 0 is decoded.
        int i2 = 0;
        Integer num = null;
        StyleSource styleSource = null;
        FlightStatsSummary flightStatsSummary = null;
        FlightStatsSummary flightStatsSummary2 = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                i2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // Each nullable element is decoded with its previous value passed in and may come
                // back as null.
                num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                i |= 2;
            } else if (index == 2) {
                styleSource = (StyleSource) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializerRef.INSTANCE, styleSource);
                i |= 4;
            } else if (index == 3) {
                flightStatsSummary = (FlightStatsSummary) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FlightStatsSerializer.INSTANCE, flightStatsSummary);
                i |= 8;
            } else {
                if (index != 4) {
                    // Any index above 4 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                flightStatsSummary2 = (FlightStatsSummary) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FlightStatsSerializer.INSTANCE, flightStatsSummary2);
                i |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Mask bits are 1, 2, 4, 8 and 16 for indices 0 to 4. A record with only total and longest
        // gives 1 | 8 = 9, and the missing fields stay null.
        return new UserStatsFlightsObj(i, i2, num, styleSource, flightStatsSummary, flightStatsSummary2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserStatsFlightsObj value2 = (UserStatsFlightsObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value2.total);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value2.averageFlightDuration);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializerRef.INSTANCE, value2.averageFlightDistance);
        // One serializer instance is shared by both summary elements.
        FlightStatsSerializer flightStatsSerializer = FlightStatsSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, flightStatsSerializer, value2.longest);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, flightStatsSerializer, value2.shortest);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
