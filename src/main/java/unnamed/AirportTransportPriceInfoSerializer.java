/*
 * Converts AirportTransportPriceInfo to and from a two-element structure for
 * kotlinx.serialization: a float "price" at index 0 and a currency at index 1. The static block
 * builds the descriptor once, and getDescriptor, deserialize and serialize all share it. The
 * element indexes used in those three methods must therefore match the order of the addElement
 * calls. Decoding reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bit mask, which it hands to the model's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportPriceInfoSerializer implements ClassSerializer {

    public static final AirportTransportPriceInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportTransportPriceInfoSerializer instance = new AirportTransportPriceInfoSerializer();
        INSTANCE = instance;
        // The final argument 2 is the element count, and both addElement calls below must fit
        // within it; false marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportTransportPriceInfo", instance, 2);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("currency", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{FloatSerializer.INSTANCE, AirportCurrencyInfoPartSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CurrencyRate.Currency currency;
        int mask;
        float f;
        SerialDescriptor descriptor = AirportTransportPriceInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0 is set when price is read and bit 1 when currency is read. Input holding only
        // price gives the constructor mask 1, and input holding both gives it 3.
        int fieldMask = 0;
        f = 0.0F;
        currency = null;
        boolean running = true;
        while(running) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // Index -1 is the decoder's signal that no elements remain.
                case -1:
                    running = false;
                    break;
                case 0:
                    mask = fieldMask | 1;
                    f = composite.decodeFloatElement(descriptor, 0);
                    fieldMask = mask;
                    break;
                case 1:
                    mask = fieldMask | 2;
                    // The currency decoded so far is handed back as the previous-value argument.
                    currency = (CurrencyRate.Currency)composite.decodeSerializableElement(descriptor, 1, (Serializer)AirportCurrencyInfoPartSerializer.INSTANCE, (Object)currency);
                    fieldMask = mask;
                    break;
                default:
                    // Any index other than 0 or 1 stops decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new AirportTransportPriceInfo(fieldMask, f, currency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AirportTransportPriceInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, java.lang.Object value) {
        CompositeEncoder composite = encoder.beginStructure(AirportTransportPriceInfoSerializer.descriptor);
        composite.encodeFloatElement(AirportTransportPriceInfoSerializer.descriptor, 0, ((AirportTransportPriceInfo)value).price);
        composite.encodeSerializableElement(AirportTransportPriceInfoSerializer.descriptor, 1, (Serializer)AirportCurrencyInfoPartSerializer.INSTANCE, (Object)((AirportTransportPriceInfo)value).currency);
        composite.e();
    }
}
