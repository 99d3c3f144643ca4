/*
 * Serializes and deserializes an account-limit payload of four elements: three ints (limit, used,
 * freeFlightsLeft) and one boolean (isLimitReached). The static descriptor fixes element indices 0
 * to 3, and childSerializers, deserialize and serialize all depend on that order. Decoding takes
 * elements in whatever order the decoder reports them and records each element it sees as a bit in
 * a mask, which is passed to SerialPayload.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ImportAccountLimitResponseSerializer implements GeneratedSerializer {
    public static final ImportAccountLimitResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ImportAccountLimitResponseSerializer importAccountLimitResponseSerializer = new ImportAccountLimitResponseSerializer();
        INSTANCE = importAccountLimitResponseSerializer;
        // The last argument is the element count, which must match the four addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.CommonUserEmailImportAccountLimitResponseObj", importAccountLimitResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("limit", false);
        pluginGeneratedSerialDescriptor.addElement("used", false);
        pluginGeneratedSerialDescriptor.addElement("freeFlightsLeft", false);
        pluginGeneratedSerialDescriptor.addElement("isLimitReached", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order matters: the three int serializers cover elements 0 to 2 and the boolean
        // serializer covers element 3.
        IntElementSerializer intSerializer = IntElementSerializer.INSTANCE;
        return new Serializer[]{intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Elements that never arrive keep these defaults; the mask is what tells them apart from a
        // decoded zero or false.
        int mask = 0;
        int limit = 0;
        int freeFlightsLeft = 0;
        int used = 0;
        boolean isLimitReached = false;
        while (true) {
            // -1 means no elements remain; any other index outside 0 to 3 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    limit = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    bit = 1;
                } else {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            isLimitReached = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                            bit = 8;
                        } else {
                            freeFlightsLeft = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            bit = 4;
                        }
                    } else {
                        used = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        bit = 2;
                    }
                }
                // The bits are 1 for limit, 2 for used, 4 for freeFlightsLeft and 8 for
                // isLimitReached, so input carrying only limit and isLimitReached gives mask 9.
                mask |= bit;
            } else {
                // The structure is closed before the payload is built, so an error on closing
                // stops construction.
                compositeDecoder.endStructure(serialDescriptor);
                return new SerialPayload(mask, limit, used, freeFlightsLeft, isLimitReached);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialPayload serialPayload = (SerialPayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All four elements are always written, in index order, whatever their values.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, serialPayload.limit);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, serialPayload.used);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, serialPayload.freeFlightsLeft);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, serialPayload.isLimitReached);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
