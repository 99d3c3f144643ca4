/*
 * Serializes and deserializes a season badge as a structure with one int element, "value", at
 * index 0. A shared instance and descriptor are created once in the static block. Decoding loops
 * until the decoder reports no more elements and sets a presence flag when the value is read.
 * Encoding always writes the value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SeasonEqualBadgeSerializer implements ClassSerializer {

    public static final SeasonEqualBadgeSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        SeasonEqualBadgeSerializer seasonEqualBadgeSerializer = new SeasonEqualBadgeSerializer();
        INSTANCE = seasonEqualBadgeSerializer;
        // The final argument is the element count and must match the single addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.Season.Equal", seasonEqualBadgeSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The only child serializer is for int, matching element 0.
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final UserStatsCalendarInfo.BadgeType.Season.EqualSeason deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        // If the input has no "value" element, this stays 0 and the presence flag stays 0.
        int value = 0;
        while (z) {
            int index = compositeDecoder.nextIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 is rejected.
                    throw new UnknownFieldException(index);
                }
                value = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                // A repeated value element overwrites the earlier one; the flag stays at 1.
                i = 1;
            }
        }
        compositeDecoder.finish(serialDescriptor);
        // The presence flag lets the constructor tell a missing value from one that was read as
        // zero.
        return new UserStatsCalendarInfo.BadgeType.Season.EqualSeason(i, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserStatsCalendarInfo.BadgeType.Season.EqualSeason value = (UserStatsCalendarInfo.BadgeType.Season.EqualSeason) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.value);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
