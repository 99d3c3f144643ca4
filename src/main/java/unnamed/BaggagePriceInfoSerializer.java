/*
 * Serializes BaggagePriceInfo as a structure of four elements: two floats, a currency string and a
 * qualifier whose serializer is read lazily from slot 3 of BaggagePriceInfo.serializers. The
 * static block builds the descriptor once, with all four elements marked as not optional.
 * childSerializers, deserialize and serialize all address elements by index 0 to 3, so the order
 * in which the descriptor adds them must match the order used in each method.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BaggagePriceInfoSerializer implements GeneratedSerializer {
    public static final BaggagePriceInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BaggagePriceInfoSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaggagePriceInfo", INSTANCE, 4);
        serialDescriptor.addElement("amount", false);
        serialDescriptor.addElement("amountMax", false);
        serialDescriptor.addElement("currency", false);
        serialDescriptor.addElement("qualifier", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 3 is read. The other elements use the shared float and string serializers.
        Lazy[] serializers = BaggagePriceInfo.serializers;
        return new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BaggagePriceInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = BaggagePriceInfo.serializers;
        // Bit mask of decoded elements: amount 1, amountMax 2, currency 4, qualifier 8. For
        // example, input with no currency gives 1+2+8 = 11. The mask goes to the constructor
        // together with the values, and absent elements keep 0.0f or null.
        int seen = 0;
        float amount = 0.0f;
        float amountMax = 0.0f;
        String currency = null;
        Object qualifier = null;
        boolean flag = true;
        while(flag) {
            // -1 means the decoder has no more elements. Any index other than 0 to 3 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1: {
                flag = false;
                break;
            }
            case 0: {
                amount = input.decodeFloatElement(descriptor, 0);
                seen |= 1;
                break;
            }
            case 1: {
                amountMax = input.decodeFloatElement(descriptor, 1);
                seen |= 2;
                break;
            }
            case 2: {
                currency = input.decodeStringElement(descriptor, 2);
                seen |= 4;
                break;
            }
            case 3: {
                // The earlier qualifier is passed in as the previous value, so the decoder sees it
                // if the element appears twice.
                qualifier = input.decodeSerializableElement(descriptor, 3, ((KSerializer)serializers[3].getValue()), qualifier);
                seen |= 8;
                break;
            }
            default: {
                throw new UnknownFieldException(index);
            }
            }
        }

        input.endStructure(descriptor);
        return new BaggagePriceInfo(seen, amount, amountMax, currency, ((PriceQualifier)qualifier));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BaggagePriceInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BaggagePriceInfo value = (BaggagePriceInfo)object;
        SerialDescriptor desc = BaggagePriceInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = BaggagePriceInfo.serializers;
        // All four elements are written every time, in index order, whatever their values.
        output.encodeFloatElement(desc, 0, value.amount);
        output.encodeFloatElement(desc, 1, value.amountMax);
        output.encodeStringElement(desc, 2, value.currency);
        output.encodeSerializableElement(desc, 3, ((KSerializer)serializers[3].getValue()), value.qualifier);
        output.endStructure(desc);
    }
}
