/*
 * Serializer for WidgetTripInfo, held as a CacheEntry with four fields: flights, nullable stats,
 * selectedFlightId and updateIntervalMinutes. The descriptor is built once when the class loads,
 * and the first two fields take their serializers from CacheEntry.lazySerializers. deserialize
 * accepts elements in any order until the decoder returns -1 and records which ones arrived in a
 * bit mask. serialize always writes all four fields in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WidgetTripInfoSerializer implements ClassSerializer {
    public static final WidgetTripInfoSerializer instance = new WidgetTripInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element order 0 to 3 defined here must match the indexes used by childSerializers,
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.WidgetTripInfo", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("flights", false);
        pluginGeneratedSerialDescriptor.addElement("stats", false);
        pluginGeneratedSerialDescriptor.addElement("selectedFlightId", false);
        pluginGeneratedSerialDescriptor.addElement("updateIntervalMinutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public Serializer[] childSerializers() {
        LazyValue[] lazySerializers = CacheEntry.lazySerializers;
        // The order matches the descriptor. Stats is wrapped as nullable, and the two numeric
        // fields use the built-in long and int serializers.
        return new Serializer[]{(Serializer) lazySerializers[0].getValue(), BaseHandle.nullable((Serializer) lazySerializers[1].getValue()), LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyValue[] lazySerializers = CacheEntry.lazySerializers;
        int updateIntervalMinutes = 0;
        Object stats = null;
        Object flights = null;
        int mask = 0;
        boolean reading = true;
        long selectedFlightId = 0L;

        while (reading) {
            // -1 ends the loop, indexes 0 to 3 map to the four fields, and any other index throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each field sets its own mask bit: flights 1, stats 2, selectedFlightId 4,
                // updateIntervalMinutes 8. Example: input holding only flights and
                // selectedFlightId leaves a mask of 5.
                mask |= 1;
                // The value read so far is passed back as the previous value, so a repeated index
                // receives the earlier result.
                flights = composite.decodeSerializableElement(desc, 0, (Serializer) lazySerializers[0].getValue(), flights);
            } else if (index == 1) {
                stats = composite.decodeNullableSerializableElement(desc, 1, (Serializer) lazySerializers[1].getValue(), stats);
                mask |= 2;
            } else if (index == 2) {
                selectedFlightId = composite.decodeLongElement(desc, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }

                updateIntervalMinutes = composite.decodeIntElement(desc, 3);
                mask |= 8;
            }
        }

        composite.endStructure(desc);
        // The mask travels with the raw values, and any field never read arrives as 0, 0L or null.
        return new CacheEntry(mask, updateIntervalMinutes, selectedFlightId, (Statistic) stats, (List) flights);
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(ValueEncoder encoder, Object value) {
        CacheEntry adjustedValue = (CacheEntry) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = CacheEntry.lazySerializers;
        // All four fields are written unconditionally, including a stats value that is null.
        composite.encodeSerializableElement(descriptor2, 0, (Serializer) lazySerializers[0].getValue(), adjustedValue.flights);
        composite.encodeNullableSerializableElement(descriptor2, 1, (Serializer) lazySerializers[1].getValue(), adjustedValue.stats);
        composite.encodeLongElement(descriptor2, 2, adjustedValue.selectedFlightId);
        composite.encodeIntElement(descriptor2, 3, adjustedValue.updateIntervalMinutes);
        composite.endStructure(descriptor2);
    }
}
