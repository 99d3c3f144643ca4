/*
 * kotlinx.serialization serializer for a response with one nullable list element, flights. The
 * static block creates the singleton and a descriptor holding that one element. deserialize reads
 * element indexes until the decoder returns -1 (CompositeDecoder.DECODE_DONE), and serialize
 * always writes flights. Both take the element serializer lazily from
 * UserStatsFlightsByRefResponse.childSerializers[0] and wrap it as nullable.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsFlightsByRefResponseSerializer
        implements ClassSerializer {
    public static final UserStatsFlightsByRefResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BaseHandle.nullable((Serializer) UserStatsFlightsByRefResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserStatsFlightsByRefResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazyValue[] childSerializers = UserStatsFlightsByRefResponse.childSerializers;
        List flights = null;
        boolean decoding = true;
        // Bit mask of decoded fields. It stays 0 if flights never appears and becomes 1 once it
        // does, and it is passed to the response constructor with the list.
        int seenFields = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                // Any index other than 0 aborts decoding with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed as the previous value, so a repeated flights
                // element is decoded with the earlier list available.
                flights = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, BaseHandle.nullable((Serializer) childSerializers[0].getValue()), flights);
                seenFields = 1;
                continue;
            }
            decoding = false;
        }
        // Runs only after the decoder signals that no elements remain.
        compositeDecoder.endStructure(descriptor);
        return new UserStatsFlightsByRefResponse(flights, seenFields);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object object) {
        UserStatsFlightsByRefResponse response = (UserStatsFlightsByRefResponse) object;
        SerialDescriptor descriptor = UserStatsFlightsByRefResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(descriptor);
        // flights is written even when null, through the nullable wrapper.
        compositeEncoder.encodeSerializableElement(descriptor, 0, BaseHandle.nullable((Serializer) UserStatsFlightsByRefResponse.childSerializers[0].getValue()), response.flights);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        INSTANCE = new UserStatsFlightsByRefResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsFlightsByRefResponseObj", INSTANCE, 1);
        // The false argument marks flights as not optional.
        pluginGeneratedSerialDescriptor.addElement("flights", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
