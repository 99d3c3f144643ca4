/*
 * Encodes and decodes ChangeTripsOwnershipRequest as a structure with two elements: the string
 * "ownership" at index 0 and the list "tripIds" at index 1. The descriptor is built once in the
 * static block and shared by serialize, deserialize and getDescriptor. The list's serializer is
 * read lazily from slot 1 of ChangeTripsOwnershipRequest.serializers, so both directions use the
 * same element serializer. Decoding records which fields arrived in a bitmask and hands that mask
 * to the request constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ChangeTripsOwnershipRequestSerializer implements GeneratedSerializer {

    public static final ChangeTripsOwnershipRequestSerializer INSTANCE = new ChangeTripsOwnershipRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares exactly 2 elements. The order of addElement fixes the indices 0
        // and 1 used below, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.ChangeTripsOwnershipRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("ownership", false);
        pluginGeneratedSerialDescriptor.addElement("tripIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is read, because the string field uses the built-in
        // StringSerializer.
        Lazy[] lazyArr = ChangeTripsOwnershipRequest.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = ChangeTripsOwnershipRequest.serializers;
        // i keeps the loop running. i2 gathers the fields seen: bit 1 for ownership and bit 2 for
        // tripIds, so a payload with both gives 3 and one with only tripIds gives 2.
        int i = 1;
        int i2 = 0;
        String strDecodeStringElement = null;
        List list = null;
        while (i != 0) {
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    strDecodeStringElement = compositeDecoder.decodeStringElement(serialDesc, 0);
                    i2 |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // The list decoded so far is passed as the previous value, so a repeated
                    // tripIds element is decoded with the earlier one available to the serializer.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i2 |= 2;
                }
            } else {
                i = 0;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        // A field that never arrived stays null, and the constructor receives the seen-field mask
        // alongside the values.
        return new ChangeTripsOwnershipRequest(strDecodeStringElement, i2, list);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChangeTripsOwnershipRequest changeTripsOwnershipRequest = (ChangeTripsOwnershipRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = ChangeTripsOwnershipRequest.serializers;
        compositeEncoder.encodeStringElement(serialDesc, 0, changeTripsOwnershipRequest.ownership);
        compositeEncoder.encodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), changeTripsOwnershipRequest.tripIds);
        compositeEncoder.endStructure(serialDesc);
    }
}
