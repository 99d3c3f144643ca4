/*
 * Converts ItemEntry2 to and from a structured encoding with five elements in a fixed order: a
 * plain string id, then a nullable name, image, integer activeFlightsCount and createdAt. The
 * static block builds the descriptor that lists those names. serialize, deserialize and
 * childSerializers all address elements by the same indices 0–4, so the three must change
 * together. Decoding takes elements in whatever order the decoder reports them and records which
 * ones arrived in a bit mask that goes to ItemEntry2.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendResponseSerializer implements ClassSerializer {
    public static final FriendResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * The order matches descriptor indices 0–4. id uses the plain string serializer, and the other
     * four are wrapped with BaseHandle.nullable, matching the nullable element calls in serialize
     * and deserialize.
     */
    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(IntSerializer.INSTANCE), BaseHandle.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Element i sets bit 1 << i, so a payload with only id and image gives 1 | 4 = 5.
        int seenFields = 0;
        String id = null;
        String name = null;
        String image = null;
        Integer activeFlightsCount = null;
        String createdAt = null;
        boolean decoding = true;
        while (decoding) {
            // -1 means the decoder has no more elements; any other value is treated as an element
            // index.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                switch (decodeElementIndex) {
                    case 0:
                        id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        // The current value is passed in as the previous value, and a repeated
                        // element replaces what was decoded before.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seenFields |= 2;
                        break;
                    case 2:
                        image = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, image);
                        seenFields |= 4;
                        break;
                    case 3:
                        activeFlightsCount = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, activeFlightsCount);
                        seenFields |= 8;
                        break;
                    case 4:
                        createdAt = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, createdAt);
                        seenFields |= 16;
                        break;
                    default:
                        // An index outside 0–4 stops decoding with UnknownFieldException, so no
                        // ItemEntry2 is built.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Elements that were never decoded stay null, id included; the mask passed first records
        // which elements actually arrived.
        return new ItemEntry2(seenFields, id, name, image, activeFlightsCount, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor receives the serializer itself and an element count of 5, and the names
        // are added in the index order that the other methods rely on.
        FriendResponseSerializer friendResponseSerializer = new FriendResponseSerializer();
        INSTANCE = friendResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.FriendResponseObj", friendResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("activeFlightsCount", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * All five elements are written on every call; a null name, image, count or createdAt goes
     * through the nullable element call instead of being skipped.
     */
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ItemEntry2 entry = (ItemEntry2) value;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, entry.id);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, entry.name);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, entry.image);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, entry.activeFlightsCount);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, entry.createdAt);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
