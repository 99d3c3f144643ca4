/*
 * Serializes QuickActionsInfo.Action.TravelDocs, which has one int element named count, through
 * kotlinx.serialization. deserialize reads elements by index until the decoder signals the end;
 * serialize writes count at index 0 and then closes the structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TravelDocsActionSerializer implements GeneratedSerializer {
    public static final TravelDocsActionSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        TravelDocsActionSerializer travelDocsActionSerializer = new TravelDocsActionSerializer();
        INSTANCE = travelDocsActionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.QuickActionsInfo.Action.TravelDocs", travelDocsActionSerializer, 1);
        // The false marks count as non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // seen is the presence mask handed to the constructor: 1 if count was decoded, 0 if it
        // never appeared.
        int seen = 0;
        int count = 0;
        while (true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal; any index other than 0 is rejected with
            // UnknownFieldException.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // If count appears more than once, the last value decoded wins.
            count = composite.decodeIntElement(serialDescriptor, 0);
            seen = 1;
        }
        composite.endStructure(serialDescriptor);
        return new QuickActionsInfo.Action.TravelDocs(seen, count);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object encodable) {
        QuickActionsInfo.Action.TravelDocs value = (QuickActionsInfo.Action.TravelDocs) encodable;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.u(0, value.count, serialDesc);
        output.e();
    }
}
