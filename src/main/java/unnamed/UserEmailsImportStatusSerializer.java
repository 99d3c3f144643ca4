/*
 * kotlinx.serialization serializer for UserEmailsImportStatusResponse, with a five-element
 * descriptor built once in the static block: limit, used, flightImportLimit, emails and the
 * optional finishScan. deserialize loops over the element indices the decoder yields and records
 * each element it sees as a bit in a mask. It passes that mask and the values to the response
 * constructor in descriptor order. serialize hands the fields to the encoder in the same index
 * order and writes finishScan only when it is non-null or output.B() returns true.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserEmailsImportStatusSerializer implements GeneratedSerializer {
    @NotNull
    public static final UserEmailsImportStatusSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order. Index 3 comes from the response's lazily held
        // childSerializers array, and finishScan's serializer is wrapped by BaseHandle.
        KSerializer finishScanSerializer = BaseHandle.wrapForSerialization((KSerializer)OverrideWindowSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[]{(KSerializer)IntSerializer2.INSTANCE, (KSerializer)IntSerializer2.INSTANCE, (KSerializer)ImportAccountLimitResponseSerializer.INSTANCE, (KSerializer)UserEmailsImportStatusResponse.childSerializers[3].getValue(), finishScanSerializer};
        return serializers;
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor);
        LazyValue[] serializers = UserEmailsImportStatusResponse.childSerializers;
        boolean reading = true;
        int limit = 0;
        // Bit 1 is limit, 2 is used, 4 is flightImportLimit, 8 is emails and 16 is finishScan; an
        // input with only limit and emails gives 9.
        int seenMask = 0;
        int used = 0;
        ImportAccountLimitResponse flightImportLimit = null;
        List emails = null;
        OverrideWindow finishScan = null;

        while(reading) {
            // -1 means the decoder has no more elements.
            int index = d.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    limit = d.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    used = d.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // element gets the earlier result.
                    flightImportLimit = (ImportAccountLimitResponse)d.decodeSerializableElement(descriptor, 2, (KSerializer)ImportAccountLimitResponseSerializer.INSTANCE, flightImportLimit);
                    seenMask |= 4;
                    break;
                case 3:
                    emails = (List)d.decodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), emails);
                    seenMask |= 8;
                    break;
                case 4:
                    finishScan = (OverrideWindow)d.decodeNullableSerializableElement(descriptor, 4, (KSerializer)OverrideWindowSerializer.INSTANCE, finishScan);
                    seenMask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 is rejected.
                    throw new UnknownFieldException(index);
            }
        }

        d.endStructure(descriptor);
        return new UserEmailsImportStatusResponse(seenMask, limit, used, flightImportLimit, emails, finishScan);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        UserEmailsImportStatusResponse response = (UserEmailsImportStatusResponse) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] serializers = UserEmailsImportStatusResponse.childSerializers;
        // The response's fields map by position: width holds limit, insets holds used, items holds
        // flightImportLimit, downscale_height holds emails and extra holds finishScan.
        OverrideWindow finishScan = response.extra;
        output.u(0, response.width, descriptor);
        output.u(1, response.insets, descriptor);
        output.encodeSerializableElement(descriptor, 2, (KSerializer)ImportAccountLimitResponseSerializer.INSTANCE, response.items);
        output.encodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), response.downscale_height);
        // finishScan is the only optional element, so when it is null it may be left out.
        if (output.B() || finishScan != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)OverrideWindowSerializer.INSTANCE, finishScan);
        }

        output.e();
    }

    static {
        UserEmailsImportStatusSerializer serializer = new UserEmailsImportStatusSerializer();
        INSTANCE = serializer;
        // Declares the serial name and five elements; the second argument to addElement marks
        // finishScan alone as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.GetUserEmailsImportStatusResponseObj", (GeneratedSerializer)serializer, 5);
        serialDescriptor.addElement("limit", false);
        serialDescriptor.addElement("used", false);
        serialDescriptor.addElement("flightImportLimit", false);
        serialDescriptor.addElement("emails", false);
        serialDescriptor.addElement("finishScan", true);
        descriptor = serialDescriptor;
    }
}
