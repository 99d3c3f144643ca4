/*
 * Converts a week-type statistics entry to and from a structured encoding with a single integer
 * element named value. Decoding loops over element indices until -1 and records in a bitmask
 * whether value appeared. It then passes the mask and the value to the entry's constructor.
 * Encoding always writes the one element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WeekTypeSerializer implements ClassSerializer {
    public static final WeekTypeSerializer INSTANCE = new WeekTypeSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week", INSTANCE, 1);
        // Index 0 is the only element, matching the one-entry childSerializers array and the index
        // used in both methods.
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int seenMask = 0;
        boolean continueDecoding = true;
        // If the input omits the element, the constructor receives (0, 0). If the element is
        // present, the mask is 1.
        int value = 0;

        while (true) {
            if (!continueDecoding) {
                break;
            }

            int element = compositeDecoder.decodeElementIndex(descriptor);
            switch (element) {
                case -1: {
                    continueDecoding = false;
                    break;
                }
                case 0: {
                    value = compositeDecoder.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                // Any index other than -1 or 0 throws UnknownFieldException.
                default: {
                    throw new UnknownFieldException(element);
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week(seenMask, value);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, @NotNull Object value) {
        UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week week = (UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.u(0, week.value, descriptor);
        compositeEncoder.e();
    }
}
