/*
 * Serializer for a four-field price record: `amount` and `amountMax` as nullable floats, and
 * `currency` and `qualifier` as nullable strings. The single `INSTANCE` and its descriptor are
 * built once in the static block. `deserialize` reads elements in whatever order the decoder gives
 * them and builds an `OfferRange`, passing a bitmask of the fields it saw. `serialize` always
 * writes the first three fields and writes `qualifier` only under the condition noted in the
 * method. Both methods rely on the element indices 0–3 fixed by the order of `addElement` in the
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PriceResponseSerializer implements GeneratedSerializer {
    public static final PriceResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PriceResponseSerializer priceResponseSerializer = new PriceResponseSerializer();
        INSTANCE = priceResponseSerializer;
        // The 4 declared here must match the number of `addElement` calls below. Their order sets
        // indices 0–3, so reordering them shifts every index used in `deserialize`, `serialize`
        // and `childSerializers`.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.BaggageAllowanceResponseObj.PurchaseOptionResponseObj.PriceResponseObj", priceResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("amountMax", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        // Only `qualifier` is marked optional (true). The other three are declared required with
        // false.
        pluginGeneratedSerialDescriptor.addElement("qualifier", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array is in element-index order, and each entry is nullable because every field may
        // hold null.
        return new Serializer[]{BaseHandle.nullable(floatSerializer), BaseHandle.nullable(floatSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each bit records one field that was read: 1 for amount, 2 for amountMax, 4 for currency
        // and 8 for qualifier. Input holding only amount and currency gives 1 | 4 = 5.
        int mask = 0;
        Float amount = null;
        Float amountMax = null;
        String currency = null;
        String qualifier = null;
        boolean decoding = true;
        while (decoding) {
            // -1 means the decoder has no more elements and ends the loop. Fields that never
            // appear stay null, and their bits stay clear.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                amount = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, amount);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                amountMax = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, amountMax);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                currency = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, currency);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                qualifier = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, qualifier);
                mask |= 8;
            } else {
                // Any index other than -1 or 0–3 stops decoding with `UnknownFieldException`.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the result is built, so decoder errors at the end surface
        // before any object exists.
        beginStructure.endStructure(serialDescriptor);
        return new RemoteOfferPayload.OfferDetails.OfferRange(mask, amount, amountMax, currency, qualifier);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        RemoteOfferPayload.OfferDetails.OfferRange offerRange = (RemoteOfferPayload.OfferDetails.OfferRange) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        Float amount = offerRange.amount;
        String qualifier = offerRange.qualifier;
        // Indices 0–2 are written even when their value is null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, floatSerializer, amount);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, floatSerializer, offerRange.amountMax);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, offerRange.currency);
        // "qualifier" is optional and is only written when present or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || qualifier != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, qualifier);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
