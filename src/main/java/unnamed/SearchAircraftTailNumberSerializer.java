/*
 * kotlinx.serialization serializer for SearchAircraftTailNumberResponseObj, which has four fields:
 * aircraftId and modelId as longs, modelName and reg as strings. One static descriptor lists the
 * fields in index order, and childSerializers, deserialize and serialize all follow that same
 * order, 0 to 3. deserialize reads elements in whatever order the decoder reports them, records
 * each field it sees as a bit, and passes that mask to the response constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchAircraftTailNumberSerializer implements GeneratedSerializer {
    public static final SearchAircraftTailNumberSerializer INSTANCE = new SearchAircraftTailNumberSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The 4 is the element count. Each element is added as non-optional, and the order here
        // must match childSerializers, the switch below and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.SearchAircraftTailNumberResponseObj", SearchAircraftTailNumberSerializer.INSTANCE, 4);
        serialDescriptor.addElement("aircraftId", false);
        serialDescriptor.addElement("modelName", false);
        serialDescriptor.addElement("modelId", false);
        serialDescriptor.addElement("reg", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }

    @NotNull
    @Override
    public KSerializer[] childSerializers() {
        // Array positions match element indices 0 to 3 in the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = SearchAircraftTailNumberSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit n is set when element n is read; reading only aircraftId and reg gives 1 | 8 = 9.
        // Unread fields keep 0 or null.
        int seenMask = 0;
        long aircraftId = 0L;
        long modelId = 0L;
        String modelName = null;
        String reg = null;
        boolean decoding = true;
        while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    aircraftId = composite.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    modelName = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    modelId = composite.decodeLongElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    reg = composite.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must come only after the loop has consumed every element.
        composite.endStructure(descriptor);
        return new SearchAircraftTailNumberResponseObj(seenMask, aircraftId, modelId, modelName, reg);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return SearchAircraftTailNumberSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SearchAircraftTailNumberResponseObj response = (SearchAircraftTailNumberResponseObj)value;
        SerialDescriptor descriptor = SearchAircraftTailNumberSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, response.aircraftId);
        composite.encodeStringElement(descriptor, 1, response.modelName);
        composite.encodeLongElement(descriptor, 2, response.modelId);
        composite.encodeStringElement(descriptor, 3, response.reg);
        composite.e();
    }
}
