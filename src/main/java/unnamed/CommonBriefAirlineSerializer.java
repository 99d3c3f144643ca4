/*
 * Serializes and deserializes a brief airline record as five elements: id, code, name, squareImage
 * and the optional darkSquareImage. The static descriptor fixes the element indices, and
 * childSerializers lists one serializer per index in that order. Deserialize reads the elements in
 * any order, records which ones arrived in a bit mask, and hands the mask to the result
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonBriefAirlineSerializer implements GeneratedSerializer {
    public static final CommonBriefAirlineSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The single shared instance is created before the descriptor, which keeps a reference to
        // it.
        CommonBriefAirlineSerializer airlineSerializer = new CommonBriefAirlineSerializer();
        INSTANCE = airlineSerializer;
        // The element count given here must match the elements added below; only the last element
        // is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.CommonBriefAirlineResponseObj", airlineSerializer, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("squareImage", false);
        serialDescriptor.addElement("darkSquareImage", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        StringSerializer stringSerializer3 = stringSerializer;
        StringSerializer stringSerializer2 = stringSerializer;
        StringSerializer stringSerializer1 = stringSerializer;
        // Order mirrors the element indices: a long for id, plain strings for code and name, and
        // nullable strings for both images.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer1, stringSerializer2, SerializerUtils.nullable(stringSerializer3), SerializerUtils.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is decoded: id 1, code 2, name 4, squareImage 8,
        // darkSquareImage 16, so a record without darkSquareImage yields 15.
        int mask = 0;
        boolean reading = true;
        long id = 0;
        String squareImage = null;
        String name = null;
        String code = null;
        String darkSquareImage = null;
        // Loops until the decoder reports index -1, meaning no more elements; an unrecognised
        // index throws UnknownFieldException.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                // Image elements may decode to null. Each decode reassigns the local, so a
                // repeated element keeps its last value.
                squareImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, squareImage);
                mask |= 8;
            } else if (index != 4) {
                throw new UnknownFieldException(index);
            } else {
                darkSquareImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, darkSquareImage);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields never seen keep their defaults of 0 or null; the mask tells the constructor which
        // ones were actually present.
        return new CommonBriefAirlineResponse(mask, id, code, name, squareImage, darkSquareImage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommonBriefAirlineResponse commonBriefAirlineResponse = (CommonBriefAirlineResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        long id = commonBriefAirlineResponse.id;
        String darkSquareImage = commonBriefAirlineResponse.darkSquareImage;
        // Elements 0 to 3 are always written, squareImage even when it is null.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, commonBriefAirlineResponse.code);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, commonBriefAirlineResponse.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, commonBriefAirlineResponse.squareImage);
        // The optional element is written only when it is set or defaults are encoded
        if (compositeEncoder.B() || darkSquareImage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, darkSquareImage);
        }
        compositeEncoder.e();
    }
}
