/*
 * Converts, with kotlinx.serialization, a paged response whose three elements may all be null:
 * flights, stats and updateInterval, held in the class as items, pageInfo and totalCount. The
 * static descriptor lists them in that order, and childSerializers, deserialize and serialize all
 * use the same index for each. The list serializer is not built here; it is taken lazily from
 * PagedItemsResponse.childSerializers[0], so both directions share the one held there.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsResponseSerializer implements ClassSerializer {
    public static final FlightsResponseSerializer INSTANCE = new FlightsResponseSerializer();

    private static final @NotNull SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetResponsePayloadObj", INSTANCE, 3);
        generatedDescriptor.addElement("flights", false);
        generatedDescriptor.addElement("stats", false);
        generatedDescriptor.addElement("updateInterval", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Array order must match element indices 0 to 2; each entry is wrapped as nullable because
        // any of the elements may be null.
        return new Serializer[]{
                BaseHandle.nullable((Serializer) PagedItemsResponse.childSerializers[0].getValue()),
                BaseHandle.nullable(GetFlightForWidgetStatsObjSerializer.INSTANCE),
                BaseHandle.nullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List items;
        SerialDescriptor descriptor = FlightsResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Read once before the loop; getValue on the lazy holder supplies the list serializer each
        // time element 0 appears.
        LazyValue[] lazyValueArr = PagedItemsResponse.childSerializers;
        items = null;
        GetFlightForWidgetStatsObj pageInfo = null;
        boolean running = true;
        // Presence bits are 1 for flights, 2 for stats and 4 for updateInterval; input holding
        // only flights and updateInterval ends with mask 5 and pageInfo null.
        int bitMask = 0;
        Integer totalCount = null;
        while (running) {
            // Loops until decodeElementIndex returns -1; an index outside 0 to 2 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        totalCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalCount);
                        bitMask |= 4;
                    } else {
                        pageInfo = (GetFlightForWidgetStatsObj) composite.decodeNullableSerializableElement(descriptor, 1, GetFlightForWidgetStatsObjSerializer.INSTANCE, pageInfo);
                        bitMask |= 2;
                    }
                } else {
                    items = (List) composite.decodeNullableSerializableElement(descriptor, 0, (Serializer) lazyValueArr[0].getValue(), items);
                    bitMask |= 1;
                }
            } else {
                running = false;
            }
        }
        composite.endStructure(descriptor);
        return new PagedItemsResponse(bitMask, items, pageInfo, totalCount);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PagedItemsResponse response = (PagedItemsResponse) value;
        SerialDescriptor descriptor = FlightsResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All three elements are written on every call, nulls included, in index order.
        composite.encodeNullableSerializableElement(descriptor, 0, (Serializer) PagedItemsResponse.childSerializers[0].getValue(), response.items);
        composite.encodeNullableSerializableElement(descriptor, 1, GetFlightForWidgetStatsObjSerializer.INSTANCE, response.pageInfo);
        composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, response.totalCount);
        composite.endStructure(descriptor);
    }
}
