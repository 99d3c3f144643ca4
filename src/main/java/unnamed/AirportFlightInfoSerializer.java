/*
 * Converts AirportFlightInfo objects to and from a serialized form through kotlinx.serialization.
 * One shared instance owns a thirteen-element descriptor, and the descriptor's element order fixes
 * the indices used by childSerializers, deserialize and serialize, so any change to one element
 * must be made in all four places. Decoding accepts elements in whatever order the decoder yields
 * them and records in a bit mask which ones it saw. It then hands the values and the mask to the
 * AirportFlightInfo constructor. Encoding writes the elements in index order and skips only the
 * optional one when it is null.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportFlightInfoSerializer implements GeneratedSerializer {
    public static final AirportFlightInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor's constructor takes
        // the serializer itself as an argument.
        AirportFlightInfoSerializer airportFlightInfoSerializer = new AirportFlightInfoSerializer();
        INSTANCE = airportFlightInfoSerializer;
        // The last argument, 13, is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.AirportFlightInfoResponseObj", airportFlightInfoSerializer, 13);
        // The second argument of addElement marks an element optional. Only
        // airlineDarkSquareImage, index 7, is optional here, which is why serialize may omit it.
        pluginGeneratedSerialDescriptor.addElement("scheduledTime", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("airportCode", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("cityName", false);
        pluginGeneratedSerialDescriptor.addElement("airlineSquareImage", false);
        pluginGeneratedSerialDescriptor.addElement("airlineDarkSquareImage", true);
        pluginGeneratedSerialDescriptor.addElement("scheduledDepDate", false);
        pluginGeneratedSerialDescriptor.addElement("airlineId", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("depAirportId", false);
        pluginGeneratedSerialDescriptor.addElement("arrAirportId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor order. Indices 0–1 are nullable
     * ZonedDateTime, 2–7 are nullable String, 8 is a nullable LocalDate, 9 is a plain long and
     * 10–12 are non-null String.
     */
    @Override
    public final Serializer[] childSerializers() {
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        Serializer scheduledTimeSerializer = BaseHandle.nullable(zonedDateTimeSerializer);
        Serializer timeSerializer = BaseHandle.nullable(zonedDateTimeSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{scheduledTimeSerializer, timeSerializer, BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(LocalDateSerializer.INSTANCE), LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    /**
     * All locals start at null or 0. Any element the input lacks reaches the constructor with that
     * starting value, and its bit in the mask stays clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ZonedDateTime scheduledTime = null;
        ZonedDateTime time = null;
        String code = null;
        String airportCode = null;
        String status = null;
        String cityName = null;
        String airlineSquareImage = null;
        String airlineDarkSquareImage = null;
        LocalDate scheduledDepDate = null;
        long airlineId = 0L;
        String number = null;
        String depAirportId = null;
        String arrAirportId = null;
        // Bit i is set when element i is read. For example, reading only airlineId, number,
        // depAirportId and arrAirportId gives 512 + 1024 + 2048 + 4096 = 7680.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            // The value -1 ends the structure, and any other index outside 0–12 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value for this index. If an
                    // element repeats, the later read overwrites it and the mask bit simply stays
                    // set.
                    scheduledTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, scheduledTime);
                    mask |= 1;
                    break;
                case 1:
                    time = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, time);
                    mask |= 2;
                    break;
                case 2:
                    code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, code);
                    mask |= 4;
                    break;
                case 3:
                    airportCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, airportCode);
                    mask |= 8;
                    break;
                case 4:
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                    mask |= 16;
                    break;
                case 5:
                    cityName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cityName);
                    mask |= 32;
                    break;
                case 6:
                    airlineSquareImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, airlineSquareImage);
                    mask |= 64;
                    break;
                case 7:
                    airlineDarkSquareImage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, airlineDarkSquareImage);
                    mask |= 128;
                    break;
                case 8:
                    scheduledDepDate = (LocalDate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LocalDateSerializer.INSTANCE, scheduledDepDate);
                    mask |= 256;
                    break;
                case 9:
                    // Elements 9 to 12 are decoded as non-nullable primitives, matching the plain
                    // serializers returned by childSerializers.
                    airlineId = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    number = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    depAirportId = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    arrAirportId = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has consumed every element and before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first and then the values in an order that differs from
        // the element indices: airlineId, the six strings at indices 2–7, number, depAirportId,
        // arrAirportId, then scheduledDepDate, scheduledTime and time.
        return new AirportFlightInfo(mask, airlineId, code, airportCode, status, cityName, airlineSquareImage, airlineDarkSquareImage, number, depAirportId, arrAirportId, scheduledDepDate, scheduledTime, time);
    }

    /**
     * Returns the single descriptor built once in the static initializer.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The value must be an AirportFlightInfo, or the cast throws ClassCastException. Its fields
     * are written between beginStructure and endStructure.
     */
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AirportFlightInfo info = (AirportFlightInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        ZonedDateTime scheduledTime = info.scheduledTime;
        String airlineDarkSquareImage = info.airlineDarkSquareImage;
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, zonedDateTimeSerializer, scheduledTime);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, zonedDateTimeSerializer, info.time);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, info.code);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, info.airportCode);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, info.status);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, info.cityName);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, info.airlineSquareImage);
        // The optional dark image is written only when defaults are encoded or it is set.
        if (structureEncoder.shouldEncodeDefaults() || airlineDarkSquareImage != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, airlineDarkSquareImage);
        }
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LocalDateSerializer.INSTANCE, info.scheduledDepDate);
        // Elements 9 to 12 use non-null encoders, so number, depAirportId and arrAirportId are
        // written as plain strings.
        structureEncoder.encodeLongElement(serialDescriptor, 9, info.airlineId);
        structureEncoder.encodeStringElement(serialDescriptor, 10, info.number);
        structureEncoder.encodeStringElement(serialDescriptor, 11, info.depAirportId);
        structureEncoder.encodeStringElement(serialDescriptor, 12, info.arrAirportId);
        structureEncoder.endStructure(serialDescriptor);
    }
}
