/*
 * Converts UserStatsCountriesInfoObj to and from a seven-element structure of three Ints, three
 * nullable lists and a Boolean. The descriptor built in the static block fixes each element's
 * index, and childSerializers, deserialize and serialize all use those same indices. The list
 * serializers come from UserStatsCountriesInfoObj.serializers at positions 3 to 5, so that array
 * and the descriptor must stay in step.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsCountriesInfoSerializer implements GeneratedSerializer {
    public static final UserStatsCountriesInfoSerializer INSTANCE = new UserStatsCountriesInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the addElement calls below, whose order sets indices 0 to
        // 6.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsCountriesInfoObj", INSTANCE, 7);
        // Every element is added with false, so none is marked optional.
        pluginGeneratedSerialDescriptor.addElement("visited", false);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("percentage", false);
        pluginGeneratedSerialDescriptor.addElement("regions", false);
        pluginGeneratedSerialDescriptor.addElement("top", false);
        pluginGeneratedSerialDescriptor.addElement("flags", false);
        pluginGeneratedSerialDescriptor.addElement("hasMore", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public UserStatsCountriesInfoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each list serializer is wrapped as nullable because regions, top and flags may be null.
        KSerializer regionsSerializer = BaseHandle.nullable((KSerializer) UserStatsCountriesInfoObj.serializers[3].getValue());
        KSerializer topSerializer = BaseHandle.nullable((KSerializer) UserStatsCountriesInfoObj.serializers[4].getValue());
        KSerializer flagsSerializer = BaseHandle.nullable((KSerializer) UserStatsCountriesInfoObj.serializers[5].getValue());
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Array positions follow descriptor indices: three IntSerializer slots for visited, total
        // and percentage, the lists at 3 to 5, and the Boolean at 6.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, regionsSerializer, topSerializer, flagsSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // seen records which elements arrived, with bit n for index n. An input with visited,
        // total and hasMore gives 1 | 2 | 64 = 67, leaving percentage 0 and the lists null; all
        // seven elements give 127.
        int seen = 0;
        int visited = 0;
        int total = 0;
        int percentage = 0;
        boolean hasMore = false;
        boolean running = true;
        List regions = null;
        List top = null;
        List flags = null;


        while (running) {
            int index = decoderBeginStructure.decodeElementIndex(serialDescriptor);
            // Each branch uses continue to fetch the next index, and -1 from decodeElementIndex
            // ends the loop.
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    visited = decoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    total = decoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    percentage = decoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // The current value is passed as the old one, and serialize uses the same
                    // serializer from the array.
                    regions = (List) decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) UserStatsCountriesInfoObj.serializers[3].getValue(), regions);
                    seen |= 8;
                    continue;
                case 4:
                    top = (List) decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) UserStatsCountriesInfoObj.serializers[4].getValue(), top);
                    seen |= 16;
                    continue;
                case 5:
                    flags = (List) decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) UserStatsCountriesInfoObj.serializers[5].getValue(), flags);
                    seen |= 32;
                    continue;
                case 6:
                    hasMore = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 throws UnknownFieldException and abandons the
                    // object.
                    throw new UnknownFieldException(index);
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        // Argument order after seen mirrors the descriptor indices 0 to 6.
        return new UserStatsCountriesInfoObj(seen, visited, total, percentage, regions, top, flags, hasMore);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserStatsCountriesInfoObj info = (UserStatsCountriesInfoObj) value;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.u(0, info.visited, serialDescriptor);
        encoderBeginStructure.u(1, info.total, serialDescriptor);
        encoderBeginStructure.u(2, info.percentage, serialDescriptor);
        // The three lists are written with the nullable encoder and the same array serializers
        // that deserialize reads with, so null lists need no special case.
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) UserStatsCountriesInfoObj.serializers[3].getValue(), info.regions);
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) UserStatsCountriesInfoObj.serializers[4].getValue(), info.top);
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) UserStatsCountriesInfoObj.serializers[5].getValue(), info.flags);
        // hasMore is written last, at index 6, matching its position in the descriptor.
        encoderBeginStructure.encodeBooleanElement(serialDescriptor, 6, info.hasMore);
        encoderBeginStructure.e();
    }
}
