/*
 * Serializes and deserializes an AirlineAllianceInfo as a structure with two nullable elements,
 * "alliances" at index 0 and "top" at index 1. One shared instance and one descriptor are built in
 * the static block, and every method uses that same descriptor. Decoding reads elements in
 * whatever order the decoder yields them and records which ones arrived in a bit mask. Encoding
 * always writes both elements, including null values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirlineAllianceInfoSerializer implements ClassSerializer {

    public static final AirlineAllianceInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirlineAllianceInfoSerializer airlineAllianceInfoSerializer = new AirlineAllianceInfoSerializer();
        INSTANCE = airlineAllianceInfoSerializer;
        // The descriptor refers back to the singleton, so INSTANCE is assigned first; the final
        // argument is the element count and must match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAirlineAllianceInfoObj", airlineAllianceInfoSerializer, 2);
        // The false argument marks the element as not optional; element order here fixes the
        // indices 0 and 1 used in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("alliances", false);
        pluginGeneratedSerialDescriptor.addElement("top", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Array order must follow the element indices; both serializers are wrapped as nullable,
        // so a null list or null model is accepted.
        return new Serializer[]{BaseHandle.getNullable((Serializer) AirlineAllianceInfo.lazySerializers[0].getValue()), BaseHandle.getNullable(UserStatsAirlineAllianceModelSerializer.INSTANCE)};
    }

    @Override
    public final AirlineAllianceInfo deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = AirlineAllianceInfo.lazySerializers;
        List list = null;
        boolean z = true;
        int i = 0;
        AirlineAllianceInfo.AllianceModel allianceModel = null;
        while (z) {
            int index = compositeDecoder.nextIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The previously read value is passed in, so a repeated element is handed to the
                // serializer along with the earlier result.
                list = (List) compositeDecoder.readSerializable(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), list);
                // Bit 1 records that alliances was present and bit 2 that top was; for example,
                // input holding only "top" yields a mask of 2.
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                allianceModel = (AirlineAllianceInfo.AllianceModel) compositeDecoder.readSerializable(serialDescriptor, 1, UserStatsAirlineAllianceModelSerializer.INSTANCE, allianceModel);
                i |= 2;
            }
        }
        compositeDecoder.finish(serialDescriptor);
        // The mask lets the constructor tell a missing element from one that was read as null.
        return new AirlineAllianceInfo(i, list, allianceModel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AirlineAllianceInfo value = (AirlineAllianceInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BaseHandle.getNullable((Serializer) AirlineAllianceInfo.lazySerializers[0].getValue()), value.alliances);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BaseHandle.getNullable(UserStatsAirlineAllianceModelSerializer.INSTANCE), value.top);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
