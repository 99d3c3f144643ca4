/*
 * A single shared serializer for flight stats records with seven fields in a fixed order:
 * flightId, durationMinutes, departureIata, arrivalIata, airlineName, date and codeshareId. The
 * static descriptor gives each field its index, and childSerializers, deserialize and serialize
 * all rely on those same indices. deserialize accepts fields in whatever order the decoder yields
 * them and records which ones arrived in a bitmask. serialize always writes all seven fields in
 * index order.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightInfoSerializer implements GeneratedAdapter {

    /**
     * Declared before the static block, so INSTANCE is already non-null when the descriptor is
     * built with it; static initializers run in textual order.
     */
    public static final UserFlightInfoSerializer INSTANCE = new UserFlightInfoSerializer();
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("ru.obletro.domain.user.UserFlightFullStatsFlightInfo", INSTANCE, 7);
        // The order of addField calls fixes indices 0 to 6; reordering them means changing
        // childSerializers, deserialize and serialize to match.
        generatedDescriptor.addField("flightId", false);
        generatedDescriptor.addField("durationMinutes", false);
        generatedDescriptor.addField("departureIata", false);
        generatedDescriptor.addField("arrivalIata", false);
        generatedDescriptor.addField("airlineName", false);
        generatedDescriptor.addField("date", false);
        generatedDescriptor.addField("codeshareId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialAdapter[] childSerializers() {
        LongAdapter longAdapter = LongAdapter.INSTANCE;
        // codeshareId, at index 6, is the only nullable field.
        SerialAdapter nullable = SerialAdapters.nullable(longAdapter);
        StringAdapter stringAdapter = StringAdapter.INSTANCE;
        // Array positions match descriptor indices: long, int, three strings, a date, and a
        // nullable long.
        return new SerialAdapter[]{longAdapter, IntAdapter.INSTANCE, stringAdapter, stringAdapter, stringAdapter, LocalDateAdapter.INSTANCE, nullable};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = UserFlightInfoSerializer.descriptor;
        StructureReader reader = decoder.openStructure(descriptor);
        Long codeshareId = null;
        String departureIata = null;
        String arrivalIata = null;
        String airlineName = null;
        LocalDate localDate = null;
        // Field i sets bit 1<<i; reading all seven gives 127, while only flightId and date give
        // 1|32 = 33.
        int seen = 0;
        // Fields the decoder never yields stay at 0 or null and reach FlightStatsValue together
        // with the bitmask.
        long flightId = 0;
        int durationMinutes = 0;
        boolean more = true;
        while (more) {
            int index = reader.nextIndex(descriptor);
            // nextIndex returns -1 when no fields remain, which ends the loop.
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    flightId = reader.readLong(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    durationMinutes = reader.readInt(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    departureIata = reader.readString(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    arrivalIata = reader.readString(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    airlineName = reader.readString(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The date read so far is passed as the prior value.
                    localDate = (LocalDate) reader.readSerializable(descriptor, 5, LocalDateAdapter.INSTANCE, localDate);
                    seen |= 32;
                    break;
                case 6:
                    // The nullable read lets a null codeshareId through and still marks the field
                    // as seen.
                    codeshareId = (Long) reader.readNullableSerializable(descriptor, 6, LongAdapter.INSTANCE, codeshareId);
                    seen |= 64;
                    break;
                default:
                    // Any index outside 0 to 6, other than -1, throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        reader.closeStructure(descriptor);
        return new FlightStatsValue(seen, flightId, durationMinutes, departureIata, arrivalIata, airlineName, localDate, codeshareId);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightStatsValue flightStatsValue = (FlightStatsValue) obj;
        TypeDescriptor descriptor = UserFlightInfoSerializer.descriptor;
        StructureWriter writer = encoder.openStructure(descriptor);
        writer.writeLong(descriptor, 0, flightStatsValue.flightId);
        // writeInt takes index, value and descriptor, an order unlike the other writers.
        writer.writeInt(1, flightStatsValue.durationMinutes, descriptor);
        writer.writeString(descriptor, 2, flightStatsValue.departureIata);
        writer.writeString(descriptor, 3, flightStatsValue.arrivalIata);
        writer.writeString(descriptor, 4, flightStatsValue.airlineName);
        writer.writeSerializable(descriptor, 5, LocalDateAdapter.INSTANCE, flightStatsValue.date);
        // Written through the nullable writer, so a null codeshareId is allowed.
        writer.writeNullableSerializable(descriptor, 6, LongAdapter.INSTANCE, flightStatsValue.codeshareId);
        writer.closeStructure();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
