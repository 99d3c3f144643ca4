/*
 * Converts app review records to and from a structured format with two optional elements: a long
 * timestamp at index 0 and a boolean agreement flag at index 1. Decoding accepts the elements in
 * whatever order the decoder reports them and records which ones arrived in a bitmask that goes to
 * the record's constructor with the values. Encoding skips a field that still holds its default
 * unless the encoder asks for defaults. The descriptor built in the static block serves both
 * directions, so its element order must match the indices used here.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AppReviewDTOSerializer implements ClassSerializer {
    public static final AppReviewDTOSerializer INSTANCE = new AppReviewDTOSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * Child serializers follow descriptor order: the long serializer for index 0, then the boolean
     * serializer for index 1.
     */
    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{
            LongSerializer.INSTANCE,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        long lt = 0L;
        boolean ua = false;
        // Bit 1 marks the timestamp as read and bit 2 the flag; both present gives 3, and input
        // with only userAgreed gives 2 with lt left at 0.
        int bits = 0;
        boolean cont = true;
        while (cont) {
            int index = input.decodeElementIndex(desc);
            // -1 means the decoder has no more elements; any index other than 0 or 1 is rejected
            // with UnknownFieldException.
            if (index == -1) {
                cont = false;
            } else if (index == 0) {
                lt = input.decodeLongElement(desc, 0);
                bits |= 1;
            } else if (index == 1) {
                ua = input.decodeBooleanElement(desc, 1);
                bits |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop sees -1, so an unknown index leaves the structure
        // unfinished when the exception escapes.
        input.endStructure(desc);
        AppReviewDTO dto = new AppReviewDTO(bits, lt, ua);
        return dto;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object value) {
        AppReviewDTO self = (AppReviewDTO) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        boolean doLt = true;
        // With defaults off, a timestamp of -1 counts as the default and is left out of the
        // output.
        if (!output.shouldEncodeDefaults()) {
            if (self.lastTimestamp == -1L) doLt = false;
        }
        if (doLt) {
            long lt = self.lastTimestamp;
            output.encodeLongElement(desc, 0, lt);
        }
        boolean doUa = true;
        // A false flag is left out in the same way unless the encoder wants defaults.
        if (!output.shouldEncodeDefaults()) {
            if (!self.userAgreed) doUa = false;
        }
        if (doUa) {
            boolean ua = self.userAgreed;
            output.encodeBooleanElement(desc, 1, ua);
        }
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor("ru.obletro.i_rate_app.repository.AppReviewDTO", INSTANCE, 2);
        // true marks each element optional, which fits the decoder accepting input that lacks
        // either field.
        p.addElement("lastTimestamp", true);
        p.addElement("userAgreed", true);
        descriptor = p;
    }
}
