/*
 * A kotlinx.serialization serializer that maps a two-element structure, latitude then longitude,
 * to LatLng2. Both elements are plain doubles with fixed indices 0 and 1. Decoding tracks which
 * ones arrived in a bit mask handed to LatLng2.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LocationInfoSerializer implements ClassSerializer {
    public static final LocationInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        LocationInfoSerializer serializer = new LocationInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.location.LocationInfo", serializer, 2);
        generated.addElement("latitude", false);
        generated.addElement("longitude", false);
        descriptor = generated;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One DoubleSerializer instance fills both slots, index 0 for latitude and index 1 for
        // longitude.
        Serializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new Serializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // An element missing from the input keeps 0.0 here; the mask shows which of the two values
        // actually came in.
        double latitude = 0.0;
        double longitude = 0.0;
        int seenMask = 0;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    longitude = composite.decodeDoubleElement(desc, 1);
                    seenMask |= 2;
                } else {
                    latitude = composite.decodeDoubleElement(desc, 0);
                    // Bit 1 marks latitude and bit 2 longitude; e.g. input with only longitude
                    // gives mask 2 and latitude 0.0.
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        // Unlike FriendNotificationsResponseSerializer, the mask is passed last, after the two
        // coordinates.
        return new LatLng2(latitude, longitude, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LatLng2 location = (LatLng2) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both coordinates are always written, in index order.
        composite.encodeDoubleElement(desc, 0, location.latitude);
        composite.encodeDoubleElement(desc, 1, location.longitude);
        composite.endStructure(desc);
    }
}
