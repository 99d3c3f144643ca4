/*
 * A kotlinx.serialization serializer for FriendTripResponse with eight elements in a fixed index
 * order: id, date, name, duration, flights, connections, manualConnections and distance. The
 * static initializer builds the descriptor once. childSerializers, deserialize and serialize all
 * follow the same index order and take the serializers for elements 4 to 6 from
 * FriendTripResponse.CHILD_SERIALIZERS. Deserializing records which indices were read in a bit
 * mask passed to the response constructor. Serializing always writes all eight elements.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendTripSerializer implements ClassSerializer {

    /**
     * The single shared serializer. It is assigned before the descriptor is built, because the
     * descriptor refers to it.
     */
    public static final FriendTripSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public Serializer[] childSerializers() {
        LazyHolder[] lazySerializers = FriendTripResponse.CHILD_SERIALIZERS;
        // Array position equals element index. Entries 5 and 6 are passed through
        // BaseHandle.wrapForSerialization, matching the nullable decoding and encoding used for
        // those indices.
        return new Serializer[]{LongSerializer.INSTANCE, LocalDateSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, (Serializer) lazySerializers[4].getValue(), BaseHandle.wrapForSerialization((Serializer) lazySerializers[5].getValue()), BaseHandle.wrapForSerialization((Serializer) lazySerializers[6].getValue()), CommonDistanceResponseSerializer.instance};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Lazily resolved serializers, read only at indices 4, 5 and 6.
        LazyHolder[] lazySerializers = FriendTripResponse.CHILD_SERIALIZERS;
        boolean reading = true;
        // Locals start at 0 or null. An element absent from the input keeps its default, and its
        // bit in seenMask stays clear.
        long id = 0L;
        long duration = id;
        LocalDate date = null;
        String name = null;
        List flights;
        StyleSource distance;
        List connections;
        List manualConnections;
        int seenMask = 0;
        distance = null;
        connections = null;
        manualConnections = null;
        flights = null;

        // Reads elements in whatever order the decoder yields them, and -1 ends the structure. A
        // repeated index overwrites the earlier value.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    // Each index i sets bit 1 << i. For example, reading id, name and distance
                    // gives 1 + 4 + 128 = 133, and reading all eight gives 255.
                    seenMask |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed in as the previous value for this
                    // element.
                    date = (LocalDate) composite.decodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, date);
                    seenMask |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    duration = composite.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    flights = (List) composite.decodeSerializableElement(serialDescriptor, 4, (Serializer) lazySerializers[4].getValue(), flights);
                    seenMask |= 16;
                    break;
                case 5:
                    connections = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, (Serializer) lazySerializers[5].getValue(), connections);
                    seenMask |= 32;
                    break;
                case 6:
                    manualConnections = (List) composite.decodeNullableSerializableElement(serialDescriptor, 6, (Serializer) lazySerializers[6].getValue(), manualConnections);
                    seenMask |= 64;
                    break;
                case 7:
                    distance = (StyleSource) composite.decodeSerializableElement(serialDescriptor, 7, CommonDistanceResponseSerializer.instance, distance);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 is rejected.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the response object is built.
        composite.endStructure(serialDescriptor);
        return new FriendTripResponse(seenMask, id, date, name, duration, flights, connections, manualConnections, distance);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        FriendTripResponse response = (FriendTripResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        LazyHolder[] lazySerializers = FriendTripResponse.CHILD_SERIALIZERS;
        // Writes every element in index order with no check for defaults. Elements 5 and 6 go
        // through the nullable encoder.
        composite.encodeLongElement(serialDescriptor, 0, response.id);
        composite.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, response.date);
        composite.encodeStringElement(serialDescriptor, 2, response.name);
        composite.encodeLongElement(serialDescriptor, 3, response.duration);
        composite.encodeSerializableElement(serialDescriptor, 4, (Serializer) lazySerializers[4].getValue(), response.flights);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, (Serializer) lazySerializers[5].getValue(), response.connections);
        composite.encodeNullableSerializableElement(serialDescriptor, 6, (Serializer) lazySerializers[6].getValue(), response.manualConnections);
        composite.encodeSerializableElement(serialDescriptor, 7, CommonDistanceResponseSerializer.instance, response.distance);
        composite.endStructure(serialDescriptor);
    }

    static {
        FriendTripSerializer serializer = new FriendTripSerializer();
        INSTANCE = serializer;
        // 8 is the element count. The addElement calls below set indices 0 to 7 in order, and
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.FriendTripResponseObj", serializer, 8);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("date", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("flights", false);
        generatedDescriptor.addElement("connections", false);
        generatedDescriptor.addElement("manualConnections", false);
        generatedDescriptor.addElement("distance", false);
        descriptor = generatedDescriptor;
    }

}
