/*
 * Serializes the morning time-of-day badge type as a structure with one int element named value.
 * INSTANCE is the shared serializer, and descriptor holds its fixed structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TimeOfTheDayMorningSerializer implements ClassSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final TimeOfTheDayMorningSerializer INSTANCE = new TimeOfTheDayMorningSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning", INSTANCE, 1);
        generatedDescriptor.k("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TimeOfTheDayMorningSerializer.descriptor;
        CompositeDecoder composite = decoder.b(descriptor);
        int reading = 1;
        int seenMask = 0;
        int value = 0;
        // Indices come from h until it returns -1; index 0 reads the int through r, and any other
        // index throws UnknownFieldException.
        while(reading != 0) {
            int index = composite.h(TimeOfTheDayMorningSerializer.descriptor);
            if(index != -1) {
                if(index != 0) {
                    throw new UnknownFieldException(index);
                }

                value = composite.r(TimeOfTheDayMorningSerializer.descriptor, 0);
                // seenMask records whether value arrived. Input with value gives mask 1, and input
                // without it gives mask 0 with value 0, both passed to the constructor.
                seenMask |= 1;
            }
            else {
                reading = 0;
            }
        }

        composite.o(descriptor);
        return new UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TimeOfTheDayMorningSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning morning = (UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning) value;
        CompositeEncoder composite = encoder.b(TimeOfTheDayMorningSerializer.descriptor);
        // Encoding writes only element 0, the int value.
        composite.u(0, morning.value, TimeOfTheDayMorningSerializer.descriptor);
        composite.e();
    }
}
