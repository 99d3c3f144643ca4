/*
 * Converts AirportSocialsInfo values to and from a kotlinx.serialization structure of five string
 * elements: phone, webUrl, instagram, facebook and twitter. The static block creates the one
 * shared instance and a descriptor that lists those element names in a fixed order.
 * childSerializers, deserialize and serialize all refer to elements by those positions, 0 to 4. If
 * an element is added, removed or moved, all four places must change together. On the way in,
 * deserialize also builds a bitmask of the elements it saw and passes it to the AirportSocialsInfo
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportSocialsSerializer implements ClassSerializer {
    /**
     * The single shared instance. It is created in the static block before the descriptor, because
     * the descriptor constructor takes it as an argument.
     */
    public static final AirportSocialsSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportSocialsSerializer airportSocialsSerializer = new AirportSocialsSerializer();
        instance = airportSocialsSerializer;
        // The element count given here is 5, and it must equal the number of names listed on the
        // next lines.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportSocialsInfo", airportSocialsSerializer, 5);
        pluginGeneratedSerialDescriptor.k("phone", false);
        pluginGeneratedSerialDescriptor.k("webUrl", false);
        pluginGeneratedSerialDescriptor.k("instagram", false);
        pluginGeneratedSerialDescriptor.k("facebook", false);
        pluginGeneratedSerialDescriptor.k("twitter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per element, in descriptor order, and every element uses the string
        // serializer.
        return new Serializer[]{BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i2 = 0;
        // Reads element indices in whatever order the input gives them, until decodeElementIndex
        // returns -1, which ends the structure. Any index other than 0 to 4 throws
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                // The value already read for this element is passed in as the
                                // previous value. An element that never appears in the input stays
                                // null.
                                str5 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, str5);
                                i = 16;
                            } else {
                                str4 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str4);
                                i = 8;
                            }
                        } else {
                            str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
                            i = 4;
                        }
                    } else {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i = 2;
                    }
                } else {
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i = 1;
                }
                // Sets bit n for element n. For example, input that holds only phone and twitter
                // gives 1 | 16 = 17.
                i2 |= i;
            } else {
                z = false;
            }
        }
        // Called only after the loop has seen -1, so the decoder is closed once the whole
        // structure has been read.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new AirportSocialsInfo(i2, str, str2, str3, str4, str5);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AirportSocialsInfo value = (AirportSocialsInfo) obj;
        SerialDescriptor serialDesc = descriptor;
        PluginGeneratedSerialEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All five elements are written in index order, including ones whose value is null.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.phone);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.webUrl);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.instagram);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.facebook);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.twitter);
        output.endStructure(serialDesc);
    }
}
