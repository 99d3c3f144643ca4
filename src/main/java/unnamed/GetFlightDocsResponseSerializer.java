/*
 * Reads and writes a two-element structure through kotlinx.serialization: a list of documents at
 * index 0 and an integer maxDocsCount at index 1. Neither element is marked optional. The
 * descriptor, childSerializers, serialize and deserialize all address elements by these indices,
 * so their order must stay the same.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetFlightDocsResponseSerializer implements ClassSerializer {

    public static final GetFlightDocsResponseSerializer instance;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        GetFlightDocsResponseSerializer serializer = new GetFlightDocsResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightDocsResponseObj", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("documents", false);
        pluginGeneratedSerialDescriptor.addElement("maxDocsCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Index 0 is the list serializer taken lazily from ItemListSpec, index 1 the int
        // serializer, matching the descriptor.
        return new Serializer[]{(Serializer) ItemListSpec.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = ItemListSpec.childSerializers;
        List documents = null;
        // Stays 1 until the decoder reports index -1, the end of the structure.
        int reading = 1;
        // Bit 0 marks documents read, bit 1 maxDocsCount. Both present gives 3; only maxDocsCount
        // gives 2, with documents still null, and both go to ItemListSpec as is.
        int seenFields = 0;
        int maxDocsCount = 0;
        while (reading != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The list decoded so far is passed as the old value, so a repeated documents
                    // key is decoded with it in hand.
                    documents = (List) composite.decodeSerializableElement(descriptor2, 0, (Serializer) lazySerializers[0].getValue(), documents);
                    seenFields |= 1;
                    break;
                case 1:
                    maxDocsCount = composite.decodeIntElement(descriptor2, 1);
                    seenFields |= 2;
                    break;
                default:
                    // Any index other than 0, 1 or -1 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(descriptor2);
        return new ItemListSpec(seenFields, maxDocsCount, documents);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        ItemListSpec itemListSpec = (ItemListSpec) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Both elements are written every time, list first, in descriptor order.
        composite.encodeSerializableElement(descriptor2, 0, (Serializer) ItemListSpec.childSerializers[0].getValue(), itemListSpec.items);
        composite.encodeIntElement(descriptor2, 1, itemListSpec.count);
        composite.endStructure(descriptor2);
    }
}
