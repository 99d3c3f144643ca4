/*
 * Serializer for GetFlightForWidgetStatsObj.FlightsObj, whose two Int fields are total at index 0
 * and averageFlightDuration at index 1. The static block builds the one shared instance and its
 * descriptor. deserialize reads fields in whatever order the decoder reports them and passes a
 * bitmask of the fields it saw to the constructor. serialize writes both fields on every call, in
 * index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightStatsSerializer implements ClassSerializer {
    public static final FlightStatsSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static  {
        FlightStatsSerializer serializer = new FlightStatsSerializer();
        instance = serializer;
        // The descriptor is built around the final instance and declares 2 elements; the order of
        // the k calls below fixes the indices 0 and 1 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.FlightsObj", serializer, 2);
        generatedDescriptor.k("total", false);
        generatedDescriptor.k("averageFlightDuration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.a;
        // Array order must match the descriptor indices: total first, averageFlightDuration
        // second.
        return new Serializer[]{BaseHandle.q(intSerializer), BaseHandle.q(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FlightStatsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        boolean reading = true;
        Integer averageFlightDuration = null;
        Integer total = null;
        // Bit 0 is set when total is read and bit 1 when averageFlightDuration is read, so input
        // holding only total gives 1 and input holding both gives 3.
        int seenFields = 0;
        while(reading) {
            // -1 ends the loop; any index other than -1, 0 or 1 throws UnknownFieldException
            // carrying that index.
            int index = compositeDecoder.h(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    total = (Integer)compositeDecoder.w(serialDescriptor, 0, IntSerializer.a, total);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    averageFlightDuration = (Integer)compositeDecoder.w(serialDescriptor, 1, IntSerializer.a, averageFlightDuration);
                    seenFields |= 2;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Runs only after the loop has seen -1; a field that never appeared stays null and its bit
        // stays clear in the mask.
        compositeDecoder.o(serialDescriptor);
        return new GetFlightForWidgetStatsObj.FlightsObj(seenFields, total, averageFlightDuration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlightStatsSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        GetFlightForWidgetStatsObj.FlightsObj flights = (GetFlightForWidgetStatsObj.FlightsObj)value;
        SerialDescriptor serialDescriptor = FlightStatsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.a;
        // Both fields are written on every call, index 0 then 1, using the same int serializer.
        compositeEncoder.z(serialDescriptor, 0, intSerializer, flights.total);
        compositeEncoder.z(serialDescriptor, 1, intSerializer, flights.averageFlightDuration);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
