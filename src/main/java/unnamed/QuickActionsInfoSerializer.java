/*
 * Reads and writes QuickActionsInfo, whose only field is the list groups, with
 * kotlinx.serialization. It uses one shared instance and a descriptor built in the static block,
 * and the list serializer comes from QuickActionsInfo.serializers[0].
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class QuickActionsInfoSerializer implements ClassSerializer {
    public static final QuickActionsInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        QuickActionsInfoSerializer quickActionsInfoSerializer = new QuickActionsInfoSerializer();
        INSTANCE = quickActionsInfoSerializer;
        // The count 1 matches the single groups entry at index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.QuickActionsInfo", quickActionsInfoSerializer, 1);
        pluginGeneratedSerialDescriptor.k("groups", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) QuickActionsInfo.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.b(serialDescriptor);
        LazyValue[] serializers = QuickActionsInfo.serializers;
        // Becomes 1 once groups is read. If the input has no fields, it stays 0 and list stays
        // null, and both values go to the constructor.
        int seenFields = 0;
        List list = null;
        int reading = 1;
        while (reading != 0) {
            int index = input.h(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                list = (List) input.q(serialDescriptor, 0, (Serializer) serializers[0].getValue(), list);
                seenFields = 1;
            }
        }
        input.o(serialDescriptor);
        return new QuickActionsInfo(seenFields, list);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        QuickActionsInfo value = (QuickActionsInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = valueEncoder.beginStructure(serialDescriptor);
        // groups is written every time with no null check, unlike the calendar serializer, which
        // skips null fields.
        output.m(serialDescriptor, 0, (Serializer) QuickActionsInfo.serializers[0].getValue(), value.groups);
        output.e();
    }
}
