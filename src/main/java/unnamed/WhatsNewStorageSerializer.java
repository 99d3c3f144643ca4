/*
 * kotlinx.serialization serializer for WhatsNewStorageDTO, which has one optional int element,
 * lastSeenVersion, at index 0. deserialize records in a bit mask whether the element appeared.
 * serialize leaves the element out when it holds -1, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WhatsNewStorageSerializer implements ClassSerializer {
    public static final WhatsNewStorageSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        WhatsNewStorageSerializer whatsNewStorageSerializer = new WhatsNewStorageSerializer();
        INSTANCE = whatsNewStorageSerializer;
        // The last argument declares one element, and addElement's true marks it optional, so
        // input without it is accepted.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_whats_new.repository.WhatsNewStorageDTO", whatsNewStorageSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("lastSeenVersion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = WhatsNewStorageSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int decodeIntElement = 0;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Index 0 reads the int and sets
            // bit 0 of the seen mask, and any other index throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                decodeIntElement = beginStructure.decodeIntElement(descriptor2, 0);
                i = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, {"lastSeenVersion":5} yields mask 1 and value 5, while empty input is
        // passed on as mask 0 and value 0.
        return new WhatsNewStorageDTO(i, decodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        WhatsNewStorageDTO value = (WhatsNewStorageDTO) obj;
        SerialDescriptor serialDesc = WhatsNewStorageSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // For example, lastSeenVersion 7 is always written, while -1 is written only when
        // shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.lastSeenVersion != -1) {
            output.encodeIntElement(serialDesc, 0, value.lastSeenVersion);
        }
        output.endStructure(serialDesc);
    }
}
