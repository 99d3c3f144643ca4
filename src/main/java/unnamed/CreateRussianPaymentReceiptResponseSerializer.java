/*
 * Converts a response object with a single string element, paymentURL, to and from a structured
 * encoding. A static descriptor, built once when the class loads, names that element. deserialize
 * reads whatever indices the decoder reports until the end signal, then builds the object from the
 * value and a bit mask of the elements it saw. serialize writes the one element between beginning
 * and ending the structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateRussianPaymentReceiptResponseSerializer implements ClassSerializer {
    /**
     * Declared before the static block, so the descriptor built there receives a non-null
     * instance.
     */
    public static final CreateRussianPaymentReceiptResponseSerializer INSTANCE = new CreateRussianPaymentReceiptResponseSerializer();

    @NotNull
    private static final DescriptorInfo descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.i_subscriptions.api.response.CreateRussianPaymentReceiptResponseObj", INSTANCE, 1);
        // false marks the element as not optional, and its position here fixes it at index 0.
        generatedDescriptor.addElement("paymentURL", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{TextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo descriptor2 = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        String str = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = structure.decodeStringElement(descriptor2, 0);
                // Bit 0 records that paymentURL appeared; input without it leaves the mask at 0
                // and the string null.
                seenMask = 1;
            } else {
                // Any index other than 0 or -1 aborts the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor2);
        return new CreateRussianPaymentReceiptResponseObj(seenMask, str);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CreateRussianPaymentReceiptResponseObj response = (CreateRussianPaymentReceiptResponseObj) value;
        DescriptorInfo descriptor2 = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        structure.encodeStringElement(descriptor2, 0, response.paymentURL);
        structure.endStructure(descriptor2);
    }
}
