/*
 * Converts ToggleCountSettings to and from a two-element structure: a boolean at index 0 and an
 * int at index 1, both described by one descriptor built in the static initializer. deserialize
 * reads the elements in whatever order the decoder yields them. It records which ones it saw in a
 * bitmask and passes that mask to the constructor. serialize always writes both elements.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DisableResultSerializer implements GeneratedValueSerializer {
    public static final DisableResultSerializer INSTANCE = new DisableResultSerializer();
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        // The element count of 2 and the order of the addElement calls fix the indices that the
        // encode and decode calls use.
        GeneratedTypeDescriptor pluginGeneratedSerialDescriptor = new GeneratedTypeDescriptor("ru.obletro.i_user.use_case.DisableSavedContactOnFlightUseCase.Result", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("canAddToFlight", false);
        pluginGeneratedSerialDescriptor.addElement("totalActive", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match the element indices: the boolean serializer for index 0 and the int
        // serializer for index 1.
        return new ValueSerializer[]{BooleanValueSerializer.INSTANCE, IntElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        // Bit 1 marks canAddToFlight as read and bit 2 marks totalActive. For example, input
        // holding only totalActive gives mask 2 and enabled stays false.
        int mask = 0;
        boolean enabled = false;
        int count = 0;
        while (reading != 0) {
            int elementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements are left, and it ends the loop.
            if (elementIndex == -1) {
                reading = 0;
            } else if (elementIndex == 0) {
                enabled = structureDecoder.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                if (elementIndex != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
                count = structureDecoder.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new ToggleCountSettings(mask, enabled, count);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        ToggleCountSettings value = (ToggleCountSettings) o;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeBooleanElement(serialDescriptor, 0, value.enabled);
        structureEncoder.encodeIntElement(serialDescriptor, 1, value.count);
        structureEncoder.endStructure(serialDescriptor);
    }
}
