/*
 * Converts the flight compensation service to and from a structured encoding with two elements:
 * amount at index 0 as an int, and currency at index 1 through CurrencyInfoSerializer. deserialize
 * loops over the element indexes the decoder reports, records each decoded field in a bitmask, and
 * stops at -1. serialize writes both elements in index order. The singleton instance and its
 * static descriptor are shared by every call.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightCompensationSerializer implements ClassSerializer {
    public static final FlightCompensationSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightCompensationSerializer serializer = new FlightCompensationSerializer();
        instance = serializer;
        // The element count of 2 matches the two indexes handled below; names are given in index
        // order, amount then currency.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightServiceInfo.CompensationService", serializer, 2);
        serialDescriptor.k("amount", false);
        serialDescriptor.k("currency", false);
        descriptor = serialDescriptor;
    }

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.a, CurrencyInfoSerializer.instance};
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        CurrencyPair decodedCurrency;
        SerialDescriptor serialDescriptor = FlightCompensationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        int amount = 0;
        // seen is a bitmask of decoded elements, bit 1 for amount and bit 2 for currency: a record
        // with both gives 3, one without currency gives 1. It goes to the constructor with amount
        // still 0 and currency still null for absent fields.
        int seen = 0;
        int reading = 1;
        CurrencyPair currency = null;
        while(true) {
            if(reading == 0) {
                // o runs only after the decoder has reported -1, so the structure is finished
                // once, before the result is built.
                compositeDecoder.o(serialDescriptor);
                break;
            }
            int index = compositeDecoder.h(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    amount = compositeDecoder.r(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The previous currency is passed in and replaced by the result, so a repeated
                    // element keeps the last value.
                    decodedCurrency = (CurrencyPair)compositeDecoder.q(serialDescriptor, 1, CurrencyInfoSerializer.instance, currency);
                    seen |= 2;
                    currency = decodedCurrency;
                    break;
                }
                default: {
                    // Indexes other than 0, 1 and -1 throw instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        return new FlightServiceInfo.CompensationService(seen, amount, currency);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return FlightCompensationSerializer.descriptor;
    }

    @Override
    public final void serialize(@NotNull ValueEncoder encoder, @NotNull Object value) {
        FlightServiceInfo.CompensationService compensation = (FlightServiceInfo.CompensationService)value;
        SerialDescriptor serialDescriptor = FlightCompensationSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.u(0, compensation.amount, serialDescriptor);
        compositeEncoder.m(serialDescriptor, 1, CurrencyInfoSerializer.instance, compensation.currency);
        compositeEncoder.e();
    }
}
