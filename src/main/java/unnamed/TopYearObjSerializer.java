/*
 * Converts TopYearObj to and from three elements, year, flights and flightsByMonth, at indices 0
 * to 2 of a descriptor built once in the static initializer. serialize writes all three in order.
 * deserialize loops over the returned indices, keeping each value and a bit per seen index, and
 * builds the object from them.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TopYearObjSerializer implements GeneratedSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    public static final TopYearObjSerializer instance;

    static {
        // Created before the descriptor, which takes it as an argument.
        TopYearObjSerializer topYearObjSerializer = new TopYearObjSerializer();
        instance = topYearObjSerializer;
        // Element count 3 must equal the addElement calls below; their order sets the indices used
        // in every method.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.UserFlightStatsShareResponseObj.TopYearObj", topYearObjSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        pluginGeneratedSerialDescriptor.addElement("flights", false);
        pluginGeneratedSerialDescriptor.addElement("flightsByMonth", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only flightsByMonth has a lazy serializer, read from slot 2 and wrapped with
        // BaseHandle.nullable; the two ints use IntSerializer.
        KSerializer flightsByMonthSerializer = BaseHandle.nullable((KSerializer) UserFlightStatsShareResponseObj.TopYearObj.childSerializers[2].getValue());
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, flightsByMonthSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.b(serialDescriptor);
        LazyValue[] lazySerializers = UserFlightStatsShareResponseObj.TopYearObj.childSerializers;
        // Absent elements keep these starting values: null for the map and 0 for both ints.
        Map map = null;
        boolean running = true;
        int seen = 0;
        int year = 0;
        int flights = 0;
        while (running) {
            int index = composite.h(serialDescriptor);
            // -1 ends the loop; otherwise index 2 is handled innermost, then 1, then 0, and
            // anything else throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        map = (Map) composite.w(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), map);
                        seen |= 4;
                        continue;
                    }
                    flights = composite.r(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                }
                year = composite.r(serialDescriptor, 0);
                // Bits are 1, 2 and 4 for indices 0, 1 and 2; input with only year and flights
                // gives seen = 3.
                seen |= 1;
                continue;
            }
            running = false;
        }
        composite.o(serialDescriptor);
        return new UserFlightStatsShareResponseObj.TopYearObj(seen, year, flights, map);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserFlightStatsShareResponseObj.TopYearObj topYear = (UserFlightStatsShareResponseObj.TopYearObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.b(serialDescriptor);
        LazyValue[] lazySerializers = UserFlightStatsShareResponseObj.TopYearObj.childSerializers;
        // The int writes via u take the index first and the descriptor last, unlike z.
        composite.u(0, topYear.year, serialDescriptor);
        composite.u(1, topYear.flights, serialDescriptor);
        // flightsByMonth is written unconditionally, with no presence test.
        composite.z(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), topYear.flightsByMonth);
        composite.e();
    }
}
