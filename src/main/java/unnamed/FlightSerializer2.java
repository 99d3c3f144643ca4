/*
 * Reads and writes flight records through eight indexed elements. The static block creates the
 * singleton and builds the descriptor once. deserialize pulls elements in whatever order the
 * decoder reports them, records each arrival as a bit in a mask, and passes that mask to the
 * record constructor. serialize writes all eight elements in index order 0 to 7. The descriptor
 * names, childSerializers, the deserialize cases and the serialize indices must all agree on the
 * same index for each field.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializer2 implements q19 {
    public static final FlightSerializer2 INSTANCE;
    @NotNull
    private static final fag descriptor;

    static {
        // The instance is created first so the descriptor built just below can be given a
        // reference to it.
        FlightSerializer2 flightSerializer2 = new FlightSerializer2();
        INSTANCE = flightSerializer2;
        // The count 8 here must equal the number of k calls that follow, one per element.
        i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.domain.user.UserStatsRecapInfo.Stats.Volume.Flight", flightSerializer2, 8);
        // Names are registered in index order 0 to 7, and every decode and encode call below
        // refers to these positions, so reordering them breaks both directions.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("iata", false);
        pluginGeneratedSerialDescriptor.k("date", false);
        pluginGeneratedSerialDescriptor.k("departureCity", false);
        pluginGeneratedSerialDescriptor.k("departureIata", false);
        pluginGeneratedSerialDescriptor.k("arrivalCity", false);
        pluginGeneratedSerialDescriptor.k("arrivalIata", false);
        pluginGeneratedSerialDescriptor.k("airlineImage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        xih stringSerializer = xih.a;
        // Position i holds the serializer for element i: cnb.a for the long id, strings for 1 and
        // 3 to 6, ZonedDateTimeSerializer for date, and a je4.q-wrapped string for airlineImage,
        // which is decoded with w and encoded with z unlike the other strings.
        return new gqa[] {
                cnb.a,
                stringSerializer,
                ZonedDateTimeSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                je4.q(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = FlightSerializer2.descriptor;
        ds3 decoderB = decoder.b(descriptor);
        // Fields start at null or zero, so any element the input never supplies reaches the
        // constructor with that default.
        ZonedDateTime time = null;
        long id = 0;
        String iata = null;
        String departureCity = null;
        String departureIata = null;
        String arrivalCity = null;
        String arrivalIata = null;
        String airlineImage = null;
        // Bit k is set when element k is read; reading only id and date gives 1 | 4 = 5, and a
        // record with all fields gives 255.
        int mode = 0;
        int reading = 1;
        // Each pass decodes the single element whose index h returns, until h signals the end.
        while (reading != 0) {
            int whatNow = decoderB.h(descriptor);
            switch (whatNow) {
                // Minus one means no elements remain, which ends the loop.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = decoderB.F(descriptor, 0);
                    mode |= 1;
                    break;
                case 1:
                    iata = decoderB.l(descriptor, 1);
                    mode |= 2;
                    break;
                case 2:
                    // The earlier time value is passed back in, so a repeated date element is
                    // decoded with the prior result available.
                    time = (ZonedDateTime) decoderB.q(descriptor, 2, ZonedDateTimeSerializer.INSTANCE, time);
                    mode |= 4;
                    break;
                case 3:
                    departureCity = decoderB.l(descriptor, 3);
                    mode |= 8;
                    break;
                case 4:
                    departureIata = decoderB.l(descriptor, 4);
                    mode |= 16;
                    break;
                case 5:
                    arrivalCity = decoderB.l(descriptor, 5);
                    mode |= 32;
                    break;
                case 6:
                    arrivalIata = decoderB.l(descriptor, 6);
                    mode |= 64;
                    break;
                case 7:
                    airlineImage = (String) decoderB.w(descriptor, 7, xih.a, airlineImage);
                    mode |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 means the input has a field this descriptor does
                    // not know, which fails the whole read.
                    throw new UnknownFieldException(whatNow);
            }
        }
        // Called after the loop so the composite decoder opened by b is finished before the record
        // is built.
        decoderB.o(descriptor);
        // Constructor order differs from element order: the mask comes first and the date comes
        // last.
        return new UserStatsRecapInfo.Stats.Volume.FlightInfo(mode, id, iata, departureCity, departureIata, arrivalCity, arrivalIata, airlineImage, time);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        UserStatsRecapInfo.Stats.Volume.FlightInfo flight = (UserStatsRecapInfo.Stats.Volume.FlightInfo) obj;
        fag descriptor = FlightSerializer2.descriptor;
        // Every element is written between b here and e at the end, in ascending index order.
        es3 compositeEncoder = encoder.b(descriptor);
        compositeEncoder.h(descriptor, 0, flight.id);
        compositeEncoder.v(descriptor, 1, flight.iata);
        compositeEncoder.m(descriptor, 2, ZonedDateTimeSerializer.INSTANCE, flight.date);
        compositeEncoder.v(descriptor, 3, flight.departureCity);
        compositeEncoder.v(descriptor, 4, flight.departureIata);
        compositeEncoder.v(descriptor, 5, flight.arrivalCity);
        compositeEncoder.v(descriptor, 6, flight.arrivalIata);
        // airlineImage goes through z with xih.a, matching the w path used to read it.
        compositeEncoder.z(descriptor, 7, xih.a, flight.airlineImage);
        compositeEncoder.e();
    }
}
