/*
 * Serializes and deserializes the Summer badge type as a structure with one int element, named
 * value, at index 0. The static descriptor declares that element, and childSerializers pairs it
 * with the int serializer. deserialize and serialize both address it by index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SeasonSummerBadgeTypeSerializer implements ClassSerializer {
    public static final SeasonSummerBadgeTypeSerializer instance = new SeasonSummerBadgeTypeSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { IntSerializer.INSTANCE };
    }

    static {
        // instance is set before this static block runs because its field is declared first, so
        // the descriptor receives a non-null serializer.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.Season.Summer", instance, 1);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final int valueBit = 1;
        final SerialDescriptor descriptor = SeasonSummerBadgeTypeSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean running = true;
        // seenMask becomes 1 once value is decoded. If the input omits value, seenMask stays 0 and
        // the constructor receives value 0 with mask 0.
        int seenMask = 0;
        int value = 0;
        while (running) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                // Any index other than 0 or the end marker -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask = valueBit;
            }
            else {
                running = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new UserStatsCalendarInfo.BadgeType.Season.Summer(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SeasonSummerBadgeTypeSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final UserStatsCalendarInfo.BadgeType.Season.Summer summer = (UserStatsCalendarInfo.BadgeType.Season.Summer)o;
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        beginStructure.encodeIntElement(descriptor, 0, summer.value);
        beginStructure.endStructure(descriptor);
    }
}
