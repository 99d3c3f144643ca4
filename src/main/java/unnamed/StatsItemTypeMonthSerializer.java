/*
 * kotlinx.serialization serializer for a month stats item that holds one required int element
 * named value. The descriptor is created once in the static initializer. deserialize loops over
 * decoded element indexes until the end marker and collects the month number with a presence mask.
 * serialize emits the number as element 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class StatsItemTypeMonthSerializer implements ClassSerializer {
    public static final StatsItemTypeMonthSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new StatsItemTypeMonthSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month", INSTANCE, 1);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StatsItemTypeMonthSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenFields = 0;
        int monthValue = 0;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // The decoder returns -1 once every element has been read, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    // Only element 0 exists, so any other index is rejected with an error.
                    throw new UnknownFieldException(index);
                }

                monthValue = composite.decodeIntElement(descriptor, 0);
                // The mask's bit 0 shows that value was read; if the element never appears, both
                // the mask and the month stay 0.
                seenFields = 1;
            } else {
                reading = false;
            }
        }

        composite.endStructure(descriptor);
        // For example, a value of 7 gives Month2 with mask 1 and 7, while an empty structure gives
        // mask 0 and 0.
        return new UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.Month2(seenFields, monthValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.Month2 month = (UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime.Month2) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.u(0, month.value, desc);
        composite.e();
    }
}
