/*
 * Converts LiveUpdatesTripInfo to and from a two-element structure through the
 * kotlinx.serialization encoder and decoder interfaces: a flights list at index 0 and an
 * updateIntervalMinutes int at index 1. The single INSTANCE owns a descriptor built once in the
 * static block. childSerializers, deserialize and serialize all take the list serializer from the
 * lazy array LiveUpdatesTripInfo.CHILD_SERIALIZERS.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LiveUpdatesTripInfoSerializer implements ClassSerializer {
    public static final LiveUpdatesTripInfoSerializer INSTANCE = new LiveUpdatesTripInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned when this runs, because it is declared first. The element
        // count 2 and the order of the addElement calls fix the indices used below, and false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.LiveUpdatesTripInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("flights", false);
        pluginGeneratedSerialDescriptor.addElement("updateIntervalMinutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazySerializers;
        lazySerializers = LiveUpdatesTripInfo.CHILD_SERIALIZERS;
        return new Serializer[]{(Serializer) lazySerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        LazyValue[] lazySerializers;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        lazySerializers = LiveUpdatesTripInfo.CHILD_SERIALIZERS;
        List list = null;
        boolean reading = true;
        int interval = 0;
        // Bit 1 records that flights was read and bit 2 that the interval was read. For example,
        // input holding only the interval gives mask 2, a null list and the decoded interval.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                interval = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                // The list decoded so far is passed as the old value, so a repeated index 0 is
                // decoded again with it in hand.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazySerializers[0].getValue(), list);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new LiveUpdatesTripInfo(mask, interval, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        LiveUpdatesTripInfo liveUpdatesTripInfo = (LiveUpdatesTripInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = valueEncoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (Serializer) LiveUpdatesTripInfo.CHILD_SERIALIZERS[0].getValue(), liveUpdatesTripInfo.flights);
        composite.encodeIntElement(serialDescriptor, 1, liveUpdatesTripInfo.updateIntervalMinutes);
        composite.endStructure(serialDescriptor);
    }
}
