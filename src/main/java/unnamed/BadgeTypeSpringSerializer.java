/*
 * Reads and writes a Spring season badge as a structure with one integer element named value,
 * using one shared serializer instance and descriptor. Deserialize loops over element indices and
 * records the ones it sees in a bit mask. It then hands the mask and the value to the Spring
 * constructor, and serialize writes the single field back.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BadgeTypeSpringSerializer implements GeneratedSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;
    public static final BadgeTypeSpringSerializer INSTANCE = new BadgeTypeSpringSerializer();

    static {
        // The descriptor declares one element at index 0, and its count of 1 must match the single
        // addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.Season.Spring", INSTANCE, 1);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        int mask = 0;
        int value = 0;
        // Asks the decoder for the next index until it returns -1, so value may arrive once,
        // several times with the last read winning, or not at all, which leaves both value and
        // mask at 0.
        while(reading) {
            int index = composite.decodeElementIndex(desc);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                value = composite.decodeIntElement(desc, 0);
                mask |= 1;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        return new UserStatsCalendarInfo.BadgeType.Season.Spring(mask, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserStatsCalendarInfo.BadgeType.Season.Spring spring = (UserStatsCalendarInfo.BadgeType.Season.Spring)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.u(0, spring.value, desc);
        composite.e();
    }
}
