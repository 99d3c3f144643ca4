/*
 * Reads and writes a DeleteTripsRequest with kotlinx.serialization as a structure with a single
 * required element, "ids". The static block builds the descriptor once. childSerializers,
 * deserialize and serialize all take the element serializer from
 * DeleteTripsRequest.lazySerializers[0], so the three agree on how the list is encoded.
 * Deserializing records which elements arrived in a bitmask and hands it to the constructor
 * together with the list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DeleteTripsRequestSerializer implements ClassSerializer {
    /**
     * Declared above the static block so that it is already set when the block passes it to the
     * descriptor; static initializers run in textual order.
     */
    public static final DeleteTripsRequestSerializer INSTANCE = new DeleteTripsRequestSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Returns one serializer per descriptor element, in element order, which is the order the
        // descriptor's indices expect.
        return new Serializer[]{(Serializer) DeleteTripsRequest.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor responseMessageTypeSerialDescriptor = DeleteTripsRequestSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(responseMessageTypeSerialDescriptor);
        LazyValue[] ss = DeleteTripsRequest.lazySerializers;
        List lNull = null;
        // Bit 0 records that "ids" was read: after the loop, 1 means it arrived and 0 means it did
        // not, in which case the list stays null.
        int bit = 0;
        boolean b = true;
        while (b) {
            // -1 means the decoder has no more elements and ends the loop; an index other than -1
            // or 0 throws UnknownFieldException.
            int index = dec.decodeElementIndex(responseMessageTypeSerialDescriptor);
            switch (index) {
                case -1:
                    b = false;
                    break;
                case 0:
                    // The previously decoded list is passed back, so the decoder can merge or
                    // replace it if the element appears twice.
                    lNull = (List) dec.decodeSerializableElement(responseMessageTypeSerialDescriptor, 0, (Serializer) ss[0].getValue(), lNull);
                    bit = bit | 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder leaves this structure before the caller
        // reads on.
        dec.endStructure(responseMessageTypeSerialDescriptor);
        return new DeleteTripsRequest(lNull, bit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeleteTripsRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DeleteTripsRequest it = (DeleteTripsRequest) value;
        SerialDescriptor responseMessageTypeSerialDescriptor = DeleteTripsRequestSerializer.descriptor;
        CompositeEncoder comp = encoder.beginStructure(responseMessageTypeSerialDescriptor);
        // The ids list is written with no null check, as the single element at index 0.
        comp.encodeSerializableElement(responseMessageTypeSerialDescriptor, 0, (Serializer) DeleteTripsRequest.lazySerializers[0].getValue(), it.ids);
        comp.endStructure(responseMessageTypeSerialDescriptor);
    }

    public DeleteTripsRequestSerializer() { }

    static {
        // The serial name, INSTANCE and an element count of 1; the count must match the single
        // addElement call below.
        PluginGeneratedSerialDescriptor responseMessageTypeSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.DeleteTripsRequest", INSTANCE, 1);
        // The second argument false marks "ids" as not optional.
        responseMessageTypeSerialDescriptor.addElement("ids", false);
        descriptor = responseMessageTypeSerialDescriptor;
    }
}
