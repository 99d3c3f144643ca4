/*
 * Converts NotificationRecord values to and from a four-element structure for kotlinx-style
 * encoders and decoders. One shared INSTANCE owns a single descriptor, built once in the static
 * block, which names the elements and fixes their indices. childSerializers, deserialize and
 * serialize all address elements by those same indices, 0 to 3. Deserialize accepts elements in
 * whatever order the decoder reports them, while serialize always writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AddFlightWhatsGuestSubscriberRequestSerializer implements ClassSerializer {
    public static final AddFlightWhatsGuestSubscriberRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AddFlightWhatsGuestSubscriberRequestSerializer addFlightWhatsGuestSubscriberRequestSerializer = new AddFlightWhatsGuestSubscriberRequestSerializer();
        INSTANCE = addFlightWhatsGuestSubscriberRequestSerializer;
        // The descriptor is given the record's serial name, this serializer and the element count
        // 4, which must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.AddFlightWhatsGuestSubscriberRequest", addFlightWhatsGuestSubscriberRequestSerializer, 4);
        // The false argument marks each element as required rather than optional, and the order of
        // these calls assigns indices 0 ("flightId") through 3 ("language").
        pluginGeneratedSerialDescriptor.addElement("flightId", false);
        pluginGeneratedSerialDescriptor.addElement("recipient", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("language", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in index order: a long for element 0 and strings for elements 1
        // to 3. Elements 1 and 2 go through BaseHandle.wrapForSerialization, and these are the
        // same two that deserialize and serialize handle as nullable.
        return new Serializer[]{LongSerializer.INSTANCE, BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // i gathers one bit per element read (1, 2, 4 and 8 for indices 0 to 3) and is passed to
        // the record constructor. Input holding only elements 0 and 3 ends with i = 1 | 8 = 9.
        int i = 0;
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 means the decoder has no more elements and ends the loop; any index outside 0 to
            // 3 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            str3 = beginStructure.decodeStringElement(serialDesc, 3);
                            i |= 8;
                        } else {
                            // Nullable elements pass the value decoded so far as the previous
                            // value, so a repeated element is decoded again over it.
                            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str2);
                            i |= 4;
                        }
                    } else {
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                } else {
                    j = beginStructure.decodeLongElement(serialDesc, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // The structure is closed only after the loop has finished reading, and before the record
        // is built.
        beginStructure.endStructure(serialDesc);
        return new NotificationRecord(i, j, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Element 0 is written from timestamp, elements 1 and 2 from title and message (which may
        // be null), and element 3 from link. This order must match the order in which deserialize
        // hands values to the constructor.
        NotificationRecord addFlightWhatsGuestSubscriberRequest = (NotificationRecord) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeLongElement(serialDesc, 0, addFlightWhatsGuestSubscriberRequest.timestamp);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, addFlightWhatsGuestSubscriberRequest.title);
        beginStructure.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, addFlightWhatsGuestSubscriberRequest.message);
        beginStructure.encodeStringElement(serialDesc, 3, addFlightWhatsGuestSubscriberRequest.link);
        beginStructure.endStructure(serialDesc);
    }
}
