/*
 * Serializes and deserializes UserStatsRecapInfo.Stats.Destinations.Point2 with
 * kotlinx.serialization as a four-element structure: departure and arrival through
 * LocationInfoSerializer, then isDepartureNew and isArrivalNew as booleans. The descriptor is
 * built once in the static block and fixes element indices 0 to 3. childSerializers, deserialize
 * and serialize all rely on that same order, so adding or reordering an element means changing all
 * four places together.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DestinationPointSerializer implements GeneratedSerializer {
    public static final DestinationPointSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DestinationPointSerializer destinationPointSerializer = new DestinationPointSerializer();
        INSTANCE = destinationPointSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsRecapInfo.Stats.Destinations.Point", destinationPointSerializer, 4);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("departure", false);
        pluginGeneratedSerialDescriptor.addElement("arrival", false);
        pluginGeneratedSerialDescriptor.addElement("isDepartureNew", false);
        pluginGeneratedSerialDescriptor.addElement("isArrivalNew", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        // Chained assignment: slots 0 and 1 get the location serializer and slots 2 and 3 the
        // boolean one, matching the descriptor order.
        serializers[1] = serializers[0] = LocationInfoSerializer.INSTANCE;
        serializers[3] = serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit n is set when element n is read. For example, reading only departure and
        // isArrivalNew gives 1 | 8 = 9, which the Point2 constructor receives along with the
        // values.
        int mask = 0;
        boolean isDepartureNew = false;
        boolean isArrivalNew = false;
        LatLng2 departure = null;
        LatLng2 arrival = null;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop, so elements may arrive in any
            // order.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value to
                // decodeSerializableElement.
                departure = (LatLng2) composite.decodeSerializableElement(desc, 0, LocationInfoSerializer.INSTANCE, departure);
                mask |= 1;
            } else if (index == 1) {
                arrival = (LatLng2) composite.decodeSerializableElement(desc, 1, LocationInfoSerializer.INSTANCE, arrival);
                mask |= 2;
            } else if (index == 2) {
                isDepartureNew = composite.decodeBooleanElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                isArrivalNew = composite.decodeBooleanElement(desc, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new UserStatsRecapInfo.Stats.Destinations.Point2(mask, departure, arrival, isDepartureNew, isArrivalNew);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserStatsRecapInfo.Stats.Destinations.Point2 point2 = (UserStatsRecapInfo.Stats.Destinations.Point2) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        LocationInfoSerializer locationInfoSerializer = LocationInfoSerializer.INSTANCE;
        composite.encodeSerializableElement(desc, 0, locationInfoSerializer, point2.departure);
        composite.encodeSerializableElement(desc, 1, locationInfoSerializer, point2.arrival);
        composite.encodeBooleanElement(desc, 2, point2.isDepartureNew);
        // All four elements are written every time, in index order.
        composite.encodeBooleanElement(desc, 3, point2.isArrivalNew);
        composite.endStructure(desc);
    }
}
