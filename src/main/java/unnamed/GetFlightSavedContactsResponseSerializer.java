/*
 * Converts GetFlightSavedContactsResponseObj to and from a six-element structure of two booleans,
 * two ints and two list-valued elements. The list serializers come from the
 * GetFlightSavedContactsResponseObj.lazyChildSerializers array, read at slots 4 and 5 in
 * childSerializers, deserialize and serialize alike, so those slots must line up with the
 * descriptor's element indexes. deserialize accepts elements in whatever order the decoder reports
 * them and records which ones arrived in a bitmask passed to the constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetFlightSavedContactsResponseSerializer implements ClassSerializer {
    public static final GetFlightSavedContactsResponseSerializer instance = new GetFlightSavedContactsResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Slots 0 to 3 of the lazy array are not read here; the primitive elements use the fixed
        // boolean and int serializers.
        final LazyValue[] serializers = GetFlightSavedContactsResponseObj.lazyChildSerializers;
        return new Serializer[] { BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (Serializer)serializers[4].getValue(), (Serializer)serializers[5].getValue() };
    }

    static {
        // The order of addElement calls fixes the indexes 0 to 5 that every method below relies
        // on. instance is already set here because its field is declared before this static block.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.GetFlightSavedContactsResponseObj", instance, 6);
        generatedDescriptor.addElement("canAddContact", false);
        generatedDescriptor.addElement("canAddToFlight", false);
        generatedDescriptor.addElement("maxContactsPerFlight", false);
        generatedDescriptor.addElement("totalActive", false);
        generatedDescriptor.addElement("savedContacts", false);
        generatedDescriptor.addElement("guests", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final LazyValue[] serializers = GetFlightSavedContactsResponseObj.lazyChildSerializers;
        List savedContacts = null;
        List guests = null;
        // Primitives start at false and 0 and the lists start at null, so an element missing from
        // the input reaches the constructor with that default, and only seenMask shows that it was
        // absent.
        boolean canAddContact = false;
        boolean canAddToFlight = false;
        int maxContactsPerFlight = 0;
        int totalActive = 0;
        // Bit n is set when element n is decoded. For example, reading only canAddContact,
        // totalActive and guests gives 0x1 | 0x8 | 0x20 = 0x29.
        int seenMask = 0;
        boolean running = true;
        while (running) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        canAddToFlight = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        seenMask |= 0x2;
                    }
                    else if (index == 2) {
                        maxContactsPerFlight = compositeDecoder.decodeIntElement(descriptor, 2);
                        seenMask |= 0x4;
                    }
                    else if (index == 3) {
                        totalActive = compositeDecoder.decodeIntElement(descriptor, 3);
                        seenMask |= 0x8;
                    }
                    else if (index == 4) {
                        // The list decoded so far, or null on the first occurrence, is passed as
                        // the old value.
                        savedContacts = (List)compositeDecoder.decodeSerializableElement(descriptor, 4, (Serializer)serializers[4].getValue(), savedContacts);
                        seenMask |= 0x10;
                    }
                    else {
                        // An index above 5, or a negative index other than -1, throws
                        // UnknownFieldException; only -1 ends the loop.
                        if (index != 5) {
                            throw new UnknownFieldException(index);
                        }
                        guests = (List)compositeDecoder.decodeSerializableElement(descriptor, 5, (Serializer)serializers[5].getValue(), guests);
                        seenMask |= 0x20;
                    }
                }
                else {
                    canAddContact = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seenMask |= 0x1;
                }
            }
            else {
                running = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new GetFlightSavedContactsResponseObj(seenMask, canAddContact, canAddToFlight, maxContactsPerFlight, totalActive, savedContacts, guests);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GetFlightSavedContactsResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final GetFlightSavedContactsResponseObj response = (GetFlightSavedContactsResponseObj)o;
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        final LazyValue[] serializers = GetFlightSavedContactsResponseObj.lazyChildSerializers;
        // All six elements are written unconditionally in descriptor order, the lists included.
        beginStructure.encodeBooleanElement(descriptor, 0, response.canAddContact);
        beginStructure.encodeBooleanElement(descriptor, 1, response.canAddToFlight);
        beginStructure.encodeIntElement(descriptor, 2, response.maxContactsPerFlight);
        beginStructure.encodeIntElement(descriptor, 3, response.totalActive);
        beginStructure.encodeSerializableElement(descriptor, 4, (Serializer)serializers[4].getValue(), response.savedContacts);
        beginStructure.encodeSerializableElement(descriptor, 5, (Serializer)serializers[5].getValue(), response.guests);
        beginStructure.endStructure(descriptor);
    }
}
