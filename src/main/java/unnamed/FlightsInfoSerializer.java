/*
 * Serializes a one-field wrapper whose flights list is handled by an element serializer fetched
 * from the lazy holder UserFlightStatsFlights.serializers[0]. The static descriptor names that
 * single element at index 0. deserialize reads elements until the end marker, noting whether
 * flights appeared, and builds a UserFlightStatsFlights; serialize writes the list back under the
 * same index.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsInfoSerializer implements ClassSerializer {
    public static final FlightsInfoSerializer INSTANCE = new FlightsInfoSerializer();
    @NotNull
    private static final StructureDescriptor descriptor;

    static {
        GeneratedStructureDescriptor generated = new GeneratedStructureDescriptor("ru.obletro.domain.user.UserFlightStatsFlightsInfo", INSTANCE, 1);
        generated.addElement("flights", false);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The element serializer is resolved through the shared lazy holder on each call rather
        // than stored in this class.
        return new ValueSerializer[]{(ValueSerializer) UserFlightStatsFlights.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor descriptor = FlightsInfoSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] serializers = UserFlightStatsFlights.serializers;
        List flights = null;
        int running = 1;
        int seen = 0;
        while (running != 0) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    flights = (List) structure.decodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), flights);
                    // With only one element, seen can only be 0 or 1, so plain assignment does the
                    // job. If flights never appears, the list stays null and seen stays 0.
                    seen = 1;
                    break;
                default:
                    // Any index other than 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // This constructor takes the list first and the presence flag second.
        return new UserFlightStatsFlights(flights, seen);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserFlightStatsFlights info = (UserFlightStatsFlights) value;
        StructureDescriptor descriptor = FlightsInfoSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeSerializableElement(descriptor, 0, (ValueSerializer) UserFlightStatsFlights.serializers[0].getValue(), info.flights);
        structure.endStructure(descriptor);
    }
}
