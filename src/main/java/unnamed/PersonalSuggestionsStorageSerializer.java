/*
 * Serializes a DTO holding one required element named info, delegating that element to
 * PersonalSuggestionsInfoSerializer in both directions. A single instance and a single descriptor
 * are created in the static initializer and shared by getDescriptor, deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PersonalSuggestionsStorageSerializer implements ClassSerializer {
    public static final PersonalSuggestionsStorageSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PersonalSuggestionsStorageSerializer personalSuggestionsStorageSerializer = new PersonalSuggestionsStorageSerializer();
        INSTANCE = personalSuggestionsStorageSerializer;
        // The descriptor declares exactly one element, and addElement with false marks info as not
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsStorageDTO", personalSuggestionsStorageSerializer, 1);
        pluginDescriptor.addElement("info", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{PersonalSuggestionsInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PersonalSuggestionsStorageSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int collectionSize = 0;
        SearchHistory searchHistory = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // The loop reads element indices until the decoder returns -1, the
            // kotlinx.serialization signal that the structure is done.
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than 0 is rejected with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value read earlier is handed back as the previous value, so a repeated info
                // element is decoded with it.
                searchHistory = (SearchHistory) compositeDecoder.decodeSerializableElement(descriptor, 0, PersonalSuggestionsInfoSerializer.INSTANCE, searchHistory);
                // Bit 0 of this mask records that info was seen; input without info yields 0 and a
                // null SearchHistory for the constructor.
                collectionSize = 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new PersonalSuggestionsStorageDTO(collectionSize, searchHistory);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PersonalSuggestionsStorageDTO personalSuggestionsStorageDTO = (PersonalSuggestionsStorageDTO) value;
        SerialDescriptor descriptor = PersonalSuggestionsStorageSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, PersonalSuggestionsInfoSerializer.INSTANCE, personalSuggestionsStorageDTO.info);
        compositeEncoder.e();
    }
}
