/*
 * Serializer for LabelHolder2 with one nullable string element named "code". deserialize loops
 * until -1 and records in mask whether code arrived, and serialize writes the label back under the
 * same index.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetPaymentOfferRequestSerializer implements q19 {
    /**
     * Static initializers run in textual order, so INSTANCE is set before the static block and the
     * descriptor builder receives a non-null owner.
     */
    public static final GetPaymentOfferRequestSerializer INSTANCE = new GetPaymentOfferRequestSerializer();
    @NotNull
    private static final fag descriptor;

    static {
        i8e descriptorBuilder = new i8e("ru.obletro.i_subscriptions.api.request.GetPaymentOfferRequest", INSTANCE, 1);
        descriptorBuilder.k("code", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BaseHandle.nullable(xih.a)};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = getDescriptor();
        ds3 compositeDecoder = decoder.b(serialDescriptor);
        String code = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.h(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 is valid; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                code = (String) compositeDecoder.w(serialDescriptor, 0, xih.a, code);
                // Mask becomes 1 once code is read, so input without code yields LabelHolder2(0,
                // null).
                mask = 1;
            }
        }
        compositeDecoder.o(serialDescriptor);
        return new LabelHolder2(mask, code);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LabelHolder2 labelHolder = (LabelHolder2) value;
        fag serialDescriptor = getDescriptor();
        es3 compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null label is written only when B() returns true, and a non-null label is always
        // written.
        if (compositeEncoder.B() || labelHolder.label != null) {
            compositeEncoder.z(serialDescriptor, 0, xih.a, labelHolder.label);
        }
        compositeEncoder.e();
    }
}
