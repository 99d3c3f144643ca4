/*
 * Serializer for ItemListDto with one nullable element, "trips". The list serializer is not built
 * here; it comes from the lazily created ItemListDto.serializers array. deserialize reads "trips"
 * and records a presence bit, serialize always writes it, and childSerializers exposes the same
 * lazy serializer, wrapped as nullable.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendFlightsResponseSerializer implements GeneratedSerializer {
    public static final FriendFlightsResponseSerializer INSTANCE = new FriendFlightsResponseSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.FriendFlightsResponseObj", INSTANCE, 1);
        generated.addElement("trips", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Entry 0 is the list serializer for trips. Calling getValue creates it on first use, and
        // later calls reuse it.
        Lazy[] serializers = ItemListDto.serializers;
        boolean reading = true;
        int flags = 0;
        List trips = null;

        while (reading) {
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current trips value is passed as the previous value, in case the element
                    // appears more than once.
                    trips = (List) dec.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), trips);
                    // Bit 1 marks that trips was read. If the element is absent, flags stays 0 and
                    // trips stays null.
                    flags |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(descriptor);
        // Here the values come before the flags mask, the reverse of the argument order in the
        // other request serializer.
        return new ItemListDto(trips, flags);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemListDto self = (ItemListDto) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        // trips is always written, even when it is null.
        enc.encodeNullableSerializableElement(descriptor, 0, (KSerializer) ItemListDto.serializers[0].getValue(), self.trips);
        enc.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This uses the same lazy entry that deserialize and serialize use, so all three agree on
        // how the list is encoded.
        KSerializer[] serializers = new KSerializer[]{BaseHandle.nullable((KSerializer) ItemListDto.serializers[0].getValue())};
        return serializers;
    }
}
