/*
 * Converts FlightDetailsCodeShareOperatorObj to and from a five-element structure: codeshareId as
 * a Long, then code, airlineSquareImage, airlineDarkSquareImage and airlineName as strings, each
 * possibly null. Only airlineDarkSquareImage is marked optional. deserialize reads elements in
 * whatever order the decoder gives until -1, keeps a bit mask of those seen, and hands mask and
 * values to the object's constructor. serialize writes the four required elements on every call
 * and the optional one conditionally. The static block builds the descriptor from INSTANCE, so
 * INSTANCE must be initialized first.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsCodeShareOperatorSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * Declared before the static block because static initializers run in text order, so the
     * descriptor receives a built INSTANCE rather than null.
     */
    public static final FlightDetailsCodeShareOperatorSerializer INSTANCE =
            new FlightDetailsCodeShareOperatorSerializer();

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor;
        generatedDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "ru.obletro.network.common_response.flight.FlightDetailsCodeShareOperatorObj",
                        INSTANCE,
                        5);
        // false marks a required element; element 3 alone is marked optional with true.
        generatedDescriptor.addElement("codeshareId", false);
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("airlineSquareImage", false);
        generatedDescriptor.addElement("airlineDarkSquareImage", true);
        generatedDescriptor.addElement("airlineName", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order matches descriptor indexes 0 to 4, and each serializer passes through
        // BaseHandle.wrapForSerialization.
        return new Serializer[] {
            BaseHandle.wrapForSerialization(LongSerializer.INSTANCE),
            BaseHandle.wrapForSerialization(StringSerializer.INSTANCE),
            BaseHandle.wrapForSerialization(StringSerializer.INSTANCE),
            BaseHandle.wrapForSerialization(StringSerializer.INSTANCE),
            BaseHandle.wrapForSerialization(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Bits 1, 2, 4, 8 and 16 stand for indexes 0 to 4. All five present gives 31, and only the
        // dark image missing gives 23.
        int mask = 0;
        Long codeshareId = null;
        String code = null;
        String airlineSquareImage = null;
        String airlineDarkSquareImage = null;
        String airlineName = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index != -1) {
                int bit;
                if (index == 0) {
                    // A repeated index is decoded again with the earlier value passed in, and its
                    // bit is simply set again without error.
                    codeshareId =
                            (Long)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            desc, 0, LongSerializer.INSTANCE, codeshareId);
                    bit = 1;
                } else if (index == 1) {
                    code =
                            (String)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            desc, 1, StringSerializer.INSTANCE, code);
                    bit = 2;
                } else if (index == 2) {
                    airlineSquareImage =
                            (String)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            desc, 2, StringSerializer.INSTANCE, airlineSquareImage);
                    bit = 4;
                } else if (index == 3) {
                    airlineDarkSquareImage =
                            (String)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            desc, 3, StringSerializer.INSTANCE, airlineDarkSquareImage);
                    bit = 8;
                } else {
                    // Indexes past 4 are unknown and end decoding with an exception.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    airlineName =
                            (String)
                                    compositeDecoder.decodeNullableSerializableElement(
                                            desc, 4, StringSerializer.INSTANCE, airlineName);
                    bit = 16;
                }
                mask |= bit;
            } else {
                // -1 from decodeElementIndex means no elements remain.
                decoding = false;
            }
        }
        compositeDecoder.endStructure(desc);
        return new FlightDetailsCodeShareOperatorObj(mask, codeshareId, code, airlineSquareImage, airlineDarkSquareImage, airlineName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        FlightDetailsCodeShareOperatorObj operator = (FlightDetailsCodeShareOperatorObj) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder structureEncoder = valueEncoder.beginStructure(desc);
        String airlineDarkSquareImage = operator.airlineDarkSquareImage;
        // Elements 0, 1, 2 and 4 are written on every call, whether null or not.
        structureEncoder.encodeNullableSerializableElement(
                desc, 0, LongSerializer.INSTANCE, operator.codeshareId);
        structureEncoder.encodeNullableSerializableElement(
                desc, 1, StringSerializer.INSTANCE, operator.code);
        structureEncoder.encodeNullableSerializableElement(
                desc, 2, StringSerializer.INSTANCE, operator.airlineSquareImage);
        // The optional element is left out when it is null, unless the encoder asks for
        // defaults.
        if (structureEncoder.shouldEncodeElementDefault(desc, 3) || airlineDarkSquareImage != null) {
            structureEncoder.encodeNullableSerializableElement(
                    desc, 3, StringSerializer.INSTANCE, airlineDarkSquareImage);
        }
        structureEncoder.encodeNullableSerializableElement(
                desc, 4, StringSerializer.INSTANCE, operator.airlineName);
        structureEncoder.endStructure(desc);
    }
}
