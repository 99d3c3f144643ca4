/*
 * kotlinx serializer for the destinations stats object, which has six elements: three ints, a
 * float and two lists whose serializers come lazily from the class's typeSerializers. deserialize
 * reads elements in whatever order the decoder reports them and records each one in a bitmask that
 * it passes to the constructor. serialize writes all six elements in index order. The descriptor
 * is built once in the static block, and its element order fixes the indices that both directions
 * use.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DestinationsResponseObjSerializer implements GeneratedSerializer {
public static final DestinationsResponseObjSerializer INSTANCE = new DestinationsResponseObjSerializer();
@NotNull
private static final SerialDescriptor descriptor;

@Override
public final Serializer[] childSerializers() {
    // The array order must match the descriptor indices; only slots 4 and 5 of the lazy holders
    // are read, because the first four elements use the shared int and float serializers.
    LazyHolder[] lazyHolders = GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj.typeSerializers;
    Object[] value = new Serializer[6];
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    value[0] = intSerializer;
    value[1] = intSerializer;
    value[2] = intSerializer;
    value[3] = FloatSerializer.INSTANCE;
    value[4] = lazyHolders[4].getValue();
    value[5] = lazyHolders[5].getValue();
    return (Serializer[])value;
}

@Override
public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    LazyHolder[] lazyHolders = GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj.typeSerializers;
    // n keeps the loop running, and n2 collects one bit per decoded element; reading only
    // airportsCount and flights gives 0x01 | 0x20 = 0x21.
    int n = 1;
    int n2 = 0;
    float f = 0.0f;
    int n3 = 0;
    int n4 = 0;
    int n5 = 0;
    List list = null;
    List list2 = null;
    while (n != 0) {
        // Elements may arrive in any order or not at all; -1 ends the loop, and an index outside 0
        // to 5 aborts with UnknownFieldException.
        int n6 = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (n6) {
            default: {
                throw new UnknownFieldException(n6);
            }
            case -1: {
                n = 0;
                continue;
            }
            case 0: {
                n3 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                n2 |= 1;
                continue;
            }
            case 1: {
                n4 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                n2 |= 2;
                continue;
            }
            case 2: {
                n5 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                n2 |= 4;
                continue;
            }
            case 3: {
                f = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                n2 |= 8;
                continue;
            }
            case 4: {
                // The list decoded so far is passed as the previous value, so a repeated element
                // reaches the serializer with the earlier result.
                list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (Serializer)lazyHolders[4].getValue(), list);
                n2 |= 0x10;
                continue;
            }
            case 5: {
                list2 = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (Serializer)lazyHolders[5].getValue(), list2);
                n2 |= 0x20;
                continue;
            }
        }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // The bitmask goes first so the constructor can tell which elements were actually present.
    return new GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj(n2, n3, n4, n5, f, list, list2);
}

@Override
public final SerialDescriptor getDescriptor() {
    return descriptor;
}

@Override
public final void serialize(Encoder encoder, Object object) {
    GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj object2 = (GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj) object;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    LazyHolder[] lazyHolders = GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj.typeSerializers;
    // Every element is written unconditionally, in the same order as the indices used when
    // decoding.
    compositeEncoder.encodeIntElement(serialDescriptor, 0, object2.airportsCount);
    compositeEncoder.encodeIntElement(serialDescriptor, 1, object2.countriesCount);
    compositeEncoder.encodeIntElement(serialDescriptor, 2, object2.newCountries);
    compositeEncoder.encodeFloatElement(serialDescriptor, 3, object2.worldPercentage);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (Serializer)lazyHolders[4].getValue(), object2.countryFlags);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (Serializer)lazyHolders[5].getValue(), object2.flights);
    compositeEncoder.endStructure(serialDescriptor);
}

static {
    // The element count 6 must equal the number of addElement calls below, and each false marks
    // that element as not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj", INSTANCE, 6);
    pluginGeneratedSerialDescriptor.addElement("airportsCount", false);
    pluginGeneratedSerialDescriptor.addElement("countriesCount", false);
    pluginGeneratedSerialDescriptor.addElement("newCountries", false);
    pluginGeneratedSerialDescriptor.addElement("worldPercentage", false);
    pluginGeneratedSerialDescriptor.addElement("countryFlags", false);
    pluginGeneratedSerialDescriptor.addElement("flights", false);
    descriptor = pluginGeneratedSerialDescriptor;
}
}
