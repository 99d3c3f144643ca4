/*
 * Serializes and deserializes a night time-of-day calendar category as a structure with one
 * required int element named "value". The static block builds the descriptor once, and
 * getDescriptor, childSerializers, deserialize and serialize all share it. INSTANCE is declared
 * above the static block, so it is already set when the descriptor receives it. deserialize reads
 * elements in the order the decoder reports them until the end signal, then builds the object from
 * a bitmask of the elements it saw and the decoded int.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BadgeTypeNightSerializer implements ClassSerializer {
    public static final BadgeTypeNightSerializer INSTANCE = new BadgeTypeNightSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night", INSTANCE, 1
        );
        // The second argument marks "value" as not optional. It becomes element 0, the index that
        // deserialize matches and that serialize writes.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The single child serializer lines up with element 0, so it is the int serializer.
        return new Serializer[]{IntSerializer2.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        boolean continueDecoding = true;
        // index is a bitmask of the elements actually decoded. Reading "value" sets bit 0, so a
        // complete input ends with index == 1. If the element never arrives, index stays 0 and
        // value stays 0.
        int index = 0;
        int value = 0;

        while (continueDecoding) {
            int prop = input.decodeElementIndex(desc);

            switch (prop) {
                // The decoder returns -1 when there are no more elements, which ends the loop.
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    value = input.decodeIntElement(desc, 0);
                    index |= 1;
                    break;
                default:
                    // Any other index names an element the descriptor does not declare, so
                    // decoding stops with an exception.
                    throw new UnknownFieldException(prop);
            }
        }

        // endStructure closes the structure opened by beginStructure and runs only after the loop
        // has drained every element.
        input.endStructure(desc);
        return new UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night(index, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night obj = (UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Writes the object's int as element 0, the same index deserialize reads it back from.
        output.encodeIntElement(desc, 0, obj.value);
        output.endStructure(desc);
    }
}
