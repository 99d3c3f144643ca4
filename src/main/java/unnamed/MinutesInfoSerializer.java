/*
 * Reads and writes FlightTimesInfo.MinutesInfo through kotlinx.serialization as a structure of
 * three Integer elements: scheduledMinutes, estimatedMinutes and actualMinutes. One descriptor is
 * built once in the static initializer and shared by childSerializers, deserialize and serialize.
 * Decoding takes elements in whatever order they arrive and records which ones it saw in a
 * bitmask. Encoding always writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class MinutesInfoSerializer implements q19 {

    /**
     * A single stateless instance is shared, and the descriptor below also takes it as its owning
     * serializer.
     */
    public static final MinutesInfoSerializer INSTANCE = new MinutesInfoSerializer();

    @NotNull
    private static final fag descriptor;

    static {
        i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.domain.flights.FlightTimesInfo.MinutesInfo", INSTANCE, 3);
        // The order of registration fixes the element indices 0, 1 and 2 that deserialize and
        // serialize depend on.
        pluginGeneratedSerialDescriptor.k("scheduledMinutes", false);
        pluginGeneratedSerialDescriptor.k("estimatedMinutes", false);
        pluginGeneratedSerialDescriptor.k("actualMinutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        xda intSerializer = xda.a;
        // Gives one serializer per element, in the same index order as the descriptor.
        return new gqa[]{je4.q(intSerializer), je4.q(intSerializer), je4.q(intSerializer)};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 compositeDecoder = decoder.b(serialDescriptor);
        boolean decoding = true;
        // bit mask of the fields that were present in the input
        int seenFields = 0;
        Integer scheduledMinutes = null;
        Integer estimatedMinutes = null;
        Integer actualMinutes = null;
        while (decoding) {
            // Gets the next element index present in the input, or -1 once the structure has no
            // more elements.
            int index = compositeDecoder.h(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The value decoded so far for this element is passed in as its previous
                    // value.
                    scheduledMinutes = (Integer) compositeDecoder.w(serialDescriptor, 0, xda.a, scheduledMinutes);
                    // If only indices 0 and 2 appear, seenFields ends as 1 | 4 = 5 and
                    // estimatedMinutes stays null.
                    seenFields |= 1;
                } else if (index == 1) {
                    estimatedMinutes = (Integer) compositeDecoder.w(serialDescriptor, 1, xda.a, estimatedMinutes);
                    seenFields |= 2;
                } else if (index != 2) {
                    // Any index other than 0, 1 or 2 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                } else {
                    actualMinutes = (Integer) compositeDecoder.w(serialDescriptor, 2, xda.a, actualMinutes);
                    seenFields |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed only after the loop has read every element.
        compositeDecoder.o(serialDescriptor);
        // The bitmask goes to the constructor together with the decoded values, any of which may
        // still be null.
        return new FlightTimesInfo.MinutesInfo(seenFields, scheduledMinutes, estimatedMinutes, actualMinutes);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        FlightTimesInfo.MinutesInfo minutesInfo = (FlightTimesInfo.MinutesInfo) obj;
        fag serialDescriptor = descriptor;
        es3 compositeEncoder = encoder.b(serialDescriptor);
        xda intSerializer = xda.a;
        // Every field is written in descriptor index order, and e() then closes the structure.
        compositeEncoder.z(serialDescriptor, 0, intSerializer, minutesInfo.scheduledMinutes);
        compositeEncoder.z(serialDescriptor, 1, intSerializer, minutesInfo.estimatedMinutes);
        compositeEncoder.z(serialDescriptor, 2, intSerializer, minutesInfo.actualMinutes);
        compositeEncoder.e();
    }
}
