/*
 * Serializes and deserializes UserStatsRouteObj as six elements: a long at index 0, strings at
 * indices 1 and 2, then flightsCount, flightsRef and singleFlight. A static singleton shares one
 * descriptor. deserialize loops over the element indices the decoder returns until -1, storing
 * each value and setting its bit in a mask passed to the constructor. serialize writes the six
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsRouteObjSerializer implements q19 {
    public static final UserStatsRouteObjSerializer INSTANCE;

    @NotNull
    private static final fag descriptor;

    static {
        UserStatsRouteObjSerializer receiver = new UserStatsRouteObjSerializer();
        INSTANCE = receiver;

        descriptor = new i8e("ru.obletro.i_flight_stats.api.response.UserStatsRouteObj", receiver, 6);
        i8e pluginGeneratedSerialDescriptor = (i8e) descriptor;
        // Names are registered in index order and must line up with childSerializers, the case
        // numbers in deserialize and the indices in serialize.
        pluginGeneratedSerialDescriptor.k("", false);
        pluginGeneratedSerialDescriptor.k("from", false);
        pluginGeneratedSerialDescriptor.k("", false);
        pluginGeneratedSerialDescriptor.k("flightsCount", false);
        pluginGeneratedSerialDescriptor.k("flightsRef", false);
        pluginGeneratedSerialDescriptor.k("singleFlight", false);
    }

    @Override
    public gqa[] childSerializers() {
        xih stringSerializer = xih.a;
        // Indices 0 to 2 use plain serializers and are read with the direct F and l calls. Indices
        // 3 to 5 are wrapped by je4.q and read through w.
        return new gqa[]{
                cnb.a,
                stringSerializer,
                stringSerializer,
                je4.q(xda.a),
                je4.q(stringSerializer),
                je4.q(SingleFlightSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(hs4 decoder) {
        // This reads the static descriptor field, which the local of the same name shadows.
        fag descriptor = this.descriptor;
        ds3 beginStructure = decoder.b(descriptor);

        // Bit i is set once element i has been read
        int mask = 0;
        // Unread elements keep these defaults, 0 for the long and null for the rest. Only the mask
        // records which elements were actually read.
        long routeValue = 0;
        String from = null;
        String endpoint = null;
        Integer flightsCount = null;
        String flightsRef = null;
        SingleFlight singleFlight = null;

        boolean isRunning = true;
        while (isRunning) {
            int index = beginStructure.h(descriptor);
            switch (index) {
                case -1:
                    isRunning = false;
                    continue;
                case 0:
                    // The long is read directly, with no earlier value passed in, unlike the w
                    // calls for indices 3 to 5.
                    routeValue = beginStructure.F(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    from = beginStructure.l(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    endpoint = beginStructure.l(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // The current flightsCount is passed back in, so a repeated index 3 is decoded
                    // against the earlier value.
                    flightsCount = (Integer) beginStructure.w(descriptor, 3, xda.a, flightsCount);
                    mask |= 8;
                    continue;
                case 4:
                    flightsRef = (String) beginStructure.w(descriptor, 4, xih.a, flightsRef);
                    mask |= 16;
                    continue;
                case 5:
                    singleFlight = (SingleFlight) beginStructure.w(descriptor, 5, SingleFlightSerializer.INSTANCE, singleFlight);
                    mask |= 32;
                    continue;
                default:
                    // Any index beyond 5 aborts the decode.
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.o(descriptor);
        // If only index 0, from and flightsRef were read, the mask is 1|2|16 = 19.
        return new UserStatsRouteObj(mask, routeValue, from, endpoint, flightsCount, flightsRef, singleFlight);
    }

    @Override
    public fag getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c16 encoder, Object value) {
        UserStatsRouteObj self = (UserStatsRouteObj) value;
        fag descriptor = this.descriptor;
        es3 beginStructure = encoder.b(descriptor);

        // The long and the two strings use the direct h and v writers, which match the F and l
        // reads in deserialize.
        beginStructure.h(descriptor, 0, self.routeValue);
        beginStructure.v(descriptor, 1, self.from);
        beginStructure.v(descriptor, 2, self.endpoint);
        beginStructure.z(descriptor, 3, xda.a, self.flightsCount);
        beginStructure.z(descriptor, 4, xih.a, self.flightsRef);
        beginStructure.z(descriptor, 5, SingleFlightSerializer.INSTANCE, self.singleFlight);
        // Closes the structure once all six elements are written.
        beginStructure.e();
    }
}
