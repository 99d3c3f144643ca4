/*
 * Serializes and deserializes ContinuationOfFlightResponseObj as a two-element structure: a
 * nullable string at index 0 and a nullable long at index 1. The static descriptor names both
 * elements in that order, and childSerializers lists matching serializers. deserialize and
 * serialize both address the elements by those indexes, so the descriptor, the serializer list and
 * both methods must change together.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ContinuationOfFlightResponseObjSerializer implements ClassSerializer {
    public static final ContinuationOfFlightResponseObjSerializer instance = new ContinuationOfFlightResponseObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(LongSerializer.INSTANCE) };
    }

    static {
        // instance is already set when this static block runs because its field is declared first,
        // so the descriptor receives a non-null serializer. Both elements are added with the
        // optional flag false.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.ContinuationOfFlightResponseObj", instance, 2);
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object id = null;
        Object code = null;
        // Each decoded element sets a bit in seenMask, 0x1 for code and 0x2 for id, and the
        // constructor receives that mask. For example, the mask is 0x3 when both elements arrive
        // and 0x2 when only id does.
        int seenMask = 0;
        boolean running = true;
        while (running) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            // decodeElementIndex returns -1 when no elements remain, which ends the loop. Any
            // index other than 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, id);
                    seenMask |= 0x2;
                }
                else {
                    code = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                    seenMask |= 0x1;
                }
            }
            else {
                running = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ContinuationOfFlightResponseObj(seenMask, (String)code, (Long)id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ContinuationOfFlightResponseObjSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final ContinuationOfFlightResponseObj response = (ContinuationOfFlightResponseObj)o;
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        // Both fields are written in index order even when they are null.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, response.code);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, response.id);
        beginStructure.endStructure(descriptor);
    }
}
