/*
 * Encodes and decodes UserFlightFullStatsAirlinesInfo as a structure of four elements, in this
 * order: list, topVisited, hasMore and totalCount. Both list serializers come lazily from the
 * model's childSerializers array, and the other two elements use the built-in boolean and int
 * serializers. deserialize reads elements in any order until the decoder reports it is done,
 * recording each index seen in a bit mask. serialize always writes the first three elements and
 * writes totalCount only when needed.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsAirlinesInfoSerializer implements ClassSerializer {

    public static final UserFlightFullStatsAirlinesInfoSerializer INSTANCE = new UserFlightFullStatsAirlinesInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsAirlinesInfo", INSTANCE, 4);
        pluginDescriptor.addElement("list", false);
        pluginDescriptor.addElement("topVisited", false);
        pluginDescriptor.addElement("hasMore", false);
        // Only totalCount is marked optional, so it may be absent from the input.
        pluginDescriptor.addElement("totalCount", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        final LazyValue[] lazies = UserFlightFullStatsAirlinesInfo.childSerializers;
        // The order must match the element indices in the descriptor.
        return new Serializer[] { (Serializer) lazies[0].getValue(), (Serializer) lazies[1].getValue(), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UserFlightFullStatsAirlinesInfoSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final LazyValue[] lazies = UserFlightFullStatsAirlinesInfo.childSerializers;
        int reading = 1;
        // Bits 0x1, 0x2, 0x4 and 0x8 record that elements 0 through 3 were read, and the mask goes
        // to the constructor with the values. If totalCount is absent, its bit stays clear and the
        // local stays 0.
        int mask = 0;
        boolean hasMore = false;
        int totalCount = 0;
        List list = null;
        List topVisited = null;
        while (reading != 0) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's done marker, which ends the loop. Any index outside 0 to 3
            // throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            totalCount = compositeDecoder.decodeIntElement(descriptor, 3);
                            mask |= 0x8;
                        }
                        else {
                            hasMore = compositeDecoder.decodeBooleanElement(descriptor, 2);
                            mask |= 0x4;
                        }
                    }
                    else {
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded with the earlier result available.
                        topVisited = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, (Serializer) lazies[1].getValue(), topVisited);
                        mask |= 0x2;
                    }
                }
                else {
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (Serializer) lazies[0].getValue(), list);
                    mask |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        // The structure is closed before the object is built. A decoding error thrown earlier
        // skips both steps.
        compositeDecoder.endStructure(descriptor);
        return new UserFlightFullStatsAirlinesInfo(mask, list, topVisited, hasMore, totalCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final UserFlightFullStatsAirlinesInfo info = (UserFlightFullStatsAirlinesInfo) o;
        final SerialDescriptor descriptor = UserFlightFullStatsAirlinesInfoSerializer.descriptor;
        final CompositeEncoder compositeEncoder = valueEncoder.beginStructure(descriptor);
        final LazyValue[] lazies = UserFlightFullStatsAirlinesInfo.childSerializers;
        final Serializer listSerializer = (Serializer) lazies[0].getValue();
        final List list = info.list;
        final int totalCount = info.totalCount;
        // Elements are written in index order.
        compositeEncoder.encodeSerializableElement(descriptor, 0, listSerializer, list);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (Serializer) lazies[1].getValue(), info.topVisited);
        compositeEncoder.encodeBooleanElement(descriptor, 2, info.hasMore);
        // totalCount is only written when it differs from the list size or defaults are encoded
        if (compositeEncoder.shouldEncodeDefaults() || totalCount != info.list.size()) {
            compositeEncoder.encodeIntElement(descriptor, 3, totalCount);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
