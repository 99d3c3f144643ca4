/*
 * kotlinx.serialization serializer for UserStatsRecapInfo, whose descriptor declares one
 * non-optional element holding a nullable stats object. deserialize reads element indices until
 * the decoder reports the end, decodes index 0 and rejects any other index. serialize writes the
 * stats element on every call, whether it is null or not.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsRecapInfoSerializer implements ClassSerializer {
    public static final UserStatsRecapInfoSerializer INSTANCE = new UserStatsRecapInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // One element is declared; the name passed here is the serial name stored in the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsRecapInfo", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("stats", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The single child serializer is wrapped as nullable, so a null stats value is accepted in
        // both directions.
        return new Serializer[]{BuiltinSerializers.nullable(StatsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        UserStatsRecapInfo.Stats stats = null;
        boolean z = true;
        // Bit mask of seen elements: it becomes 1 once stats is decoded and stays 0 if the input
        // had no stats; it is passed to the constructor with the value.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's DECODE_DONE signal that ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is outside this one-element descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The earlier stats value is passed as the old value, so a repeated stats field is
                // decoded with the previous one available.
                stats = (UserStatsRecapInfo.Stats) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StatsSerializer.INSTANCE, stats);
                i = 1;
            }
        }
        // endStructure must run before the object is built, closing the structure that
        // beginStructure opened.
        beginStructure.endStructure(serialDescriptor);
        return new UserStatsRecapInfo(i, stats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        UserStatsRecapInfo value = (UserStatsRecapInfo) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Element 0 is written unconditionally, so a null stats is encoded as null rather than
        // omitted.
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, StatsSerializer.INSTANCE, value.stats);
        beginStructure.endStructure(serialDesc);
    }
}
