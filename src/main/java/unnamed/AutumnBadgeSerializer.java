/*
 * Reads and writes, with kotlinx.serialization, a type holding one int under the element name
 * value. One shared instance owns a static descriptor with that single required element.
 * getDescriptor and childSerializers expose the descriptor and the int serializer. deserialize and
 * serialize each open a structure on the descriptor, handle element 0 and close it.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AutumnBadgeSerializer implements ClassSerializer {
    public static final AutumnBadgeSerializer INSTANCE = new AutumnBadgeSerializer();

    private static final @NotNull SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.Season.Autumn", INSTANCE, 1);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AutumnBadgeSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int value = 0;
        boolean running = true;
        int bitMask = 0;
        // Reads element indices until the decoder returns -1, the done marker; if index 0 comes
        // twice, the later int overwrites value.
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = composite.decodeIntElement(descriptor, 0);
                // Bit 0 records that value was read; if the input lacks it, the constructor gets
                // mask 0 and value 0.
                bitMask = 1;
            } else {
                running = false;
            }
        }
        composite.endStructure(descriptor);
        return new UserStatsCalendarInfo.BadgeType.Season.Autumn(bitMask, value);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserStatsCalendarInfo.BadgeType.Season.Autumn autumn = (UserStatsCalendarInfo.BadgeType.Season.Autumn) value;
        SerialDescriptor descriptor = AutumnBadgeSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The field is written on every call, even when it is 0.
        composite.writeIntElement(0, autumn.value, descriptor);
        composite.endStructure(descriptor);
    }
}
