/*
 * Converts AirportHeaderInfo to and from kotlinx.serialization form as a structure with one
 * required string element, url. deserialize and serialize both go through the single static
 * descriptor built at class load, and childSerializers lists the string serializer for that
 * element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportHeaderInfoSerializer implements GeneratedSerializer {
    public static final AirportHeaderInfoSerializer INSTANCE = new AirportHeaderInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportHeaderInfo", INSTANCE, 1);
        serialDesc.addElement("url", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AirportHeaderInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object url = null;
        boolean reading = true;
        int mask = 0;
        // Reads element indices until decodeElementIndex returns -1; index 0 reads the url and
        // sets mask to 1, so input without url reaches the constructor with url null and mask 0,
        // and any other index throws UnknownFieldException.
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex != 0) {
                throw new UnknownFieldException(elementIndex);
            } else {
                url = compositeDecoder.decodeStringElement(descriptor, 0);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new AirportHeaderInfo(mask, (String) url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AirportHeaderInfo info = (AirportHeaderInfo) value;
        SerialDescriptor descriptor = AirportHeaderInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The url is written at element index 0, matching its position in the descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, info.url);
        compositeEncoder.e();
    }
}
