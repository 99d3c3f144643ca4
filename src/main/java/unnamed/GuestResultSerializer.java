/*
 * Serializes and deserializes a two-element object, a boolean canAddToFlight and an int
 * totalActive, stored in Setting.Entry as enabled and level. Decoding loops over the element
 * indices the decoder yields, records each one seen as a bit, and passes the mask with both values
 * to the constructor. Encoding always writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GuestResultSerializer implements ClassSerializer {
    public static final GuestResultSerializer INSTANCE = new GuestResultSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added with isOptional false, so neither is declared optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.use_case.DeleteUserFlightContactUseCase.Result.Guest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("canAddToFlight", false);
        pluginGeneratedSerialDescriptor.addElement("totalActive", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i2 = 0;
        // Missing elements reach the constructor as false and 0, with their bit clear in the mask.
        boolean z2 = false;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // An index of -1 means the structure has ended.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                i3 = beginStructure.decodeIntElement(descriptor2, 1);
                // totalActive sets bit 2 and canAddToFlight sets bit 1, so both present gives 3
                // and only totalActive gives 2.
                i2 |= 2;
            } else {
                z2 = beginStructure.decodeBooleanElement(descriptor2, 0);
                i2 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new Setting.Entry(i2, z2, i3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Setting.Entry value = (Setting.Entry) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // enabled is written as canAddToFlight at index 0, and level as totalActive at index 1.
        beginStructure.encodeBooleanElement(descriptor2, 0, value.enabled);
        beginStructure.encodeIntElement(descriptor2, 1, value.level);
        beginStructure.endStructure(descriptor2);
    }
}
