/*
 * Reads and writes a two-field structure, taxiIds then publicIds, as StatsBundle.StatsMeta. The
 * static block builds the single instance and its descriptor. childSerializers, deserialize and
 * serialize all take their field serializers from the lazily resolved
 * StatsBundle.StatsMeta.serializers array, so indices 0 and 1 must stay in the order the
 * descriptor declares them.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportSelectedIdsSerializer implements ClassSerializer {

    public static final AirportSelectedIdsSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportSelectedIdsSerializer serializer = new AirportSelectedIdsSerializer();
        INSTANCE = serializer;
        // The element count 2 matches the two addElement calls that follow, and their order fixes
        // each field's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_airports.api.response.AirportTransportInfoResponseObj.SelectedIds",
                serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("taxiIds", false);
        pluginGeneratedSerialDescriptor.addElement("publicIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = StatsBundle.StatsMeta.serializers;
        // Each element serializer is passed through BaseHandle.nullable, which matches the
        // nullable element calls used in deserialize and serialize.
        return new Serializer[]{BaseHandle.nullable(
                (Serializer) lazyValueArr[0].getValue()), BaseHandle.nullable(
                        (Serializer) lazyValueArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = StatsBundle.StatsMeta.serializers;
        List list = null;
        List list2 = null;
        // running ends the loop once the decoder returns -1. i is a bit mask of the fields seen:
        // bit 1 for taxiIds and bit 2 for publicIds, so reading both gives 3 and reading only
        // publicIds gives 2.
        int running = 1;
        int i = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The current list is passed as the prior value for this element.
                list = (List) compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), list);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is rejected, because the descriptor declares
                    // only two elements.
                    throw new UnknownFieldException(index);
                }
                list2 = (List) compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 1, (Serializer) lazyValueArr[1].getValue(), list2);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A list whose field never appeared is still null here.
        return new StatsBundle.StatsMeta(i, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        StatsBundle.StatsMeta statsMeta = (StatsBundle.StatsMeta) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = StatsBundle.StatsMeta.serializers;
        // Items are written at index 0 and tags at index 1, the same indices deserialize reads
        // them from.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                (Serializer) lazyValueArr[0].getValue(), statsMeta.items);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                (Serializer) lazyValueArr[1].getValue(), statsMeta.tags);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
