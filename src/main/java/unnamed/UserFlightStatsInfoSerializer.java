/*
 * Serializes UserFlightStatsInfo as a five-field structure in a fixed order: two floats, an int, a
 * distance value and a list of flags. A static descriptor registers the field names by index, and
 * childSerializers, deserialize and serialize all follow that same order. The serializers for
 * fields 3 and 4 come from the class's lazy childSerializers array. deserialize reads decoded
 * indices until -1, records each field received in a bitmask, and passes that mask to the
 * constructor with the values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsInfoSerializer implements ClassSerializer {
    public static final UserFlightStatsInfoSerializer INSTANCE = new UserFlightStatsInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count of 5 matches the five fields registered below, and registration order gives
        // each field its index.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightStatsInfo", INSTANCE, 5);
        serialDesc.k("totalDays", false);
        serialDesc.k("totalHours", false);
        serialDesc.k("totalFlights", false);
        serialDesc.k("totalDistance", false);
        serialDesc.k("flags", false);
        descriptor = serialDesc;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lv = UserFlightStatsInfo.childSerializers;
        return new Serializer[]{
            FloatSerializer.a,
            FloatSerializer.a,
            IntSerializer.a,
            (Serializer) lv[3].getValue(),
            (Serializer) lv[4].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.b(serialDesc);
        LazyValue[] lv = UserFlightStatsInfo.childSerializers;
        // Each decoded field sets one bit, so all five fields give 31 and input without flags
        // gives 15.
        int field = 0;
        float totalDays = 0.0F;
        float totalHours = 0.0F;
        int totalFlights = 0;
        // Both object fields start as null, so a field absent from the input reaches the
        // constructor as null with its bit clear.
        FlightSerialMeta.Distance totalDistance = null;
        List flags = null;
        boolean running = true;

        while (running) {
            int index = composite.h(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    totalDays = composite.g(serialDesc, 0);
                    field |= 1;
                    break;
                case 1:
                    totalHours = composite.g(serialDesc, 1);
                    field |= 2;
                    break;
                case 2:
                    totalFlights = composite.r(serialDesc, 2);
                    field |= 4;
                    break;
                case 3:
                    totalDistance = (FlightSerialMeta.Distance) composite.q(serialDesc, 3, (Serializer) lv[3].getValue(), totalDistance);
                    field |= 8;
                    break;
                case 4:
                    flags = (List) composite.q(serialDesc, 4, (Serializer) lv[4].getValue(), flags);
                    field |= 16;
                    break;
                default:
                    // Any index outside -1 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.o(serialDesc);
        return new UserFlightStatsInfo(field, totalDays, totalHours, totalFlights, totalDistance, flags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserFlightStatsInfo obj = (UserFlightStatsInfo) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        LazyValue[] lv = UserFlightStatsInfo.childSerializers;
        // Fields are written unconditionally in index order, so the output always carries all
        // five.
        composite.E(serialDesc, 0, obj.totalDays);
        composite.E(serialDesc, 1, obj.totalHours);
        composite.u(2, obj.totalFlights, serialDesc);
        composite.m(serialDesc, 3, (Serializer) lv[3].getValue(), obj.totalDistance);
        composite.m(serialDesc, 4, (Serializer) lv[4].getValue(), obj.flags);
        composite.e();
    }
}
