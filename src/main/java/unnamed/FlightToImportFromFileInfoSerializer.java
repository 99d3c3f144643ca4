/*
 * kotlinx.serialization serializer for FlightToImportFromFileInfo. A single shared instance builds
 * a nine-element descriptor at class load; childSerializers, deserialize and serialize all use the
 * same index order: id, code, airline, two airports, then departure date and time and arrival date
 * and time. The last four are nullable. Decoding loops over element indices in whatever order the
 * decoder reports them and records each one seen in a bitmask. That mask is passed to the
 * constructor with the values.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightToImportFromFileInfoSerializer implements ClassSerializer {
    /**
     * The instance is created before the descriptor because the descriptor holds a reference to it
     * as its serializer.
     */
    public static final FlightToImportFromFileInfoSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightToImportFromFileInfoSerializer flightToImportFromFileInfoSerializer = new FlightToImportFromFileInfoSerializer();
        instance = flightToImportFromFileInfoSerializer;
        // The serial name and the element count of 9 must stay in step with the addElement calls
        // below and with the index switch in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightToImportFromFileInfo", flightToImportFromFileInfoSerializer, 9);
        // false marks each element as not optional, so each one is expected to be present in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("airline", false);
        pluginGeneratedSerialDescriptor.addElement("departureAirport", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalAirport", false);
        pluginGeneratedSerialDescriptor.addElement("departureDate", false);
        pluginGeneratedSerialDescriptor.addElement("departureTime", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalDate", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalTime", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
        Serializer wrapForSerialization = BaseHandle.wrapForSerialization(localDateSerializer);
        LocalTimeSerializer localTimeSerializer = LocalTimeSerializer.INSTANCE;
        // Array order must match the element indices: Long for 0, String for 1, the airline for 2,
        // the airport serializer twice for 3 and 4, and the wrapped date/time serializers for 5 to
        // 8, matching their nullable encoding.
        return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BriefAirlineInfoSerializer.instance, AirportInfoSerializer.INSTANCE, AirportInfoSerializer.INSTANCE, wrapForSerialization, BaseHandle.wrapForSerialization(localTimeSerializer), BaseHandle.wrapForSerialization(localDateSerializer), BaseHandle.wrapForSerialization(localTimeSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LocalTime departureTime = null;
        long id = 0L;
        LocalDate arrivalDate = null;
        LocalTime arrivalTime = null;
        String code = null;
        Airline airline = null;
        AirportInfo departureAirport = null;
        AirportInfo arrivalAirport = null;
        LocalDate departureDate = null;
        // The loop ends only when the decoder reports -1, so elements may arrive in any order.
        boolean z = true;
        // One bit per element index: 1 << index. If only id and code arrive, the mask is 1|2 = 3;
        // if all nine arrive, it is 511.
        int decodedMask = 0;
        while (z) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1:
                    z = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    decodedMask |= 1;
                    continue;
                case 1:
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    decodedMask |= 2;
                    continue;
                case 2:
                    // The previous value is passed back in, so if an index repeats, the decoder
                    // may merge into the earlier result instead of starting fresh.
                    airline = (Airline) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, BriefAirlineInfoSerializer.instance, airline);
                    decodedMask |= 4;
                    continue;
                case 3:
                    departureAirport = (AirportInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, AirportInfoSerializer.INSTANCE, departureAirport);
                    decodedMask |= 8;
                    continue;
                case 4:
                    arrivalAirport = (AirportInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, AirportInfoSerializer.INSTANCE, arrivalAirport);
                    decodedMask |= 16;
                    continue;
                case 5:
                    departureDate = (LocalDate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LocalDateSerializer.INSTANCE, departureDate);
                    decodedMask |= 32;
                    continue;
                case 6:
                    departureTime = (LocalTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LocalTimeSerializer.INSTANCE, departureTime);
                    decodedMask |= 64;
                    continue;
                case 7:
                    arrivalDate = (LocalDate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LocalDateSerializer.INSTANCE, arrivalDate);
                    decodedMask |= 128;
                    continue;
                case 8:
                    arrivalTime = (LocalTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LocalTimeSerializer.INSTANCE, arrivalTime);
                    decodedMask |= 256;
                    continue;
                default:
                    // Any index beyond 8 fails the whole decode with the offending index.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields never seen keep their defaults (0 for id, null for the rest); the mask lets the
        // constructor tell a missing field from a decoded one.
        return new FlightToImportFromFileInfo(decodedMask, id, code, airline, departureAirport, arrivalAirport, departureDate, departureTime, arrivalDate, arrivalTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightToImportFromFileInfo value = (FlightToImportFromFileInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written, always in index order; the last four go through the nullable
        // path, so null dates and times are written as null.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, value.id);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.code);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, BriefAirlineInfoSerializer.instance, value.airline);
        AirportInfoSerializer airportInfoSerializer = AirportInfoSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, airportInfoSerializer, value.departureAirport);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, airportInfoSerializer, value.arrivalAirport);
        LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, localDateSerializer, value.departureDate);
        LocalTimeSerializer localTimeSerializer = LocalTimeSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, localTimeSerializer, value.departureTime);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, localDateSerializer, value.arrivalDate);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, localTimeSerializer, value.arrivalTime);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
