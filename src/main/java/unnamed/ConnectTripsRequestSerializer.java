/*
 * Encodes and decodes a ConnectTripsRequest as a one-element structure. Its only element, ids,
 * uses the serializer lazily held in ConnectTripsRequest.childSerializers[0].
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ConnectTripsRequestSerializer implements ClassSerializer
{
	public static final ConnectTripsRequestSerializer INSTANCE;
    /**
     * Describes the class and its single ids element, and is shared by all three operations.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { (Serializer)ConnectTripsRequest.childSerializers[0].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ConnectTripsRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final LazyValue[] childSerializers = ConnectTripsRequest.childSerializers;
        List list = null;
        boolean b = true;
        boolean b2 = false;
        // Elements are read until decodeElementIndex returns -1. Index 0 decodes ids, passing the
        // list read so far as the previous value, and any other index throws
        // UnknownFieldException.
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                list = (List)beginStructure.decodeSerializableElement(descriptor, 0, (Serializer)childSerializers[0].getValue(), (Object)list);
                b2 = true;
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The second argument is 1 when ids was decoded and 0 when it was absent, in which case
        // the list is null.
        return new ConnectTripsRequest(list, b2 ? 1 : 0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ConnectTripsRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final ConnectTripsRequest connectTripsRequest = (ConnectTripsRequest)o;
        final SerialDescriptor descriptor = ConnectTripsRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        // ids is written unconditionally, whatever its value.
        beginStructure.encodeSerializableElement(descriptor, 0, (Serializer)ConnectTripsRequest.childSerializers[0].getValue(), connectTripsRequest.ids);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor constructor
        // receives it; swapping the two would pass null.
        INSTANCE = new ConnectTripsRequestSerializer();
        final PluginGeneratedSerialDescriptor e = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.ConnectTripsRequest", ConnectTripsRequestSerializer.INSTANCE, 1);
        // The false flag registers ids as not optional.
        e.addElement("ids", false);
        descriptor = e;
    }
}
