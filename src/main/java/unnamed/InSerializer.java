/*
 * Serializer for a type named "In" with one required int element called value; it encodes
 * Holder.Operator.Value as a single-field structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class InSerializer implements GeneratedSerializer {

    public static final InSerializer INSTANCE = new InSerializer();
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor descriptor2 = new GeneratedDescriptor("In", INSTANCE, 1);
        descriptor2.addElement("value", false);
        descriptor = descriptor2;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // There is only one child serializer, matching the descriptor's single element at index 0.
        return new ElementSerializer[]{IntCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        boolean running = true;
        int seen1 = 0;
        int value = 0;
        // Reads indices until the decoder returns -1. Index 0 fills value and records its presence
        // in seen1, and any other index throws UnknownFieldException. If value never arrives,
        // seen1 and value both stay 0 and are passed on to the constructor as they are.
        while (running) {
            int index = decoder2.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    value = decoder2.decodeIntElement(desc, 0);
                    seen1 = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = false;
            }
        }
        decoder2.endStructure(desc);
        return new Holder.Operator.Value(seen1, value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Holder.Operator.Value self = (Holder.Operator.Value) obj;
        TypeDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Always writes value at index 0, which is the only index deserialize accepts.
        output.encodeIntElement(desc, 0, self.value);
        output.endStructure(desc);
    }
}
