/*
 * Serializer singleton for a two-element structure, "catalog" at index 0 and "connections" at
 * index 1, read into and written from SearchResultResponse. Element 0 always uses
 * PointSerializer.INSTANCE. Element 1 uses the serializer held lazily at index 1 of
 * SearchResultResponse.serializers. The descriptor is built once in the static block and shared by
 * every call.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ConnectionsResponseSerializer implements ClassSerializer {

    public static final ConnectionsResponseSerializer INSTANCE;
    @NotNull
    private static final StructureDescriptor descriptor;

    static {
        ConnectionsResponseSerializer connectionsResponseSerializer = new ConnectionsResponseSerializer();
        INSTANCE = connectionsResponseSerializer;
        // Element count 2 must match the two addElement calls below; both are registered as not
        // optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.i_connections.api.response.GetConnectionsResponseObj", connectionsResponseSerializer, 2);
        generatedDescriptor.addElement("catalog", false);
        generatedDescriptor.addElement("connections", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = SearchResultResponse.serializers;
        return new ValueSerializer[]{PointSerializer.INSTANCE, (ValueSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Bit 0 of mask records that index 0 was read, and bit 1 that index 1 was read, so reading
        // both fields gives 3 and reading only "connections" gives 2.
        StructureDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = SearchResultResponse.serializers;
        SearchResultResponse.Section section = null;
        boolean reading = true;
        int mask = 0;
        List list = null;
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; any index other than 0, 1 or -1 throws UnknownFieldException.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous value of list is passed in, so a repeated "connections" entry
                    // is decoded with the earlier value as its starting point.
                    list = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 1, (ValueSerializer) serializers[1].getValue(), list);
                    mask |= 2;
                } else {
                    section = (SearchResultResponse.Section) structureDecoder.decodeSerializableElement(serialDescriptor, 0, PointSerializer.INSTANCE, section);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The mask is handed on with the values, so the constructor can tell which fields were
        // actually present.
        return new SearchResultResponse(mask, section, list);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        SearchResultResponse value = (SearchResultResponse) obj;
        StructureDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SearchResultResponse.serializers;
        // Both elements are always written in index order, with no check on whether they hold a
        // value.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, PointSerializer.INSTANCE, value.section);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, (ValueSerializer) lazyValueArr[1].getValue(), value.extraSections);
        structureEncoder.endStructure(serialDescriptor);
    }
}
