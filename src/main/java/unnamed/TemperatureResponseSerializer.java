/*
 * Encodes and decodes CommonTemperatureResponseObj as a two-element structure: an int "value" at
 * index 0 and a string "unit" at index 1. The descriptor is built once in the static block.
 * deserialize reads indices until it gets -1 and records each field it sees as a bit in mask. It
 * then passes mask, unit and value to the constructor. serialize writes both fields in index order
 * and then ends the structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TemperatureResponseSerializer
        implements ClassSerializer {
    public static final TemperatureResponseSerializer instance;
    @NotNull
    private static final fag descriptor;

    static {
        instance = new TemperatureResponseSerializer();
        // The element count of 2 must match the two names registered below, in index order.
        i8e serialDescriptor = new i8e("ru.obletro.network.common_response.measure.CommonTemperatureResponseObj", instance, 2);
        serialDescriptor.k("value", false);
        serialDescriptor.k("unit", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The array order follows the descriptor indices: the first entry is for value, the second
        // for unit.
        Serializer[] serializers = new Serializer[]{xda.a, xih.a};
        return serializers;
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = TemperatureResponseSerializer.descriptor;
        ds3 compositeDecoder = decoder.b(descriptor);
        String unit = null;
        boolean decoding = true;
        int mask = 0;
        // value defaults to 0 and unit to null when the input lacks them; mask tells the
        // constructor which fields were actually read.
        int value = 0;
        while (decoding) {
            int index = compositeDecoder.h(descriptor);
            if (index == -1) {
                decoding = false;
                continue;
            }
            if (index == 0) {
                value = compositeDecoder.r(descriptor, 0);
                // For example, reading both fields gives mask 3, while reading only unit gives
                // mask 2.
                mask |= 1;
                continue;
            }
            if (index != 1) {
                // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            unit = compositeDecoder.l(descriptor, 1);
            mask |= 2;
        }
        compositeDecoder.o(descriptor);
        return new CommonTemperatureResponseObj(mask, unit, value);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CommonTemperatureResponseObj response = (CommonTemperatureResponseObj) value;
        fag descriptor = TemperatureResponseSerializer.descriptor;
        es3 compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.u(0, response.value, descriptor);
        compositeEncoder.v(descriptor, 1, response.unit);
        compositeEncoder.e();
    }
}
