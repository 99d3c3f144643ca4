/*
 * kotlinx.serialization serializer for UserFlightFullStatsAirportsInfo with four elements: two
 * lists, a boolean hasMore and an int totalCount. Decoding loops over element indexes, stores each
 * value and sets one bit per field. The mask and the values then go to the constructor together.
 * Encoding always writes the first three elements but writes totalCount only when needed. One
 * descriptor, built in the static initializer, serves both directions and getDescriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsAirportsInfoSerializer implements q19 {

    public static final UserFlightStatsAirportsInfoSerializer serializerInstance = new UserFlightStatsAirportsInfoSerializer();

    @NotNull
    private static final fag descriptor;

    static {
        i8e descriptorBuilder = new i8e("ru.obletro.domain.user.UserFlightFullStatsAirportsInfo", serializerInstance, 4);
        descriptorBuilder.k("list", false);
        descriptorBuilder.k("topVisited", false);
        descriptorBuilder.k("hasMore", false);
        // Only totalCount is registered with the true flag, which matches the conditional write in
        // serialize.
        descriptorBuilder.k("totalCount", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final gqa[] childSerializers() {
        l1b[] lazySerializers = UserFlightFullStatsAirportsInfo.childSerializers;
        // Array positions follow element indexes 0 to 3. The lists use their lazily resolved
        // serializers, and ec2.a and xda.a fill the boolean and int slots.
        return new gqa[]{(gqa) lazySerializers[0].getValue(), (gqa) lazySerializers[1].getValue(), ec2.a, xda.a};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 input = decoder.b(serialDescriptor);
        l1b[] lazySerializers = UserFlightFullStatsAirportsInfo.childSerializers;
        List list = null;
        boolean z = true;
        // Fallback values kept when hasMore or totalCount never appears in the input.
        boolean hasMore = false;
        int totalCount = 0;
        // Mask of decoded fields: 1 for list, 2 for topVisited, 4 for hasMore and 8 for
        // totalCount. For example, input without totalCount ends with 7.
        int seen = 0;
        List topVisited = null;
        while (z) {
            int h = input.h(serialDescriptor);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                // q receives the previous value, so a repeated index is decoded with the earlier
                // result passed in.
                list = (List) input.q(serialDescriptor, 0, (gqa) lazySerializers[0].getValue(), list);
                seen |= 1;
            } else if (h == 1) {
                topVisited = (List) input.q(serialDescriptor, 1, (gqa) lazySerializers[1].getValue(), topVisited);
                seen |= 2;
            } else if (h == 2) {
                hasMore = input.A(serialDescriptor, 2);
                seen |= 4;
            } else if (h == 3) {
                totalCount = input.r(serialDescriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding.
                throw new UnknownFieldException(h);
            }
        }
        // Closes the structure only after the loop has consumed the -1 end marker.
        input.o(serialDescriptor);
        // The constructor receives the mask together with the values, including the fallbacks for
        // absent fields.
        return new UserFlightFullStatsAirportsInfo(seen, list, topVisited, hasMore, totalCount);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        UserFlightFullStatsAirportsInfo info = (UserFlightFullStatsAirportsInfo) obj;
        fag serialDescriptor = descriptor;
        es3 output = encoder.b(serialDescriptor);
        l1b[] lazySerializers = UserFlightFullStatsAirportsInfo.childSerializers;
        output.m(serialDescriptor, 0, (gqa) lazySerializers[0].getValue(), info.list);
        output.m(serialDescriptor, 1, (gqa) lazySerializers[1].getValue(), info.topVisited);
        output.l(serialDescriptor, 2, info.hasMore);
        int totalCount = info.totalCount;
        // totalCount is optional and skipped when it equals the list size
        if (output.B() || totalCount != info.list.size()) {
            output.u(3, totalCount, serialDescriptor);
        }
        // e closes the structure after all elements.
        output.e();
    }
}
