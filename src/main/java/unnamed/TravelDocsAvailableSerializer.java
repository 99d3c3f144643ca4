/*
 * Converts a TravelDocsState.Available value, which holds a single int count, to and from a
 * kotlinx.serialization structure. The static descriptor declares one required element, count, at
 * index 0, and serialize and deserialize both use that index. deserialize reads until the decoder
 * reports the end, then passes a presence mask and the count to the constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TravelDocsAvailableSerializer implements ClassSerializer {

    public static final TravelDocsAvailableSerializer instance = new TravelDocsAvailableSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.TravelDocsState.Available", instance, 1);
        serialDescriptor.addElement("count", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = TravelDocsAvailableSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        int count = 0;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    count = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // With only one element the bit is assigned rather than ORed. A missing count
                    // leaves mask 0 and count 0.
                    seenMask = 1;
                    break;
                }
                default: {
                    // Any index other than 0, or -1 for the end, is rejected.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TravelDocsState.Available(seenMask, count);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TravelDocsAvailableSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        TravelDocsState.Available available = (TravelDocsState.Available)value;
        SerialDescriptor serialDescriptor = TravelDocsAvailableSerializer.descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        // count is always written, so the encoded form always carries the element.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, available.count);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
