/*
 * kotlinx.serialization serializer for PurchaseEnvelopeDto with three optional, nullable elements
 * at fixed indexes: offeringID as a String, referral through EntitySerializer, and affiliation
 * through ReferralAffiliationInfoResponseSerializer. The static block builds the single instance
 * and the descriptor shared by childSerializers, deserialize and serialize, so the indexes 0–2
 * must agree in all three. deserialize records the elements it read in a bit mask. serialize skips
 * a null element unless compositeEncoder.B() returns true.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PaymentOfferResponseSerializer implements GeneratedSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    public static final PaymentOfferResponseSerializer instance;

    static {
        PaymentOfferResponseSerializer paymentOfferResponseSerializer = new PaymentOfferResponseSerializer();
        instance = paymentOfferResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_subscriptions.api.response.GetPaymentOfferResponseObj", paymentOfferResponseSerializer, 3);
        // The true flag marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("offeringID", true);
        pluginGeneratedSerialDescriptor.addElement("referral", true);
        pluginGeneratedSerialDescriptor.addElement("affiliation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each child serializer is wrapped by je4.q, in the same order as descriptor indexes 0, 1,
        // 2.
        return new KSerializer[]{je4.q(StringSerializer.INSTANCE), je4.q(EntitySerializer.INSTANCE), je4.q(ReferralAffiliationInfoResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean reading = true;
        // mask gets bit 1, 2 or 4 for elements 0, 1 or 2 that were read; for example, input with
        // only offeringID and affiliation yields 5, which is passed to the PurchaseEnvelopeDto
        // constructor.
        int mask = 0;
        PurchaseEnvelopeDto.IdentifierPairDto identifierPairDto = null;
        PurchaseEnvelopeDto.TimestampedRecordDto timestampedRecordDto = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed back in, so a repeated key is decoded with the first
                // value as the old value and keeps its mask bit.
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                mask |= 1;
            } else if (index == 1) {
                identifierPairDto = (PurchaseEnvelopeDto.IdentifierPairDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, EntitySerializer.INSTANCE, identifierPairDto);
                mask |= 2;
            } else if (index == 2) {
                timestampedRecordDto = (PurchaseEnvelopeDto.TimestampedRecordDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ReferralAffiliationInfoResponseSerializer.INSTANCE, timestampedRecordDto);
                mask |= 4;
            } else {
                // Any index outside 0–2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new PurchaseEnvelopeDto(mask, str, identifierPairDto, timestampedRecordDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PurchaseEnvelopeDto value2 = (PurchaseEnvelopeDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written when B() is true or its value is non-null; for example, a null
        // productId with B() false is left out entirely.
        if (compositeEncoder.B() || value2.productId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value2.productId);
        }
        if (compositeEncoder.B() || value2.priceInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, EntitySerializer.INSTANCE, value2.priceInfo);
        }
        if (compositeEncoder.B() || value2.trialInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ReferralAffiliationInfoResponseSerializer.INSTANCE, value2.trialInfo);
        }
        compositeEncoder.e();
    }
}
