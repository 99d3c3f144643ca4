/*
 * Reads and writes a flight record of seven fields, id, duration, depCode, arrCode, airlineName,
 * date and codeshareId, as FlightStatsSummary. The static block builds the single instance and a
 * descriptor that lists those names in that order. childSerializers, deserialize and serialize all
 * use the same indices 0 to 6, so the three must change together. Only codeshareId goes through
 * the nullable element calls.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsFlightsFlightObjSerializer implements ClassSerializer {

    public static final UserStatsFlightsFlightObjSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserStatsFlightsFlightObjSerializer serializer = new UserStatsFlightsFlightObjSerializer();
        INSTANCE = serializer;
        // The count 7 matches the seven addElement calls that follow, whose order fixes each
        // field's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_flight_stats.api.response.UserStatsFlightsFlightObj", serializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("depCode", false);
        pluginGeneratedSerialDescriptor.addElement("arrCode", false);
        pluginGeneratedSerialDescriptor.addElement("airlineName", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("codeshareId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order follows the descriptor: long id, int duration, three strings, a date, then
        // codeshareId wrapped by BaseHandle.nullable.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new Serializer[]{longSerializer, IntSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE,
                BaseHandle.nullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Primitive fields start at 0 and object fields at null. A field absent from the input
        // reaches the constructor with that default, and the mask i records which fields were
        // actually read.
        boolean running = true;
        Long codeshareId = null;
        int i = 0;
        int duration = 0;
        long id = 0;
        String depCode = null;
        String arrCode = null;
        String airlineName = null;
        LocalDate localDate = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // Each field sets its own bit in i, from 1, 2, 4, 8, 16, 32 to 64 for indices
                    // 0 to 6. A record with all seven fields gives 127, and one missing only
                    // codeshareId gives 63.
                    i |= 1;
                    break;
                case 1:
                    duration = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    depCode = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    arrCode = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    airlineName = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // The current localDate is passed as the prior value for this element.
                    localDate = (LocalDate) compositeDecoder.decodeSerializableElement(serialDescriptor, 5,
                            LocalDateSerializer.INSTANCE, localDate);
                    i |= 32;
                    break;
                case 6:
                    codeshareId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6,
                            LongSerializer.INSTANCE, codeshareId);
                    i |= 64;
                    break;
                default:
                    // Any index outside -1 to 6 is rejected as an unknown field.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first, ahead of the seven values in descriptor order.
        return new FlightStatsSummary(i, id, duration, depCode, arrCode, airlineName, localDate, codeshareId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        FlightStatsSummary flightStatsSummary = (FlightStatsSummary) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        // Writing uses the same indices as reading, so each value written here comes back into the
        // same field through deserialize.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, flightStatsSummary.id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, flightStatsSummary.duration);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, flightStatsSummary.depCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, flightStatsSummary.arrCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, flightStatsSummary.airlineName);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, LocalDateSerializer.INSTANCE,
                flightStatsSummary.date);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE,
                flightStatsSummary.codeshareId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
