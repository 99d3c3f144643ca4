/*
 * Converts a NameInfo value to and from the two-element structure described by a
 * kotlinx.serialization descriptor. Element 0 is declared non-optional and element 1 optional, and
 * both use a nullable string serializer. Decoding loops over element indices, fills local slots
 * and a bit mask of which elements appeared, then passes both to the NameInfo constructor.
 * Encoding always writes element 0, and writes element 1 only when it is non-null or the format
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ClientResponseSerializer implements GeneratedSerializer {
    public static final ClientResponseSerializer INSTANCE = new ClientResponseSerializer();
    @NotNull
    private final static SerialDescriptor descriptor;

    static {
        // Declares the serial name and two elements in order; the indices 0 and 1 used by
        // deserialize and serialize follow this order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_connections.api.response.GetConnectionsResponseObj.ClientResponseObj", INSTANCE, 2);
        pluginDescriptor.addElement("key", false);
        pluginDescriptor.addElement("name", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor elements; both serializers accept null.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ClientResponseSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String name = null;
        // Bit 1 marks element 0 as read and bit 2 marks element 1; for input holding only element
        // 0, the mask ends as 1.
        int mask = 0;
        String description = null;
        while(reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 means the decoder has no more elements.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    name = (String)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    mask |= 1;
                    break;
                }
                case 1: {
                    description = (String)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                    break;
                }
                default: {
                    // Any index outside 0..1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new SearchResultResponse.NameInfo(mask, name, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ClientResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SearchResultResponse.NameInfo nameInfo = (SearchResultResponse.NameInfo)value;
        SerialDescriptor serialDescriptor = ClientResponseSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String name = nameInfo.name;
        String description = nameInfo.description;
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, name);
        // A null element 1 is left out unless the encoder is set to write defaults; on decode its
        // mask bit then stays unset.
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || description != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, description);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
