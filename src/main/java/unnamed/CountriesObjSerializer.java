/*
 * Converts a CountriesObj with two fields, total and flags, to and from kotlinx.serialization
 * encoders and decoders. One shared descriptor names the structure and its two elements in index
 * order, and both deserialize and serialize walk it. Index 0 uses IntSerializer, and index 1 uses
 * the lazily resolved serializer at position 1 of CountriesObj.childSerializers. Decoding accepts
 * the fields in any order and records the ones it saw in a bit mask that it hands to the
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CountriesObjSerializer implements GeneratedSerializer {

    public static final CountriesObjSerializer INSTANCE = new CountriesObjSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 2, is the element count. The addElement calls must follow in this
        // order, because their position becomes the element index used below, and false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.CountriesObj", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("flags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] kSerializerArr = GetFlightForWidgetStatsObj.CountriesObj.childSerializers;
        // Both child serializers are reported wrapped as nullable, and the flags serializer is
        // resolved from its lazy value on each call.
        return new Serializer[]{BaseHandle.nullable(IntSerializer.INSTANCE), BaseHandle.nullable((Serializer) kSerializerArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] kSerializerArr = GetFlightForWidgetStatsObj.CountriesObj.childSerializers;
        boolean decoding = true;
        // Bit mask of decoded fields, with bit 1 for total and bit 2 for flags: a payload with
        // only flags yields 2, and one with both yields 3.
        int i = 0;
        Integer num = null;
        List list = null;
        while (decoding) {
            // -1 signals the end of the structure; any other value is an element position from the
            // descriptor.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                decoding = false;
            } else if (iDecodeElementIndex == 0) {
                // The previous value is passed back, so a repeated field is decoded with the
                // earlier result available.
                num = (Integer) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Indexes above 1 are rejected, not skipped.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (Serializer) kSerializerArr[1].getValue(), list);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Fields that were not seen stay null, and the mask tells the constructor which fields
        // were present.
        return new GetFlightForWidgetStatsObj.CountriesObj(i, num, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        GetFlightForWidgetStatsObj.CountriesObj self = (GetFlightForWidgetStatsObj.CountriesObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] kSerializerArr = GetFlightForWidgetStatsObj.CountriesObj.childSerializers;
        // Both elements are always written in index order, even when a value is null.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, self.total);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (Serializer) kSerializerArr[1].getValue(), self.flags);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
