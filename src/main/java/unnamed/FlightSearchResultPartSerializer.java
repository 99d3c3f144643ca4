/*
 * Reads and writes a flight result part as a structured object of eight indexed fields, using the
 * serialization library's composite decoder and encoder. The static block creates the single
 * instance and its descriptor, naming the fields in index order. childSerializers lists one
 * serializer per index in that same order, so the descriptor, that array and both switch-style
 * bodies must change together. Decoding loops over field indices and records each one seen in a
 * bit mask that goes to the FlightSearchResultPart constructor; encoding writes the fields in
 * index order.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSearchResultPartSerializer implements GeneratedSerializer {

    public static final FlightSearchResultPartSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightSearchResultPartSerializer flightSearchResultPartSerializer = new FlightSearchResultPartSerializer();
        instance = flightSearchResultPartSerializer;
        // The count 8 must match the number of k calls below, and each field's index is its
        // position among those calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightSearchResultPartInto", flightSearchResultPartSerializer, 8);
        pluginGeneratedSerialDescriptor.k("airportIata", false);
        pluginGeneratedSerialDescriptor.k("cityName", false);
        pluginGeneratedSerialDescriptor.k("time", false);
        // realTime is the only field flagged true here, and serialize writes it only when it is
        // non-null or composite.B() returns true.
        pluginGeneratedSerialDescriptor.k("realTime", true);
        pluginGeneratedSerialDescriptor.k("date", false);
        pluginGeneratedSerialDescriptor.k("countryFlag", false);
        pluginGeneratedSerialDescriptor.k("terminal", false);
        pluginGeneratedSerialDescriptor.k("gate", false);
        descriptor = pluginGeneratedSerialDescriptor;

    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.a;
        // Indices 3, 6 and 7 are wrapped by BaseHandle.wrapForSerialization, matching the fields
        // that deserialize reads through w and serialize writes through z.
        return new KSerializer[]{stringSerializer, stringSerializer, zonedDateTimeSerializer, BaseHandle.wrapForSerialization(zonedDateTimeSerializer), LocalDateSerializer.a, stringSerializer, BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.b(serialDescriptor);
        // Bit i is set when field i is decoded; for example, reading only fields 0, 2 and 4 gives
        // 1 | 4 | 16 = 21.
        int seenMask = 0;
        String airportIata = null;
        String cityName = null;
        ZonedDateTime time = null;
        ZonedDateTime realTime = null;
        LocalDate date = null;
        String countryFlag = null;
        String terminal = null;
        String gate = null;
        boolean reading = true;
        while (reading) {
            // The returned index picks the field to read; -1 ends the loop, and any index above 7
            // throws UnknownFieldException.
            int h = composite.h(serialDescriptor);
            switch (h) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    airportIata = composite.l(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    cityName = composite.l(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    time = (ZonedDateTime) composite.q(serialDescriptor, 2, ZonedDateTimeSerializer.a, time);
                    seenMask |= 4;
                    break;
                case 3:
                    // w is used for the wrapped fields 3, 6 and 7, while q reads the unwrapped
                    // time and date values.
                    realTime = (ZonedDateTime) composite.w(serialDescriptor, 3, ZonedDateTimeSerializer.a, realTime);
                    seenMask |= 8;
                    break;
                case 4:
                    date = (LocalDate) composite.q(serialDescriptor, 4, LocalDateSerializer.a, date);
                    seenMask |= 16;
                    break;
                case 5:
                    countryFlag = composite.l(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    terminal = (String) composite.w(serialDescriptor, 6, StringSerializer.a, terminal);
                    seenMask |= 64;
                    break;
                case 7:
                    gate = (String) composite.w(serialDescriptor, 7, StringSerializer.a, gate);
                    seenMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(h);
            }
        }
        // o is called with the same descriptor that was passed to b when decoding began.
        composite.o(serialDescriptor);
        // The constructor receives the mask along with every local, including null for any field
        // that never appeared.
        return new FlightSearchResultPart(seenMask, airportIata, cityName, time, realTime, date, countryFlag, terminal, gate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightSearchResultPart flightSearchResultPart = (FlightSearchResultPart) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.b(serialDescriptor);
        ZonedDateTime zonedDateTime = flightSearchResultPart.realTime;
        composite.v(serialDescriptor, 0, flightSearchResultPart.airportIata);
        composite.v(serialDescriptor, 1, flightSearchResultPart.cityName);
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.a;
        composite.m(serialDescriptor, 2, zonedDateTimeSerializer, flightSearchResultPart.time);
        // realTime is skipped when null unless B() returns true, which pairs with its true flag in
        // the descriptor.
        if (composite.B() || zonedDateTime != null) {
            composite.z(serialDescriptor, 3, zonedDateTimeSerializer, zonedDateTime);
        }
        composite.m(serialDescriptor, 4, LocalDateSerializer.a, flightSearchResultPart.date);
        composite.v(serialDescriptor, 5, flightSearchResultPart.countryFlag);
        StringSerializer stringSerializer = StringSerializer.a;
        // terminal and gate go through z unconditionally, even when null, unlike realTime.
        composite.z(serialDescriptor, 6, stringSerializer, flightSearchResultPart.terminal);
        composite.z(serialDescriptor, 7, stringSerializer, flightSearchResultPart.gate);
        composite.e();
    }
}
