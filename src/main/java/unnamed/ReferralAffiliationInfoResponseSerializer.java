/*
 * Converts GetPaymentOfferResponseObj.ReferralAffiliationInfoResponse to and from a two-element
 * structure. Index 0 is a required string title, and index 1 is a required endTime handled by
 * ZonedDateTimeSerializerRef. deserialize collects elements in the order the decoder reports them
 * and marks each with a bit. serialize opens the structure and lets the response class's writeSelf
 * write the elements.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ReferralAffiliationInfoResponseSerializer implements GeneratedSerializer {
    public static final ReferralAffiliationInfoResponseSerializer INSTANCE = new ReferralAffiliationInfoResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_subscriptions.api.response.GetPaymentOfferResponseObj.ReferralAffiliationInfoResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor's indices: the string serializer for title
        // first, then the date-time serializer for endTime.
        return new KSerializer[]{StringSerializer.INSTANCE, ZonedDateTimeSerializerRef.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String title = null;
        ZonedDateTime zonedDateTime = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The earlier decoded value is passed back in, so a repeated endTime element is
                // decoded with the previous one as its old value.
                zonedDateTime = (ZonedDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializerRef.INSTANCE, zonedDateTime);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // In the mask, title sets 1 and endTime sets 2. A complete record passes 3; one missing
        // endTime passes 1 with a null date.
        return new GetPaymentOfferResponseObj.ReferralAffiliationInfoResponse(i, title, zonedDateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetPaymentOfferResponseObj.ReferralAffiliationInfoResponse value2 = (GetPaymentOfferResponseObj.ReferralAffiliationInfoResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        GetPaymentOfferResponseObj.ReferralAffiliationInfoResponse.writeSelf(value2, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
