/*
 * Converts the travel-documents object to and from any kotlinx.serialization format as a structure
 * with one element, the documents list. The list serializer comes from the first entry of
 * RemoteFlightsTravelDocs.lazySerializers, so childSerializers, encode and decode all share that
 * lazily produced serializer. A static descriptor, created once, names the element and is passed
 * to every structure call. Decoding records whether documents arrived in a mask given to the
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class RemoteFlightsTravelDocsSerializer implements ClassSerializer {
    public static final RemoteFlightsTravelDocsSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        RemoteFlightsTravelDocsSerializer obj = new RemoteFlightsTravelDocsSerializer();
        INSTANCE = obj;
        // Element count 1 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.travel_docs.RemoteFlightsTravelDocs", obj, 1);
        descriptorBuilder.addElement("documents", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{((Serializer)RemoteFlightsTravelDocs.lazySerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = RemoteFlightsTravelDocsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // The array is read once before the loop, but getValue is still called each time the
        // element occurs.
        LazyValue[] lazySerializers = RemoteFlightsTravelDocs.lazySerializers;
        List documents = null;
        int seenMask = 0;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case 0: {
                    documents = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((Serializer)lazySerializers[0].getValue()), documents);
                    // The mask is assigned rather than ORed because there is only one element, so
                    // it ends as 1 if documents appeared and 0 otherwise.
                    seenMask = 1;
                    continue;
                }
                // -1 signals the end of the structure, and continue re-tests the loop condition,
                // which now stops the loop.
                case -1: {
                    decoding = false;
                    continue;
                }
                default: {
                    // Any index other than 0 is an element the descriptor does not describe.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments go in the order mask then list, as the generated constructor takes them.
        return new RemoteFlightsTravelDocs(seenMask, documents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RemoteFlightsTravelDocsSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        RemoteFlightsTravelDocs docs = (RemoteFlightsTravelDocs)value;
        SerialDescriptor serialDescriptor = RemoteFlightsTravelDocsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Encoding uses the same lazy serializer as decoding, so both directions handle the list
        // the same way.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ((Serializer)RemoteFlightsTravelDocs.lazySerializers[0].getValue()), docs.documents);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
