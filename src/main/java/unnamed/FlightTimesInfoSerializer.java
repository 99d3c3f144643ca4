/*
 * Converts FlightTimesInfo to and from a structured encoding with three elements: departure,
 * arrival and a nullable totals. Indices 0, 1 and 2 must stay consistent across the descriptor
 * order, the childSerializers array and the read and write calls, so all of them change together.
 * Reading loops over the indices the decoder returns until it signals done, and records each
 * element it sees in a bitmask that is passed to the FlightTimesInfo constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimesInfoSerializer implements GeneratedSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    public static final FlightTimesInfoSerializer INSTANCE = new FlightTimesInfoSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DepartureTimesInfoSerializer.INSTANCE, ArrivalTimesInfoSerializer.INSTANCE, BaseHandle.nullable(TotalsTimesInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Each element read sets one bit: departure sets 1, arrival sets 2 and totals sets 4. For
        // example, input holding only departure and totals ends with flags 5, and arrival stays
        // null.
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean loop = true;
        int flags = 0;
        FlightTimesInfo.DepartureTimesInfo departure = null;
        FlightTimesInfo.ArrivalTimesInfo arrival = null;
        FlightTimesInfo.TotalsTimesInfo totals = null;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        totals = (FlightTimesInfo.TotalsTimesInfo) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, TotalsTimesInfoSerializer.INSTANCE, totals);
                        flags |= 4;
                    } else {
                        arrival = (FlightTimesInfo.ArrivalTimesInfo) compositeDecoder.decodeSerializableElement(descriptor, 1, ArrivalTimesInfoSerializer.INSTANCE, arrival);
                        flags |= 2;
                    }
                } else {
                    departure = (FlightTimesInfo.DepartureTimesInfo) compositeDecoder.decodeSerializableElement(descriptor, 0, DepartureTimesInfoSerializer.INSTANCE, departure);
                    flags |= 1;
                }
            } else {
                loop = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FlightTimesInfo(flags, departure, arrival, totals);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Writes all three elements every time. Totals goes through the nullable path, so a null
        // totals is accepted.
        FlightTimesInfo flightTimesInfo = (FlightTimesInfo) value;
        SerialDescriptor descriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        elementEncoder.encodeSerializableElement(descriptor, 0, DepartureTimesInfoSerializer.INSTANCE, flightTimesInfo.departure);
        elementEncoder.encodeSerializableElement(descriptor, 1, ArrivalTimesInfoSerializer.INSTANCE, flightTimesInfo.arrival);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, TotalsTimesInfoSerializer.INSTANCE, flightTimesInfo.totals);
        elementEncoder.endStructure(descriptor);
    }

    static {
        // This block runs after INSTANCE is assigned, so the descriptor gets a non-null serializer
        // reference. Element names are added in index order.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimesInfo", INSTANCE, 3);
        pluginDescriptor.addElement("departure", false);
        pluginDescriptor.addElement("arrival", false);
        pluginDescriptor.addElement("totals", false);
        descriptor = pluginDescriptor;
    }
}
