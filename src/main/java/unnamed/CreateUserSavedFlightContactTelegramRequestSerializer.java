/*
 * Converts a request with two elements, a string language and a nullable string name, to and from
 * a structured encoding. The descriptor is built once when the class loads and lists both names in
 * index order. deserialize loops over the indices the decoder reports, records each field in its
 * own bit of seenMask, and passes the mask along with the values to the request constructor.
 * serialize always writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateUserSavedFlightContactTelegramRequestSerializer implements ClassSerializer {
    /**
     * Declared before the static block, so the descriptor built there receives a non-null
     * instance.
     */
    public static final CreateUserSavedFlightContactTelegramRequestSerializer INSTANCE = new CreateUserSavedFlightContactTelegramRequestSerializer();

    @NotNull
    private static final DescriptorInfo descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.i_user.api.request.CreateUserSavedFlightContactTelegramRequest", INSTANCE, 2);
        generatedDescriptor.addElement("language", false);
        generatedDescriptor.addElement("name", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        TextSerializer stringSerializer = TextSerializer.INSTANCE;
        // Order matches the element indices: a plain string for language, then a nullable string
        // for name.
        return new Serializer[]{stringSerializer, BaseHandle.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        String str = null;
        boolean reading = true;
        int seenMask = 0;
        String str2 = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = structure.decodeStringElement(descriptor2, 0);
                // language sets bit 1 and name sets bit 2, so a payload with both fields gives 3
                // and one with only name gives 2.
                seenMask |= 1;
            } else if (index == 1) {
                // Decodes name through the nullable wrapper and passes the value read so far as
                // the previous value, so a null in the input is accepted.
                str2 = (String) structure.decodeNullableSerializableElement(descriptor2, 1, TextSerializer.INSTANCE, str2);
                seenMask |= 2;
            } else {
                // Any index other than 0, 1 or -1 aborts the decode.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor2);
        return new CreateUserSavedFlightContactTelegramRequest(seenMask, str, str2);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CreateUserSavedFlightContactTelegramRequest request = (CreateUserSavedFlightContactTelegramRequest) value;
        DescriptorInfo descriptor2 = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        structure.encodeStringElement(descriptor2, 0, request.language);
        // A null name is still written, through the nullable serializer, rather than being
        // skipped.
        structure.encodeNullableSerializableElement(descriptor2, 1, TextSerializer.INSTANCE, request.name);
        structure.endStructure(descriptor2);
    }
}
