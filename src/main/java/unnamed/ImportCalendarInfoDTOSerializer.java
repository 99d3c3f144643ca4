/*
 * Reads and writes ImportCalendarInfoDTO as a two-element structure, with enabled at index 0 and
 * lastSyncTime at index 1, using the descriptor built once in the static block. childSerializers,
 * deserialize and serialize all address the fields by these indices, so they must change together.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ImportCalendarInfoDTOSerializer implements GeneratedSerializer {

    public static final ImportCalendarInfoDTOSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ImportCalendarInfoDTOSerializer serializer = new ImportCalendarInfoDTOSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.data.user.ImportCalendarInfoDTO", serializer, 2);
        d.addElement("enabled", true);
        d.addElement("lastSyncTime", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                BaseHandle.wrapForSerialization(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        boolean enabled = false;
        String lastSyncTime = null;
        // Bit 1 records that enabled was read and bit 2 that lastSyncTime was, and the mask goes
        // to the constructor: input holding only lastSyncTime gives 2, with enabled left false.
        int bitMask = 0;
        boolean running = true;
        while (running) {
            // Index -1 ends the loop; elements may arrive in any order, and any index other than 0
            // or 1 throws UnknownFieldException.
            int decodeElementIndex = d.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    enabled = d.decodeBooleanElement(serialDescriptor, 0);
                    bitMask |= 1;
                    continue;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The value decoded so far is passed in as the previous value, and a null
                    // string is accepted here.
                    lastSyncTime = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lastSyncTime);
                    bitMask |= 2;
                }
            } else {
                running = false;
            }
        }
        d.endStructure(serialDescriptor);
        return new ImportCalendarInfoDTO(bitMask, enabled, lastSyncTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImportCalendarInfoDTO value = (ImportCalendarInfoDTO) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);

        // enabled is written when it is true or when B() returns true; otherwise a false value is
        // left out of the output.
        if (d.B() || value.enabled) {
            d.encodeBooleanElement(serialDescriptor, 0, value.enabled);
        }

        // Likewise, a null lastSyncTime is written only when B() returns true.
        if (d.B() || value.lastSyncTime != null) {
            d.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.lastSyncTime);
        }

        d.e();
    }
}
