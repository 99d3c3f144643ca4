/*
 * kotlinx.serialization serializer that maps FeatureFlag2 to a structure with one boolean element
 * named isUpvote, and back again. The single INSTANCE and its descriptor are created together at
 * class load. serialize writes the enabled field at index 0. deserialize keeps reading element
 * indexes until the decoder returns -1.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class RateAirportTipRequestSerializer implements ClassSerializer {

    public static final RateAirportTipRequestSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        RateAirportTipRequestSerializer serializer = new RateAirportTipRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_airport_tips.api.request.RateAirportTipRequest",
                serializer,
                1);
        desc.k("isUpvote", false);
        descriptor = desc;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.b(desc);
        boolean loop = true;
        // seen becomes 1 once isUpvote has been read, and it is passed to FeatureFlag2. An input
        // without the field therefore yields seen 0 and isUpvote false.
        int seen = 0;
        boolean isUpvote = false;
        while (loop) {
            int i = composite.h(desc);
            if (i == -1) {
                loop = false;
            } else if (i != 0) {
                // Any index other than 0 or -1 is rejected rather than skipped, so unexpected
                // fields fail decoding.
                throw new UnknownFieldException(i);
            } else {
                isUpvote = composite.A(desc, 0);
                seen = 1;
            }
        }
        composite.o(desc);
        return new FeatureFlag2(seen, isUpvote);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FeatureFlag2 flag = (FeatureFlag2) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.l(desc, 0, flag.enabled);
        composite.e();
    }
}
