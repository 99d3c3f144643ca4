/*
 * Serializes and deserializes PersistedSettings as a three-element structure: a long shareId at
 * index 0, a boolean canAddToFlight at 1 and an int totalActive at 2. The descriptor, built once
 * in the static block, lists those element names in that order. childSerializers, deserialize and
 * serialize all use the same indices.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EnableSavedContactResponseSerializer
        implements ClassSerializer {
    @NotNull
    private static final TypeDescriptor descriptor;
    public static final EnableSavedContactResponseSerializer INSTANCE;

    static {
        EnableSavedContactResponseSerializer instance = new EnableSavedContactResponseSerializer();
        INSTANCE = instance;
        GeneratedDescriptor generated = new GeneratedDescriptor("ru.obletro.i_user.api.response.EnableSavedContactOnFlightResponseObj", instance, 3);
        generated.addElement("shareId", false);
        generated.addElement("canAddToFlight", false);
        generated.addElement("totalActive", false);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[3];
        serializers[0] = LongValueSerializer.INSTANCE;
        serializers[1] = BooleanValueSerializer.INSTANCE;
        serializers[2] = IntValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = EnableSavedContactResponseSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        long shareId = 0;
        int totalActive = 0;
        // Bit mask of fields read: 1 for shareId, 2 for canAddToFlight, 4 for totalActive. It is
        // passed to PersistedSettings together with the values, which default to 0 and false.
        // Example: input with only shareId and totalActive gives 5.
        int seenFields = 0;
        boolean canAddToFlight = false;
        int reading = 1;
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            if (index == -1) {
                reading = 0;
            } else {
                if (index == 0) {
                    shareId = structure.decodeLongElement(descriptor, 0);
                    seenFields = (seenFields | 1);
                    continue;
                }
                if (index == 1) {
                    canAddToFlight = structure.decodeBooleanElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                if (index == 2) {
                    totalActive = structure.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        return new PersistedSettings(seenFields, totalActive, shareId, canAddToFlight);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return EnableSavedContactResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Writes all three elements in index order, whatever their values.
        PersistedSettings settings = ((PersistedSettings) value);
        TypeDescriptor descriptor = EnableSavedContactResponseSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        long shareId = settings.shareId;
        structure.encodeLongElement(descriptor, 0, shareId);
        boolean canAddToFlight = settings.canAddToFlight;
        structure.encodeBooleanElement(descriptor, 1, canAddToFlight);
        structure.encodeIntElement(descriptor, 2, settings.totalActive);
        structure.endStructure(descriptor);
    }
}
