/*
 * Converts DivertedAirportInfo to and from any kotlinx serialization format. The static block
 * builds a descriptor with two fields, cityChanged at index 0 and airport at index 1, and every
 * method works from it. Decoding takes fields in whatever order the decoder gives their indexes
 * and records in a bit mask which ones arrived. That mask goes to the constructor with the values.
 * Encoding writes both fields in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DivertedAirportInfoSerializer implements q19 {
    public static final DivertedAirportInfoSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    static {
        DivertedAirportInfoSerializer divertedAirportInfoSerializer = new DivertedAirportInfoSerializer();
        INSTANCE = divertedAirportInfoSerializer;
        i8e generatedDescriptor;
        // The serial name and the field count of 2 must agree with the indexes used in deserialize
        // and serialize.
        descriptor = (generatedDescriptor = new i8e(
                "ru.obletro.domain.flights.DivertedAirportInfo",
                divertedAirportInfoSerializer, 2));
        generatedDescriptor.k("cityChanged", false);
        generatedDescriptor.k("airport", false);
    }

    @Override
    public final gqa[] childSerializers() {
        gqa airportSerializer = je4.q(AirportInfoSerializer.INSTANCE);
        // Entries follow field index order: ec2.a for cityChanged, then the airport serializer
        // wrapped by je4.q.
        return new gqa[] { ec2.a, airportSerializer };
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = DivertedAirportInfoSerializer.descriptor;
        ds3 compositeDecoder = decoder.b(descriptor);
        AirportInfo airport = null;
        boolean reading = true;
        boolean cityChanged = false;
        // Bit 1 marks cityChanged and bit 2 marks airport; e.g. input holding only airport leaves
        // seenMask at 2, and that value is passed to the constructor.
        int seenMask = 0;
        while (reading) {
            int fieldIndex = compositeDecoder.h(descriptor);
            switch (fieldIndex) {
                // An index of -1 ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    cityChanged = compositeDecoder.A(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The airport decoded so far is passed back in along with its serializer.
                    airport = (AirportInfo) compositeDecoder.w(descriptor, 1, AirportInfoSerializer.INSTANCE, airport);
                    seenMask |= 2;
                    break;
                default:
                    // Any other index is a field the descriptor does not define, so decoding
                    // fails.
                    throw new UnknownFieldException(fieldIndex);
            }
        }
        compositeDecoder.o(descriptor);
        DivertedAirportInfo result = new DivertedAirportInfo(seenMask, cityChanged, airport);
        return result;
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        DivertedAirportInfo value = (DivertedAirportInfo) obj;
        fag serialDesc = descriptor;
        es3 output = encoder.b(serialDesc);
        output.l(serialDesc, 0, value.cityChanged);
        output.z(serialDesc, 1, AirportInfoSerializer.INSTANCE, value.airport);
        output.e();
    }
}
