/*
 * Converts a distance response object, an int value plus a string unit, to and from a
 * kotlinx.serialization structure. The descriptor is built once in the static block and lists the
 * two elements in a fixed order. Both serialize and deserialize address elements by those
 * positions: 0 for value and 1 for unit. deserialize accepts the elements in whatever order the
 * decoder yields them, records which ones arrived in a bit mask, and passes that mask to the
 * StyleSource constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonDistanceResponseSerializer implements ClassSerializer {

    public static final CommonDistanceResponseSerializer instance = new CommonDistanceResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the number of addElement calls below, and the false flag
        // marks each element as not optional.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.measure.CommonDistanceResponseObj", instance, 2);
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("unit", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CommonDistanceResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String unit = null;
        boolean decoding = true;
        // Bit 0 is set when value is read and bit 1 when unit is read, so a complete input gives
        // 3. Any handling of absent fields happens in the StyleSource constructor that receives
        // the mask.
        int seenMask = 0;
        int value = 0;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's signal that no elements remain.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    value = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    unit = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                default: {
                    // An index outside the two declared elements is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes its arguments as mask, unit, value, not in element order.
        return new StyleSource(seenMask, unit, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CommonDistanceResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        StyleSource response = (StyleSource)value;
        SerialDescriptor serialDescriptor = CommonDistanceResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, response.value);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, response.unit);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
