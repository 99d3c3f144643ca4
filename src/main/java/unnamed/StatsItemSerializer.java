/*
 * Serializer for UserStatsCalendarInfo.SectionInfo.StatsItem with two fields: unit, a UnitOfTime
 * handled by the serializer held lazily in StatsItem.serializers[0], and value, a plain int. The
 * static block creates the single instance and a two-element descriptor. deserialize loops over
 * the indices the decoder reports, collecting fields and a bitmask of seen fields. serialize
 * writes unit and then value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class StatsItemSerializer implements ClassSerializer {
    public static final StatsItemSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static  {
        StatsItemSerializer serializer = new StatsItemSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo.StatsItem", serializer, 2);
        generatedDescriptor.k("unit", false);
        generatedDescriptor.k("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The unit serializer is fetched from the lazy holder on each call, the same way
        // deserialize and serialize reach it.
        return new Serializer[]{(Serializer)UserStatsCalendarInfo.SectionInfo.StatsItem.serializers[0].getValue(), IntSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = StatsItemSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        // Read once before the loop; getValue on serializers[0] is called only when index 0
        // actually appears.
        LazyValue[] serializers = UserStatsCalendarInfo.SectionInfo.StatsItem.serializers;
        boolean reading = true;
        UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime unit = null;
        // Bitmask of fields read: 1 for unit, 2 for value; input with only value yields 2, and
        // unit stays null.
        int seenFields = 0;
        // Defaults to 0 when absent, so only the bit in seenFields, not the value, shows whether
        // it was present.
        int value = 0;
        while(reading) {
            int index = compositeDecoder.h(serialDescriptor);
            switch(index) {
                // -1 ends the loop; any index other than -1, 0 or 1 throws UnknownFieldException
                // with that index.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    unit = (UserStatsCalendarInfo.SectionInfo.StatsItem.UnitOfTime)compositeDecoder.q(serialDescriptor, 0, (Serializer)serializers[0].getValue(), unit);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    value = compositeDecoder.r(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.o(serialDescriptor);
        return new UserStatsCalendarInfo.SectionInfo.StatsItem(seenFields, unit, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StatsItemSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        UserStatsCalendarInfo.SectionInfo.StatsItem statsItem = (UserStatsCalendarInfo.SectionInfo.StatsItem)object;
        SerialDescriptor serialDescriptor = StatsItemSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // unit goes through the same lazily held serializer used for decoding; value uses the int
        // call u, whose argument order puts the index before the value.
        compositeEncoder.m(serialDescriptor, 0, (Serializer)UserStatsCalendarInfo.SectionInfo.StatsItem.serializers[0].getValue(), statsItem.unit);
        compositeEncoder.u(1, statsItem.value, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
