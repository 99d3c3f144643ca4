/*
 * Converts DelayPredict.Reason.Context to and from a kotlinx.serialization stream with one String
 * element, airport, at index 0. The static descriptor names that element, and deserialize and
 * serialize both address it by that same index.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DelayReasonContextSerializer implements q19 {

    public static final DelayReasonContextSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    @Override
    public final gqa[] childSerializers() {
        // One child entry, matching the single airport element.
        return new gqa[]{xih.a};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = DelayReasonContextSerializer.descriptor;
        ds3 composite = decoder.b(descriptor);
		// Bit 0 records that airport was read, and the Context constructor receives this mask
		// along with the value.
		int mask = 0;
        String airport = null;
        while (true) {
			int lookup = composite.h(descriptor);
			// If -1 comes first, the mask stays 0 and airport stays null.
			if (lookup == -1) {
				break;
			}
            else if (lookup == 0) {
                airport = composite.l(descriptor, 0);
				mask = mask | 1;
			}
            else {
				throw new UnknownFieldException(lookup);
			}
        }
        composite.o(descriptor);
        return new DelayPredict.Reason.Context(mask, airport);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        DelayPredict.Reason.Context context = (DelayPredict.Reason.Context) value;
        fag descriptor = DelayReasonContextSerializer.descriptor;
        es3 composite = encoder.b(descriptor);
        composite.v(descriptor, 0, context.airport);
        composite.e();
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor is constructed
        // with it.
        INSTANCE = new DelayReasonContextSerializer();
        i8e generatedDescriptor = new i8e("ru.obletro.domain.flights.DelayPredict.Reason.Context", INSTANCE, 1);
        generatedDescriptor.k("airport", false);
        descriptor = generatedDescriptor;
    }
}
