/*
 * Reads and writes a two-element structure, a string at element 0 and an int at element 1, against
 * one static descriptor, producing UserStatsCalendarInfoObj.PhaseSpec values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsCalendarBadgeInfoSerializer
        implements ClassSerializer {
    /**
     * Declared before the static block, so it already exists when that block hands it to the
     * descriptor.
     */
    public static final UserStatsCalendarBadgeInfoSerializer INSTANCE = new UserStatsCalendarBadgeInfoSerializer();
    @NotNull
    private final static SerialDescriptor descriptor;

    public UserStatsCalendarBadgeInfoSerializer() {
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String s = null;
        int readMore = 1;
        // Bit 0 is set once element 0 is read and bit 1 once element 1 is read; reading both gives
        // 3, which is passed to the PhaseSpec constructor.
        int seenMask = 0;
        int percentage = 0;
        while (readMore != 0) {
            // Elements may arrive in any order; -1 ends the loop, and any index other than 0 or 1
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                readMore = 0;
            } else if (index == 0) {
                s = input.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                percentage = input.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new UserStatsCalendarInfoObj.PhaseSpec(seenMask, s, percentage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserStatsCalendarInfoObj.PhaseSpec value2 = (UserStatsCalendarInfoObj.PhaseSpec) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes phaseName and phaseOffset at the same indexes deserialize reads, between
        // beginStructure and endStructure.
        output.encodeStringElement(descriptor, 0, value2.phaseName);
        output.encodeIntElement(descriptor, 1, value2.phaseOffset);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsCalendarInfoObj.UserStatsCalendarBadgeInfoObj", INSTANCE, 2);
        generatedDescriptor.k("type", false);
        generatedDescriptor.k("percentage", false);
        descriptor = generatedDescriptor;
    }
}
