/*
 * Serializes and deserializes the ByUrl confirmation type as a structure with a single required
 * string element, urlContains. Decoding reads element indices until the decoder signals the end,
 * and records which fields arrived in a bit mask that is passed to the constructor along with the
 * value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ByUrlConfirmationSerializer implements ClassSerializer {
    public static final ByUrlConfirmationSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ByUrlConfirmationSerializer byUrlConfirmationSerializer = new ByUrlConfirmationSerializer();
        INSTANCE = byUrlConfirmationSerializer;
        // The element count of 1 passed here must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.CompensationFlightInfo.ConfirmationType.ByUrl", byUrlConfirmationSerializer, 1);
        // false marks urlContains as not optional.
        pluginGeneratedSerialDescriptor.addElement("urlContains", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        boolean reading = true;
        int seenFields = 0;
        // An index of -1 ends the structure. Since reading is never cleared, the loop ends only on
        // -1 or on an exception.
        while (reading && (decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)) != -1) {
            if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 records that urlContains was seen. If the element never arrives, str stays
                // null and the mask stays 0 when both reach the constructor.
                seenFields |= 1;
            } else {
                // Only index 0 exists in the descriptor, so any other index is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new CompensationFlightInfo.ConfirmationType.ByUrl(seenFields, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        CompensationFlightInfo.ConfirmationType.ByUrl byUrl = (CompensationFlightInfo.ConfirmationType.ByUrl) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, byUrl.urlContains);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Child serializers are listed in element order: one string serializer for urlContains.
        return new Serializer[]{StringSerializer.INSTANCE};
    }
}
