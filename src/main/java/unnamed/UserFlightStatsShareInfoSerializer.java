/*
 * Serializer for UserFlightStatsShareInfoDTO, a structure with one required element, info, encoded
 * by ShareInfoSerializer. serialize writes info as element 0 inside one structure. deserialize
 * reads element indices until -1, decodes index 0 and records in a bitmask whether info was seen.
 * It then builds the DTO from that mask and the decoded value. The descriptor is built once in the
 * static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsShareInfoSerializer implements ClassSerializer {
    public static final UserFlightStatsShareInfoSerializer INSTANCE = new UserFlightStatsShareInfoSerializer();
    
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ShareInfoSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        boolean isEnd = true;
        // Bit 0 is set once info is decoded, so the DTO gets 0 when the input had no info element.
        int unknownField = 0;
        UserFlightStatsShareInfo info = null;
        while (isEnd) {
            int field = decoder2.decodeElementIndex(descriptor);
            // -1 ends the structure; any index other than 0 throws UnknownFieldException carrying
            // that index.
            if (field == -1) {
                isEnd = false;
            } else if (field == 0) {
                // The previous info is passed as the old value, so a repeated element hands its
                // earlier result to the element serializer.
                info = (UserFlightStatsShareInfo) decoder2.decodeSerializableElement(descriptor, 0, ShareInfoSerializer.INSTANCE, info);
                unknownField = 1;
            } else {
                throw new UnknownFieldException(field);
            }
        }
        decoder2.endStructure(descriptor);
        return new UserFlightStatsShareInfoDTO(unknownField, info);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        UserFlightStatsShareInfoDTO value = (UserFlightStatsShareInfoDTO) obj;
        SerialDescriptor descArg = getDescriptor();
        CompositeEncoder encoder2 = encoder.beginStructure(descArg);
        encoder2.encodeSerializableElement(descArg, 0, ShareInfoSerializer.INSTANCE, value.info);
        encoder2.endStructure(descArg);
    }

    static {
        // The descriptor has exactly one element slot, matching the single child serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsShareInfoDTO", INSTANCE, 1);
        // false marks info as not optional, making it a required element.
        serialDescriptor.addElement("info", false);
        descriptor = serialDescriptor;
    }
}
