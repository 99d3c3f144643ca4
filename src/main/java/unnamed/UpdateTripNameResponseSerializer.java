/*
 * Serializer for a one-field structure whose name field is read into and written from
 * OptionalText. The descriptor is built once at class load with the single element name. Decoding
 * loops until the decoder reports -1, accepts only index 0, and passes whether name appeared, with
 * its value, to OptionalText. Encoding always writes the text at index 0, even when it is null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateTripNameResponseSerializer implements ClassSerializer {

    public static final UpdateTripNameResponseSerializer SERIALIZER = new UpdateTripNameResponseSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("ru.obletro.i_flights.api.response.UpdateTripNameResponseObj", SERIALIZER, 1);
        generated.addElement("name", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder decode = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int seenFields = 0;
        String name = null;
        while (reading) {
            int index = decode.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 is rejected.
                throw new UnknownFieldException(index);
            } else {
                name = (String) decode.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, name);
                // Input without the field yields OptionalText(0, null); with the field set to null
                // it yields OptionalText(1, null).
                seenFields = 1;
            }
        }
        decode.endStructure(descriptor2);
        return new OptionalText(seenFields, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        OptionalText value = (OptionalText) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.text);
        output.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] childSerializers() {
        // One child serializer, for the single name element.
        return new Serializer[]{BaseHandle.wrapForSerialization(StringSerializer.INSTANCE)};
    }
}
