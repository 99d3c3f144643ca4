/*
 * Converts WidgetSpec values to and from a five-element structure described by the shared
 * descriptor: two floats, an int, a nested object handled by CommonDistanceResponseSerializer, and
 * a list whose serializer is read lazily from slot 4 of WidgetSpec.childSerializers. The single
 * instance and the descriptor are both built once, when the class loads. deserialize accepts
 * elements in whatever order the decoder reports them and records which ones it saw. serialize
 * always writes them in index order 0 to 4.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonFlightStatsResponseObjSerializer implements GeneratedSerializer {
    public static final CommonFlightStatsResponseObjSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Entries must follow the descriptor's element order (0 to 4), because each position
        // supplies the serializer for that index.
        LazyValue[] lazyValueArr = WidgetSpec.childSerializers;
        return new Serializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, CommonDistanceResponseSerializer.instance, BaseHandle.wrapForSerialization((Serializer) lazyValueArr[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder decoder3 = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        LazyValue[] lazyValueArr = WidgetSpec.childSerializers;
        // Bitmask of the elements actually decoded: index n sets bit 1 << n. For example, input
        // carrying only days and totalFlights gives 1 | 4 = 5. The mask is passed on to the
        // WidgetSpec constructor.
        int i = 0;
        StyleSource styleSource = null;
        float f = 0.0f;
        float f2 = 0.0f;
        int i2 = 0;
        List list = null;
        boolean z = true;
        while (z) {
            int h = decoder3.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                f = decoder3.decodeFloatElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (h == 1) {
                f2 = decoder3.decodeFloatElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (h == 2) {
                i2 = decoder3.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            } else if (h == 3) {
                // The value decoded so far is passed back in as the previous value, so a repeated
                // element is handed to the serializer rather than silently dropped.
                styleSource = (StyleSource) decoder3.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, CommonDistanceResponseSerializer.instance, styleSource);
                i |= 8;
            } else if (h == 4) {
                list = (List) decoder3.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), list);
                i |= 16;
            } else {
                // Any index outside 0..4 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(h);
            }
        }
        // The structure is closed only after every element has been read, and before the result is
        // built.
        decoder3.endStructure(pluginGeneratedSerialDescriptor);
        return new WidgetSpec(i, f, f2, i2, styleSource, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CommonFlightStatsResponseObjSerializer commonFlightStatsResponseObjSerializer = new CommonFlightStatsResponseObjSerializer();
        instance = commonFlightStatsResponseObjSerializer;
        // The element count of 5 and the order of the addElement calls below fix the indices used
        // by both serialize and deserialize. The false argument marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.CommonFlightStatsResponseObj", commonFlightStatsResponseObjSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("days", false);
        pluginGeneratedSerialDescriptor.addElement("hours", false);
        pluginGeneratedSerialDescriptor.addElement("totalFlights", false);
        pluginGeneratedSerialDescriptor.addElement("totalDistance", false);
        pluginGeneratedSerialDescriptor.addElement("flags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        // Any object that is not a WidgetSpec fails here with ClassCastException.
        WidgetSpec widgetSpec = (WidgetSpec) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder encoder = valueEncoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazyValue[] lazyValueArr = WidgetSpec.childSerializers;
        encoder.encodeFloatElement(pluginGeneratedSerialDescriptor, 0, widgetSpec.sizeX);
        encoder.encodeFloatElement(pluginGeneratedSerialDescriptor, 1, widgetSpec.sizeY);
        encoder.u(2, widgetSpec.columns, pluginGeneratedSerialDescriptor);
        encoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, CommonDistanceResponseSerializer.instance, widgetSpec.style);
        encoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), widgetSpec.items);
        encoder.e();
    }
}
