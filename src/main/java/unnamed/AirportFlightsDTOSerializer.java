/*
 * Converts an ApiCacheResponse to and from a kotlinx.serialization structure that holds one
 * required element, "flights". The static block builds the single shared INSTANCE and its
 * descriptor once. Both serialize and deserialize open a structure on that descriptor, handle
 * element 0 with the list serializer held lazily in ApiCacheResponse.serializers, and then close
 * the structure.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportFlightsDTOSerializer implements ClassSerializer {
    public static final AirportFlightsDTOSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportFlightsDTOSerializer airportFlightsDTOSerializer = new AirportFlightsDTOSerializer();
        INSTANCE = airportFlightsDTOSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.repository.airport_flights.AirportFlightsDTO", airportFlightsDTOSerializer, 1);
        // The false flag marks the element as not optional, and its position gives it index 0,
        // which is the index both deserialize and serialize use.
        pluginGeneratedSerialDescriptor.addElement("flights", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) ApiCacheResponse.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] serializers = ApiCacheResponse.serializers;
        List list = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The list decoded so far is passed back in, so a repeated "flights" key is
                // decoded against the earlier value; i2 becomes 1 to record that the element was
                // seen.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (Serializer) serializers[0].getValue(), list);
                i2 = 1;
            } else {
                // Any index other than 0 or the end marker -1 means the decoder reported a field
                // that this descriptor does not declare.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // When no "flights" key is present, the loop ends at once and this builds
        // ApiCacheResponse(null, 0).
        return new ApiCacheResponse(list, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiCacheResponse apiCacheResponse = (ApiCacheResponse) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, (Serializer) ApiCacheResponse.serializers[0].getValue(), apiCacheResponse.flights);
        beginStructure.endStructure(descriptor2);
    }
}
