/*
 * Encodes and decodes a single-element record holding a recap, using a static descriptor that
 * declares one non-optional element. deserialize loops over the decoder's indices, reads the recap
 * with UserStatsRecapInfoSerializer and sets bit 0x1 when it arrives. serialize writes that one
 * element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsRecapDTOSerializer implements GeneratedSerializer {

    public static final UserStatsRecapDTOSerializer instance = new UserStatsRecapDTOSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {

        return new Serializer[]{UserStatsRecapInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor2 = UserStatsRecapDTOSerializer.descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);

        // recap stays null if the input has no recap. decodedFlags then stays 0, and both values
        // go to the constructor.
        UserStatsRecapInfo recap = null;

        int decodedFlags = 0;

        boolean complete = true;
        int readIndex = 0;

        while (complete) {

            readIndex = compositeDecoder.decodeElementIndex(descriptor2);

            switch (readIndex) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    // This is a non-nullable element read, and the value decoded so far is passed
                    // in as the previous value.
                    recap = (UserStatsRecapInfo) compositeDecoder.decodeSerializableElement(descriptor2, 0, UserStatsRecapInfoSerializer.INSTANCE, recap);

                    decodedFlags |= 0x1;
                    break;
                default:

                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(readIndex);
            }
        }
        compositeDecoder.endStructure(descriptor2);

        return new UserStatsRecapDTO(decodedFlags, recap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return UserStatsRecapDTOSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {

        UserStatsRecapDTO o = (UserStatsRecapDTO) value;

        SerialDescriptor descriptor2 = UserStatsRecapDTOSerializer.descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);

        compositeEncoder.encodeSerializableElement(descriptor2, 0, UserStatsRecapInfoSerializer.INSTANCE, o.recap);
        compositeEncoder.endStructure(descriptor2);
    }

    static {

        // The instance field is declared above, so it is already set when it is passed here as the
        // descriptor's serializer.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapDTO", instance, 1);

        descriptor2.addElement("recap", false);

        descriptor = descriptor2;
    }
}
