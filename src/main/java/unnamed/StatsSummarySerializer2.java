/*
 * kotlinx.serialization serializer for UserStatsRecapInfo.Stats.Summary that maps its eight fields
 * to element indices 0 to 7 in a fixed descriptor. serialize writes every element in index order.
 * deserialize reads elements in whatever order the decoder reports them, records which ones were
 * seen in a bitmask and passes that mask to Summary's constructor. Int and float elements use
 * built-in serializers, while elements 2, 3 and 7 take serializers from Summary's lazily resolved
 * childSerializers array. All three methods must therefore agree on those indices.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class StatsSummarySerializer2 implements ClassSerializer {
    public static final StatsSummarySerializer2 INSTANCE = new StatsSummarySerializer2();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 8 must match the addElement calls below; the false flag marks every
        // element as non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsRecapInfo.Stats.Summary", INSTANCE, 8);
        // Element order defines the indices used by serialize, deserialize and childSerializers.
        pluginDescriptor.addElement("flightsCount", false);
        pluginDescriptor.addElement("inAirMinutes", false);
        pluginDescriptor.addElement("busiestMonth", false);
        pluginDescriptor.addElement("countryFlags", false);
        pluginDescriptor.addElement("airportsCount", false);
        pluginDescriptor.addElement("countriesCount", false);
        pluginDescriptor.addElement("worldPercentage", false);
        pluginDescriptor.addElement("mapPoints", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 2, 3 and 7 of this array are read.
        LazyValue[] serializers = ((UserStatsRecapInfo.Stats.Summary) null).childSerializers;
        // Index-aligned with the descriptor: 0, 1, 4 and 5 are ints, 6 is the float, and the rest
        // come from the lazy values.
        Object[] result = new KSerializer[8];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        result[0] = intSerializer;
        result[1] = intSerializer;
        result[2] = serializers[2].getValue();
        result[3] = serializers[3].getValue();
        result[4] = intSerializer;
        result[5] = intSerializer;
        result[6] = FloatSerializer.INSTANCE;
        result[7] = serializers[7].getValue();
        return (KSerializer[]) result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StatsSummarySerializer2.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] serializers = ((UserStatsRecapInfo.Stats.Summary) null).childSerializers;
        List mapPoints = null;
        MonthValue busiestMonth = null;
        List countryFlags = null;
        // Values stay at these defaults for elements the input lacks; seenFields records which
        // ones were actually read.
        float worldPercentage = 0.0F;
        int seenFields = 0;
        int flightsCount = 0;
        int inAirMinutes = 0;
        int airportsCount = 0;
        int countriesCount = 0;
        // Loop flag, cleared only when the decoder reports -1.
        int decoding = 1;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    flightsCount = composite.decodeIntElement(descriptor, 0);
                    // Bit i is set for element i, e.g. reading only elements 0, 2 and 6 leaves 1 +
                    // 4 + 64 = 69.
                    seenFields |= 1;
                    continue;
                case 1:
                    inAirMinutes = composite.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    // The current value is passed as the previous value, so the decoder can build
                    // on it if the element repeats.
                    busiestMonth = (MonthValue) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), busiestMonth);
                    seenFields |= 4;
                    continue;
                case 3:
                    countryFlags = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), countryFlags);
                    seenFields |= 8;
                    continue;
                case 4:
                    airportsCount = composite.decodeIntElement(descriptor, 4);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    countriesCount = composite.decodeIntElement(descriptor, 5);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    worldPercentage = composite.decodeFloatElement(descriptor, 6);
                    seenFields |= 0x40;
                    continue;
                case 7:
                    mapPoints = (List) composite.decodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), mapPoints);
                    seenFields |= 0x80;
                    continue;
                default:
                    // An index outside 0..7 aborts decoding with UnknownFieldException before
                    // endStructure runs.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask goes in first, ahead of the eight values in descriptor order.
        return new UserStatsRecapInfo.Stats.Summary(seenFields, flightsCount, inAirMinutes, busiestMonth, countryFlags, airportsCount, countriesCount, worldPercentage, mapPoints);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserStatsRecapInfo.Stats.Summary value = (UserStatsRecapInfo.Stats.Summary) o;
        SerialDescriptor descriptor = StatsSummarySerializer2.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Same lazy serializers as childSerializers, so encoding and decoding use matching ones
        // for elements 2, 3 and 7.
        LazyValue[] serializers = ((UserStatsRecapInfo.Stats.Summary) null).childSerializers;
        // Every element is written unconditionally, in index order.
        output.encodeIntElement(descriptor, 0, value.flightsCount);
        output.encodeIntElement(descriptor, 1, value.inAirMinutes);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), value.busiestMonth);
        output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), value.countryFlags);
        output.encodeIntElement(descriptor, 4, value.airportsCount);
        output.encodeIntElement(descriptor, 5, value.countriesCount);
        output.encodeFloatElement(descriptor, 6, value.worldPercentage);
        output.encodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), value.mapPoints);
        output.endStructure(descriptor);
    }
}
