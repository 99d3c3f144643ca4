/*
 * Serializes and deserializes AirportFlightsTableInfo as a structure with two list elements,
 * arrivals at index 0 and departures at index 1. Both directions take each element's serializer
 * from AirportFlightsTableInfo.SERIALIZERS through getValue(). Decoding reads element indices in
 * whatever order the decoder yields them until it returns -1, then builds the object with a bit
 * mask of the fields seen. Encoding always writes both elements in index order and then closes the
 * structure.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportFlightsTableInfoSerializer implements q19 {
    public static final AirportFlightsTableInfoSerializer INSTANCE = new AirportFlightsTableInfoSerializer();
    @NotNull
    private static final fag descriptor;

    static {
        // The order of the k calls fixes the element indices: "arrivals" becomes 0 and
        // "departures" becomes 1, matching the branches in deserialize and the writes in
        // serialize.
        i8e generatedDescriptor = new i8e(
                "ru.obletro.domain.flights.AirportFlightsTableInfo", INSTANCE, 2);
        generatedDescriptor.k("arrivals", false);
        generatedDescriptor.k("departures", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        // Bit 1 marks arrivals as read and bit 2 marks departures; both present gives 3, only
        // departures gives 2. The constructor receives this mask along with the values.
        int bitMask = 0;
        fag serialDescriptor = AirportFlightsTableInfoSerializer.descriptor;
        ds3 compositeDecoder = decoder.b(serialDescriptor);
        l1b[] serializers = AirportFlightsTableInfo.SERIALIZERS;
        List arrivals = null;
        boolean reading = true;
        List departures = null;
        while(reading) {
            // An index of -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = compositeDecoder.h(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // The current value is passed back in, so a repeated index hands the decoder what
                // was read before.
                arrivals = (List)compositeDecoder.q(serialDescriptor, 0, (gqa) serializers[0].getValue(), arrivals);
                bitMask |= 1;
            }
            else if(index == 1) {
                departures = (List)compositeDecoder.q(serialDescriptor, 1, (gqa) serializers[1].getValue(), departures);
                bitMask |= 2;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is ended only after the loop finishes, so every element has been consumed
        // by then.
        compositeDecoder.o(serialDescriptor);
        return new AirportFlightsTableInfo(bitMask, arrivals, departures);
    }

    @Override
    public final fag getDescriptor() {
        return AirportFlightsTableInfoSerializer.descriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        l1b[] serializers = AirportFlightsTableInfo.SERIALIZERS;
        return new gqa[]{(gqa)serializers[0].getValue(), (gqa)serializers[1].getValue()};
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        AirportFlightsTableInfo info = (AirportFlightsTableInfo)value;
        fag serialDescriptor = AirportFlightsTableInfoSerializer.descriptor;
        es3 compositeEncoder = encoder.b(serialDescriptor);
        l1b[] serializers = AirportFlightsTableInfo.SERIALIZERS;
        compositeEncoder.m(serialDescriptor, 0, (gqa) serializers[0].getValue(), info.arrivals);
        compositeEncoder.m(serialDescriptor, 1, (gqa) serializers[1].getValue(), info.departures);
        // The structure is closed after both elements, even if a list is null.
        compositeEncoder.e();
    }
}
