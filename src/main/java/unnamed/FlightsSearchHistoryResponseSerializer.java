/*
 * kotlinx.serialization serializer for GetFlightsSearchHistoryResponseObj, which has eight
 * elements: four strings, an optional string, a Long id and two SearchHistoryPart values. The
 * static descriptor fixes element names and indices, and childSerializers, deserialize and
 * serialize must all follow the same 0–7 order. Decoding collects values by index along with a
 * bitmask of the elements that appeared, then hands both to the constructor. Encoding writes every
 * element in index order, except that index 4 may be left out.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsSearchHistoryResponseSerializer implements q19 {
    /**
     * Single shared instance, which the descriptor refers back to.
     */
    public static final FlightsSearchHistoryResponseSerializer INSTANCE = new FlightsSearchHistoryResponseSerializer();
    @NotNull
    private static final fag descriptor;

    static {
        i8e serialDescriptor = new i8e("ru.obletro.i_flights.api.response.GetFlightsSearchHistoryResponseObj", INSTANCE, 8);
        // The boolean marks whether an element may be absent. Only airlineDarkSquareImage, at
        // index 4, passes true.
        serialDescriptor.k("number", false);
        serialDescriptor.k("airlineCode", false);
        serialDescriptor.k("airlineName", false);
        serialDescriptor.k("airlineSquareImage", false);
        serialDescriptor.k("airlineDarkSquareImage", true);
        serialDescriptor.k("airlineId", false);
        serialDescriptor.k("depAirport", false);
        serialDescriptor.k("arrAirport", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Each entry goes through je4.q, and its array position must equal the element index: the
        // Long serializer sits at 5 and SearchHistoryPartSerializer at 6 and 7.
        xih stringSerializer = xih.a;
        gqa numberSerializer = je4.q(stringSerializer);
        gqa airlineCodeSerializer = je4.q(stringSerializer);
        gqa airlineNameSerializer = je4.q(stringSerializer);
        gqa squareImageSerializer = je4.q(stringSerializer);
        gqa darkSquareImageSerializer = je4.q(stringSerializer);
        gqa airlineIdSerializer = je4.q(cnb.a);
        SearchHistoryPartSerializer partSerializer = SearchHistoryPartSerializer.INSTANCE;
        return new gqa[]{numberSerializer, airlineCodeSerializer, airlineNameSerializer, squareImageSerializer,
                darkSquareImageSerializer, airlineIdSerializer, je4.q(partSerializer), je4.q(partSerializer)};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = FlightsSearchHistoryResponseSerializer.descriptor;
        ds3 composite = decoder.b(descriptor);
        // Bit n of mask is set when element n is read. For example, reading only number and
        // airlineId gives 1 | 0x20 = 0x21.
        int mask = 0;
        String number = null;
        String airlineCode = null;
        String airlineName = null;
        String airlineSquareImage = null;
        String airlineDarkSquareImage = null;
        Long airlineId = null;
        SearchHistoryPart depAirport = null;
        SearchHistoryPart arrAirport = null;
        int readMore = 1;
        while (readMore != 0) {
            // The index from composite.h drives the switch, and -1 ends the loop. Each case stands
            // alone, so the order in which indices arrive does not matter here.
            int index = composite.h(descriptor);
            switch (index) {
                case -1:
                    readMore = 0;
                    continue;
                case 0:
                    // The value held so far is passed as the last argument whenever the same index
                    // appears again.
                    number = (String) composite.w(descriptor, 0, xih.a, number);
                    mask |= 1;
                    continue;
                case 1:
                    airlineCode = (String) composite.w(descriptor, 1, xih.a, airlineCode);
                    mask |= 2;
                    continue;
                case 2:
                    airlineName = (String) composite.w(descriptor, 2, xih.a, airlineName);
                    mask |= 4;
                    continue;
                case 3:
                    airlineSquareImage = (String) composite.w(descriptor, 3, xih.a, airlineSquareImage);
                    mask |= 8;
                    continue;
                case 4:
                    airlineDarkSquareImage = (String) composite.w(descriptor, 4, xih.a, airlineDarkSquareImage);
                    mask |= 0x10;
                    continue;
                case 5:
                    airlineId = (Long) composite.w(descriptor, 5, cnb.a, airlineId);
                    mask |= 0x20;
                    continue;
                case 6:
                    depAirport = (SearchHistoryPart) composite.w(descriptor, 6, SearchHistoryPartSerializer.INSTANCE, depAirport);
                    mask |= 0x40;
                    continue;
                case 7:
                    arrAirport = (SearchHistoryPart) composite.w(descriptor, 7, SearchHistoryPartSerializer.INSTANCE, arrAirport);
                    mask |= 0x80;
                    continue;
                // Any index outside 0–7 aborts decoding with an UnknownFieldException carrying
                // that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called once, after the loop has seen -1 and before the object is built.
        composite.o(descriptor);
        // Elements that were never read stay null, and their bits stay clear in mask.
        return new GetFlightsSearchHistoryResponseObj(mask, number, airlineCode, airlineName, airlineSquareImage,
                airlineDarkSquareImage, airlineId, depAirport, arrAirport);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        GetFlightsSearchHistoryResponseObj response = (GetFlightsSearchHistoryResponseObj) value;
        fag descriptor = FlightsSearchHistoryResponseSerializer.descriptor;
        es3 composite = encoder.b(descriptor);
        xih stringSerializer = xih.a;
        String number = response.number;
        // Index 4 is skipped only when darkSquareImage is null and composite.B() returns false;
        // either condition alone causes it to be written.
        String darkSquareImage = response.airlineDarkSquareImage;
        composite.z(descriptor, 0, stringSerializer, number);
        composite.z(descriptor, 1, stringSerializer, response.airlineCode);
        composite.z(descriptor, 2, stringSerializer, response.airlineName);
        composite.z(descriptor, 3, stringSerializer, response.airlineSquareImage);
        // Optional element: written only when non-default
        if (composite.B() || darkSquareImage != null) {
            composite.z(descriptor, 4, stringSerializer, darkSquareImage);
        }
        composite.z(descriptor, 5, cnb.a, response.airlineId);
        SearchHistoryPartSerializer partSerializer = SearchHistoryPartSerializer.INSTANCE;
        composite.z(descriptor, 6, partSerializer, response.depAirport);
        composite.z(descriptor, 7, partSerializer, response.arrAirport);
        // Closes the structure after index 7, so a new element needs its own z call placed before
        // this line.
        composite.e();
    }
}
