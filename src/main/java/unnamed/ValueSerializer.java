/*
 * Converts Measurement.Metric.Cm to and from kotlinx serialization encoders and decoders as a
 * structure with one int element, "value", at index 0. The descriptor, childSerializers,
 * deserialize and serialize must all agree on that single index.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class ValueSerializer implements GeneratedSerializer {

    public static final ValueSerializer INSTANCE = new ValueSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the one k call below.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("Cm", INSTANCE, 1);
        descriptor2.k("value", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.a};
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.b(descriptor);
        boolean running = true;
        int seenMask = 0;
        int value = 0;
        while (running) {
            // The index from h drives the loop: -1 ends it, 0 reads the int, and anything else
            // throws UnknownFieldException.
            int index = composite.h(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                value = composite.r(descriptor, 0);
                // Bit 1 records that value was present. If the structure is empty, both the mask
                // and value stay 0.
                seenMask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.o(descriptor);
        return new Measurement.Metric.Cm(seenMask, value);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Measurement.Metric.Cm cm = (Measurement.Metric.Cm) obj;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.b(descriptor);
        // Writes value at index 0 every time, even when it is 0.
        composite.u(0, cm.value, descriptor);
        composite.e();
    }
}
