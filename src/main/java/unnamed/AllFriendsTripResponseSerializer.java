/*
 * Converts trip responses to and from a structure of eight named elements, using the
 * kotlinx.serialization decoder and encoder calls. The static descriptor fixes each element's name
 * and index. deserialize reads elements in whatever order the decoder yields their indexes,
 * records each one seen as a bit in a mask, and passes the mask and values to the
 * AllFriendsTripResponse constructor. serialize writes all eight elements in index order. The
 * three list elements take their serializers from slots 4 to 6 of the shared
 * AllFriendsTripResponse.LAZY_SERIALIZERS array, and childSerializers must list its serializers in
 * the same order as the descriptor.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AllFriendsTripResponseSerializer implements ClassSerializer {
    /**
     * Declared above the static block, so INSTANCE is already set when the descriptor is built
     * with it as owner.
     */
    public static final AllFriendsTripResponseSerializer INSTANCE = new AllFriendsTripResponseSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The 8 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.AllFriendsTripResponseObj", INSTANCE, 8);
        // The order of these calls fixes the indexes: id is 0 and distance is 7. Both the case
        // labels in deserialize and the encode calls in serialize use these indexes.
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

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 5 and 6 are wrapped as nullable, which matches the nullable decode and encode
        // calls for connections and manualConnections.
        return new KSerializer[]{StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) AllFriendsTripResponse.LAZY_SERIALIZERS[4].getValue(), BaseHandle.nullable((KSerializer) AllFriendsTripResponse.LAZY_SERIALIZERS[5].getValue()), BaseHandle.nullable((KSerializer) AllFriendsTripResponse.LAZY_SERIALIZERS[6].getValue()), LongSerializerRef.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Read once per call, so each lazy serializer is resolved here and not inside the loop.
        LazyValue[] lazySerializers = AllFriendsTripResponse.LAZY_SERIALIZERS;
        boolean running = true;
        // Bit n is set when element n arrives. For example, if only id and name arrive, the mask
        // is 1 | 4 = 5.
        int fieldsMask = 0;
        // Holds element 6, manualConnections.
        List list = null;
        String id = null;
        LocalDate date = null;
        String name = null;
        List flights = null;
        // Stays 0 if duration never arrives; only the mask shows whether it was present.
        long duration = 0;
        List connections = null;
        StyleSource distance = null;
        while (running) {
            // A return of -1 means the structure has no more elements.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDescriptor, 0);
                    fieldsMask |= 1;
                    break;
                case 1:
                    // The current value is passed back in, so a repeated element goes through the
                    // decoder again with the earlier result in hand.
                    date = (LocalDate) input.decodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, date);
                    fieldsMask |= 2;
                    break;
                case 2:
                    name = input.decodeStringElement(serialDescriptor, 2);
                    fieldsMask |= 4;
                    break;
                case 3:
                    duration = input.decodeLongElement(serialDescriptor, 3);
                    fieldsMask |= 8;
                    break;
                case 4:
                    flights = (List) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), flights);
                    fieldsMask |= 16;
                    break;
                case 5:
                    connections = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), connections);
                    fieldsMask |= 32;
                    break;
                case 6:
                    list = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), list);
                    fieldsMask |= 64;
                    break;
                case 7:
                    distance = (StyleSource) input.decodeSerializableElement(serialDescriptor, 7, LongSerializerRef.INSTANCE, distance);
                    fieldsMask |= 128;
                    break;
                default:
                    // Any index other than -1 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // connections goes before list here, so element 5 is passed before element 6, as the
        // constructor expects.
        return new AllFriendsTripResponse(fieldsMask, id, date, name, duration, flights, connections, list, distance);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AllFriendsTripResponse response = (AllFriendsTripResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = AllFriendsTripResponse.LAZY_SERIALIZERS;
        // Every element is written, with no check for presence; only elements 5 and 6 may be null.
        output.encodeStringElement(serialDescriptor, 0, response.id);
        output.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, response.date);
        output.encodeStringElement(serialDescriptor, 2, response.name);
        output.encodeLongElement(serialDescriptor, 3, response.duration);
        output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), response.flights);
        output.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), response.connections);
        output.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), response.manualConnections);
        output.encodeSerializableElement(serialDescriptor, 7, LongSerializerRef.INSTANCE, response.distance);
        output.endStructure(serialDescriptor);
    }
}
