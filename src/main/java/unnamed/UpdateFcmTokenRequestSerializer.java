/*
 * Serializer for RateLimit with two elements: a required string key and an optional int count.
 * deserialize collects the decoded values along with a bitmask of the elements it saw. serialize
 * omits the count when it equals 2, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateFcmTokenRequestSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * Created before the static block runs, so the descriptor below receives a non-null INSTANCE.
     */
    public static final UpdateFcmTokenRequestSerializer INSTANCE = new UpdateFcmTokenRequestSerializer();

    public UpdateFcmTokenRequestSerializer() {
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        return new Serializer[]{
                stringSerializer,
                intSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // Bit 0 is set for the key and bit 1 for the count; input holding only the key gives 1, so
        // the constructor knows the count was absent.
        int index = 0;
        int state = 1;
        String f0 = null;
        // 0 is only a placeholder; when element 1 is missing, the mask rather than this value
        // tells the constructor.
        int f1 = 0;

        while (state != 0) {
            int decode = input.decodeElementIndex(desc);

            switch (decode) {
                case -1:
                    state = 0;
                    break;

                case 0:
                    f0 = input.decodeStringElement(desc, 0);
                    index |= 1;
                    break;

                case 1:
                    f1 = input.decodeIntElement(desc, 1);
                    index |= 2;
                    break;

                default:
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(decode);
            }
        }

        input.endStructure(desc);

        return new RateLimit(index, f0, f1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        RateLimit dto = (RateLimit) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeStringElement(desc, 0, dto.key);
        // A count of 2 is left out of the output unless the format asks for defaults; any other
        // count is always written.
        if (output.shouldEncodeElementDefault(desc, 1) || dto.maxRequests != 2) {
            output.encodeIntElement(desc, 1, dto.maxRequests);
        }

        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_notifications.api.request.UpdateFcmTokenRequest", INSTANCE, 2);
        desc.addElement("", false);
        // The optional flag on element 1 matches the skip in serialize and lets input omit it.
        desc.addElement("platform", true);

        descriptor = desc;
    }
}
