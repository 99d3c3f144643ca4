/*
 * Encodes and decodes, with kotlinx.serialization, a totals record holding two nullable minutes
 * values: air time and total time. The static block builds one shared descriptor that lists the
 * two elements in index order. serialize, deserialize and childSerializers all follow that order,
 * and each method opens its structure with beginStructure and closes it with endStructure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TotalsTimesInfoSerializer implements GeneratedSerializer {
    public static final TotalsTimesInfoSerializer INSTANCE = new TotalsTimesInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the same minutes serializer, wrapped as nullable to match the nullable
        // fields.
        MinutesInfoSerializer serializer = MinutesInfoSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TotalsTimesInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        MinutesInfo airTime = null;
        boolean complete = true;
        // Bit 0 is set when airTime is read and bit 1 when totalTime is read, so input holding
        // only totalTime leaves the mask at 2; the mask is then passed to the record constructor.
        int bitMask = 0;
        MinutesInfo totalTime = null;
        while (complete) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 means no elements remain, which ends the loop.
                case -1:
                    complete = false;
                    break;
                case 0:
                    airTime = (MinutesInfo) beginStructure.decodeNullableSerializableElement(descriptor, 0, MinutesInfoSerializer.INSTANCE, airTime);
                    bitMask |= 1;
                    break;
                case 1:
                    totalTime = (MinutesInfo) beginStructure.decodeNullableSerializableElement(descriptor, 1, MinutesInfoSerializer.INSTANCE, totalTime);
                    bitMask |= 2;
                    break;
                default:
                    // Any index beyond the two declared elements fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        return new FlightTimesInfo.TotalsTimesInfo(bitMask, airTime, totalTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightTimesInfo.TotalsTimesInfo info = (FlightTimesInfo.TotalsTimesInfo) value;
        SerialDescriptor descriptor = TotalsTimesInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        MinutesInfoSerializer serializer = MinutesInfoSerializer.INSTANCE;
        // Both elements are always written, even when null.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, serializer, info.airTime);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, serializer, info.totalTime);
        beginStructure.endStructure(descriptor);
    }

    static {
        // Runs after INSTANCE is assigned, because static initializers run in textual order, so
        // the descriptor receives a non-null serializer.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimesInfo.TotalsTimesInfo", INSTANCE, 2);
        pluginDescriptor.addElement("airTime", false);
        pluginDescriptor.addElement("totalTime", false);
        descriptor = pluginDescriptor;
    }
}
