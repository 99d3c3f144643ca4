/*
 * kotlinx serializer for GetUserStatsRecapResponseObj with one non-optional element, stats, whose
 * value may be null and is handled by StatsResponseObjSerializer. Deserializing reads elements
 * until the decoder reports the end. Serializing writes stats as a nullable element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class StatsRecapResponseSerializer implements GeneratedSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block below, so the descriptor is built with a
     * non-null serializer reference.
     */
    public static final StatsRecapResponseSerializer INSTANCE = new StatsRecapResponseSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("stats", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.getNullable(StatsResponseObjSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object stats = null;
        // decodeElementIndex returns -1 when no elements remain. Any index other than 0 is
        // rejected with UnknownFieldException.
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous stats value is passed in. seen records presence: it is 1 once the
                // element appears, even when the decoded value is null, and stays 0 when the input
                // has no stats element.
                stats = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StatsResponseObjSerializer.INSTANCE, stats);
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives seen as a presence mask alongside the stats value, which may be
        // null.
        return new GetUserStatsRecapResponseObj(seen, (GetUserStatsRecapResponseObj.StatsResponseObj) stats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetUserStatsRecapResponseObj value = (GetUserStatsRecapResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StatsResponseObjSerializer.INSTANCE, value.stats);
        compositeEncoder.e();
    }
}
