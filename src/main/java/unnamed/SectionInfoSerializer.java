/*
 * Encodes and decodes UserStatsCalendarInfo.StatsSection as a three-element structure: a stats
 * list and two nullable StatsItem values, bestUnit and worstUnit. The static descriptor fixes
 * element order 0, 1, 2, and childSerializers, deserialize and serialize all follow it by index.
 * Deserialize accepts elements in whatever order the decoder reports them and records which ones
 * it saw in a bit mask given to the StatsSection constructor. Serialize writes all three elements
 * in order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SectionInfoSerializer implements ClassSerializer {
    public static final SectionInfoSerializer INSTANCE = new SectionInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Element names are added in index order 0, 1, 2, matching the indices used below, and the
        // element count of 3 given here must agree with them.
        PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo", INSTANCE, 3);
        pluginClassDesc.k("stats", false);
        pluginClassDesc.k("bestUnit", false);
        pluginClassDesc.k("worstUnit", false);
        descriptor = pluginClassDesc;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 0 of the lazy serializers gives the serializer for stats, and the two StatsItem
        // slots are wrapped with nullable, so a null bestUnit or worstUnit is accepted.
        LazyValue[] logLazyValues = ((UserStatsCalendarInfo.StatsSection) null).serializers;

        return new Serializer[]{
                (Serializer) logLazyValues[0].getValue(),
                BaseHandle.nullable(StatsItemSerializer.instance),
                BaseHandle.nullable(StatsItemSerializer.instance)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean belongsToPlainOne = true;
        // Each element read sets one bit: 1 for stats, 2 for bestUnit and 4 for worstUnit; for
        // example, reading only stats and worstUnit leaves 5.
        int triangleMode = 0;
        UserStatsCalendarInfo.StatsSection.StatsItem safeMode = null;
        List stats = null;
        UserStatsCalendarInfo.StatsSection.StatsItem yes = null;
        SerialDescriptor descriptor = SectionInfoSerializer.descriptor;
        CompositeDecoder inc = decoder.b(descriptor);
        LazyValue[] logLazyValues = ((UserStatsCalendarInfo.StatsSection) null).serializers;
        while (belongsToPlainOne) {
            // An index of -1 ends the loop; indices 0 to 2 map to the elements registered in the
            // descriptor.
            int enumIndx = inc.h(descriptor);
            if (enumIndx != -1) {
                if (enumIndx != 0) {
                    if (enumIndx != 1) {
                        if (enumIndx != 2) {
                            // Any other index, such as 3, throws UnknownFieldException instead of
                            // being skipped.
                            throw new UnknownFieldException(enumIndx);
                        } else {
                            // The value read earlier for the same index is handed back to the
                            // decoder along with the serializer.
                            yes = (UserStatsCalendarInfo.StatsSection.StatsItem) inc.w(descriptor, 2, StatsItemSerializer.instance, yes);
                            triangleMode |= 4;
                        }
                    } else {
                        safeMode = (UserStatsCalendarInfo.StatsSection.StatsItem) inc.w(descriptor, 1, StatsItemSerializer.instance, safeMode);
                        triangleMode |= 2;
                    }
                } else {
                    stats = (List) inc.q(descriptor, 0, (Serializer) logLazyValues[0].getValue(), stats);
                    triangleMode |= 1;
                }
            } else {
                belongsToPlainOne = false;
            }
        }
        // The structure is closed only after the loop, once the decoder has reported that no
        // elements remain.
        inc.o(descriptor);
        // Elements never read stay null here; the mask tells the constructor which ones were
        // present.
        return new UserStatsCalendarInfo.StatsSection(triangleMode, stats, safeMode, yes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object plainObj) {
        UserStatsCalendarInfo.StatsSection obj = (UserStatsCalendarInfo.StatsSection) plainObj;
        SerialDescriptor descriptor = SectionInfoSerializer.descriptor;
        // beginStructure and the closing e() call bracket the three element writes.
        CompositeEncoder inc = encoder.beginStructure(descriptor);

        LazyValue[] logLazyValues = ((UserStatsCalendarInfo.StatsSection) null).serializers;
        inc.m(descriptor, 0, (Serializer) logLazyValues[0].getValue(), obj.stats);

        // bestUnit and worstUnit are written at indices 1 and 2 with the StatsItem serializer,
        // which deserialize reads back as nullable.
        inc.z(descriptor, 1, StatsItemSerializer.instance, obj.bestUnit);
        inc.z(descriptor, 2, StatsItemSerializer.instance, obj.worstUnit);
        inc.e();
    }
}
