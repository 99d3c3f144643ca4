/*
 * Converts BaggagePurchaseOptionInfo values to and from a six-element structure through
 * kotlinx.serialization encoders and decoders. One static descriptor, built once in the static
 * block, fixes each element's name and its index from 0 to 5. serialize, deserialize and
 * childSerializers all address elements by those same indices, so the order of the addElement
 * calls must match them. The channel element's serializer comes lazily from
 * BaggagePurchaseOptionInfo.childSerializers at slot 3, while the other elements use fixed
 * serializer instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.UnknownFieldException;

public final class BaggagePurchaseOptionInfoSerializer implements GeneratedSerializer {
    public static final BaggagePurchaseOptionInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BaggagePurchaseOptionInfoSerializer();
        // The element count of 6 passed here must equal the number of addElement calls below, and
        // each call's position becomes that element's index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaggagePurchaseOptionInfo", (GeneratedSerializer)INSTANCE, 6);
        // The false argument marks the element as not optional.
        serialDescriptor.addElement("weightKg", false);
        serialDescriptor.addElement("quantity", false);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("channel", false);
        serialDescriptor.addElement("conditions", false);
        serialDescriptor.addElement("rawText", false);
        descriptor = (SerialDescriptor)serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        BaggagePurchaseOptionInfo info = (BaggagePurchaseOptionInfo)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeOutput = encoder.beginStructure(desc);
        LazyValue[] lazySerializers = BaggagePurchaseOptionInfo.childSerializers;
        // weightKg, price, channel, conditions and rawText go through nullable element encoding so
        // a null field can be written, while quantity is a primitive int and uses
        // encodeIntElement.
        compositeOutput.encodeNullableSerializableElement(desc, 0, (Serializer)FloatSerializer.INSTANCE, info.weightKg);
        compositeOutput.encodeIntElement(desc, 1, info.quantity);
        compositeOutput.encodeNullableSerializableElement(desc, 2, (Serializer)BaggagePriceInfoSerializer.INSTANCE, info.price);
        // The channel serializer is resolved from the lazy slot 3 on first getValue and reused
        // afterwards.
        compositeOutput.encodeNullableSerializableElement(desc, 3, (Serializer)lazySerializers[3].getValue(), info.channel);
        compositeOutput.encodeNullableSerializableElement(desc, 4, (Serializer)StringSerializer.INSTANCE, info.conditions);
        compositeOutput.encodeNullableSerializableElement(desc, 5, (Serializer)StringSerializer.INSTANCE, info.rawText);
        // Closes the structure opened by beginStructure, so it must come after every element
        // write.
        compositeOutput.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(desc);
        LazyValue[] lazySerializers = BaggagePurchaseOptionInfo.childSerializers;
        Float weightKg = null;
        int quantity = 0;
        BaggagePriceInfo price = null;
        BaggageChannel channel = null;
        String conditions = null;
        String rawText = null;
        boolean decoding = true;
        // Bit i is set when element i is read; for example, if only quantity and price arrive,
        // mask = 2 | 4 = 6.
        int mask = 0;

        while(decoding) {
            // decodeElementIndex yields the next element's index, or -1 once the structure has no
            // more elements.
            int index = compositeInput.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The value decoded so far is passed as the previous value in case the element
                    // appears again.
                    weightKg = (Float)compositeInput.decodeNullableSerializableElement(desc, 0, (Serializer)FloatSerializer.INSTANCE, (Object)weightKg);
                    mask |= 1;
                    break;
                case 1:
                    quantity = compositeInput.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    price = (BaggagePriceInfo)compositeInput.decodeNullableSerializableElement(desc, 2, (Serializer)BaggagePriceInfoSerializer.INSTANCE, (Object)price);
                    mask |= 4;
                    break;
                case 3:
                    channel = (BaggageChannel)compositeInput.decodeNullableSerializableElement(desc, 3, (Serializer)lazySerializers[3].getValue(), (Object)channel);
                    mask |= 8;
                    break;
                case 4:
                    conditions = (String)compositeInput.decodeNullableSerializableElement(desc, 4, (Serializer)StringSerializer.INSTANCE, (Object)conditions);
                    mask |= 16;
                    break;
                case 5:
                    rawText = (String)compositeInput.decodeNullableSerializableElement(desc, 5, (Serializer)StringSerializer.INSTANCE, (Object)rawText);
                    mask |= 32;
                    break;
                // Any index outside 0 to 5 is rejected with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeInput.endStructure(desc);
        // The mask is passed first, with the decoded values; elements that never arrived are still
        // null, or 0 for quantity.
        return new BaggagePurchaseOptionInfo(mask, weightKg, quantity, price, channel, conditions, rawText);
    }

    @Override
    public Serializer[] childSerializers() {
        LazyValue[] lazySerializers = BaggagePurchaseOptionInfo.childSerializers;
        // The array order matches the descriptor indices; the five nullable elements go through
        // wrapForSerialization, while the int element uses IntSerializer as is.
        return new Serializer[]{BaseHandle.wrapForSerialization((Serializer)FloatSerializer.INSTANCE), (Serializer)IntSerializer.INSTANCE, BaseHandle.wrapForSerialization((Serializer)BaggagePriceInfoSerializer.INSTANCE), BaseHandle.wrapForSerialization((Serializer)lazySerializers[3].getValue()), BaseHandle.wrapForSerialization((Serializer)StringSerializer.INSTANCE), BaseHandle.wrapForSerialization((Serializer)StringSerializer.INSTANCE)};
    }
}
