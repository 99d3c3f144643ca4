/*
 * Serializer that converts AddManualFlightRequest to and from a kotlinx.serialization structured
 * format with 22 named elements. A static descriptor fixes each element's name and index.
 * deserialize reads elements in whatever order the decoder reports them, records a presence bit
 * per index, and passes the values and the bitmask to the constructor. serialize writes all 22
 * elements in index order, and childSerializers lists the serializer for each index. The only
 * state is the static INSTANCE and descriptor, which every call shares read-only.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton serializer: every method works only from its arguments and the shared
 * descriptor, so one instance serves all callers.
 */
public final class AddManualFlightRequestSerializer implements GeneratedSerializer {
    /**
     * This must stay above the static block: static initializers run in text order, and the block
     * hands INSTANCE to the descriptor, which would otherwise receive null.
     */
    public static final AddManualFlightRequestSerializer INSTANCE = new AddManualFlightRequestSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count 22 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.AddManualFlightRequest", INSTANCE, 22);
        // The order of these calls assigns indices 0 to 21, which the deserialize cases, the
        // serialize calls and the childSerializers array all use. Moving one element means
        // changing all four places. The false argument marks the element as not optional.
        generated.addElement("aircraftModelId", false);
        generated.addElement("aircraftId", false);
        generated.addElement("airlineId", false);
        generated.addElement("depAirportId", false);
        generated.addElement("depGate", false);
        generated.addElement("depTerminal", false);
        generated.addElement("arrAirportId", false);
        generated.addElement("divAirportId", false);
        generated.addElement("arrTerminal", false);
        generated.addElement("arrGate", false);
        generated.addElement("seatClass", false);
        generated.addElement("seatNumber", false);
        generated.addElement("seatType", false);
        generated.addElement("purpose", false);
        generated.addElement("scheduledArrTime", false);
        generated.addElement("scheduledDepTime", false);
        generated.addElement("depTime", false);
        generated.addElement("arrTime", false);
        generated.addElement("number", false);
        generated.addElement("bookingCode", false);
        generated.addElement("status", false);
        generated.addElement("ownership", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Pulls elements one at a time by index until the decoder signals the end, then builds the
     * request from whatever was read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i is set once element i has been decoded. For example, reading only elements 3, 6,
        // 14, 15 and 20 gives 8+64+16384+32768+1048576 = 1097800.
        int flags = 0;
        // Elements the input never supplies keep these starting values: null for objects, and 0L
        // for the two primitive airport ids.
        Long aircraftModelId = null;
        Long aircraftId = null;
        Long airlineId = null;
        // depAirportId and arrAirportId are primitive longs, so they cannot hold null and default
        // to 0L.
        long depAirportId = 0L;
        String depGate = null;
        String depTerminal = null;
        long arrAirportId = 0L;
        Long divAirportId = null;
        String arrTerminal = null;
        String arrGate = null;
        String seatClass = null;
        String seatNumber = null;
        String seatType = null;
        String purpose = null;
        ZonedDateTime scheduledArrTime = null;
        ZonedDateTime scheduledDepTime = null;
        ZonedDateTime depTime = null;
        ZonedDateTime arrTime = null;
        String number = null;
        String bookingCode = null;
        String status = null;
        String ownership = null;

        while (reading) {
            // The decoder chooses the order, so each element is handled on its own, and the -1 end
            // marker stops the loop.
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so if an index appears
                    // twice, the decoder sees the value read the first time.
                    aircraftModelId = (Long) dec.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, aircraftModelId);
                    flags |= 1;
                    break;
                case 1:
                    aircraftId = (Long) dec.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, aircraftId);
                    flags |= 2;
                    break;
                case 2:
                    airlineId = (Long) dec.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, airlineId);
                    flags |= 4;
                    break;
                case 3:
                    // Decoded as a plain long with no null handling, unlike the three nullable ids
                    // before it.
                    depAirportId = dec.decodeLongElement(descriptor, 3);
                    flags |= 8;
                    break;
                case 4:
                    depGate = (String) dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, depGate);
                    flags |= 16;
                    break;
                case 5:
                    depTerminal = (String) dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, depTerminal);
                    flags |= 32;
                    break;
                case 6:
                    arrAirportId = dec.decodeLongElement(descriptor, 6);
                    flags |= 64;
                    break;
                case 7:
                    divAirportId = (Long) dec.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, divAirportId);
                    flags |= 128;
                    break;
                case 8:
                    arrTerminal = (String) dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, arrTerminal);
                    flags |= 256;
                    break;
                case 9:
                    arrGate = (String) dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, arrGate);
                    flags |= 512;
                    break;
                case 10:
                    seatClass = (String) dec.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, seatClass);
                    flags |= 1024;
                    break;
                case 11:
                    seatNumber = (String) dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, seatNumber);
                    flags |= 2048;
                    break;
                case 12:
                    seatType = (String) dec.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, seatType);
                    flags |= 4096;
                    break;
                case 13:
                    purpose = (String) dec.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, purpose);
                    flags |= 8192;
                    break;
                case 14:
                    // Both scheduled times use the non-nullable decode path, while depTime and
                    // arrTime at 16 and 17 accept null.
                    scheduledArrTime = (ZonedDateTime) dec.decodeSerializableElement(descriptor, 14, ZonedDateTimeSerializerRef.INSTANCE, scheduledArrTime);
                    flags |= 16384;
                    break;
                case 15:
                    scheduledDepTime = (ZonedDateTime) dec.decodeSerializableElement(descriptor, 15, ZonedDateTimeSerializerRef.INSTANCE, scheduledDepTime);
                    flags |= 32768;
                    break;
                case 16:
                    depTime = (ZonedDateTime) dec.decodeNullableSerializableElement(descriptor, 16, ZonedDateTimeSerializerRef.INSTANCE, depTime);
                    flags |= 65536;
                    break;
                case 17:
                    arrTime = (ZonedDateTime) dec.decodeNullableSerializableElement(descriptor, 17, ZonedDateTimeSerializerRef.INSTANCE, arrTime);
                    flags |= 131072;
                    break;
                case 18:
                    number = (String) dec.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, number);
                    flags |= 262144;
                    break;
                case 19:
                    bookingCode = (String) dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, bookingCode);
                    flags |= 524288;
                    break;
                case 20:
                    // status is read as a non-null string, the only String element decoded without
                    // the nullable path.
                    status = dec.decodeStringElement(descriptor, 20);
                    flags |= 1048576;
                    break;
                case 21:
                    ownership = (String) dec.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, ownership);
                    flags |= 2097152;
                    break;
                default:
                    // Any index other than -1 or 0 to 21 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure the decoder opened before the object is built. This runs only when
        // the loop ends normally.
        dec.endStructure(descriptor);
        // Argument order is the flags mask first, then the 22 values in descriptor index order.
        return new AddManualFlightRequest(flags, aircraftModelId, aircraftId, airlineId, depAirportId, depGate, depTerminal, arrAirportId, divAirportId, arrTerminal, arrGate, seatClass, seatNumber, seatType, purpose, scheduledArrTime, scheduledDepTime, depTime, arrTime, number, bookingCode, status, ownership);
    }

    /**
     * Writes every element on every call, in index order. Nullable elements go through the
     * nullable encode call, so a null value is still written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddManualFlightRequest self = (AddManualFlightRequest) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        // One serializer instance per value type is fetched once and reused for all elements of
        // that type.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        enc.encodeNullableSerializableElement(descriptor, 0, longSerializer, self.aircraftModelId);
        enc.encodeNullableSerializableElement(descriptor, 1, longSerializer, self.aircraftId);
        enc.encodeNullableSerializableElement(descriptor, 2, longSerializer, self.airlineId);
        enc.encodeLongElement(descriptor, 3, self.depAirportId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        enc.encodeNullableSerializableElement(descriptor, 4, stringSerializer, self.depGate);
        enc.encodeNullableSerializableElement(descriptor, 5, stringSerializer, self.depTerminal);
        enc.encodeLongElement(descriptor, 6, self.arrAirportId);
        enc.encodeNullableSerializableElement(descriptor, 7, longSerializer, self.divAirportId);
        enc.encodeNullableSerializableElement(descriptor, 8, stringSerializer, self.arrTerminal);
        enc.encodeNullableSerializableElement(descriptor, 9, stringSerializer, self.arrGate);
        enc.encodeNullableSerializableElement(descriptor, 10, stringSerializer, self.seatClass);
        enc.encodeNullableSerializableElement(descriptor, 11, stringSerializer, self.seatNumber);
        enc.encodeNullableSerializableElement(descriptor, 12, stringSerializer, self.seatType);
        enc.encodeNullableSerializableElement(descriptor, 13, stringSerializer, self.purpose);
        ZonedDateTimeSerializerRef dateSerializer = ZonedDateTimeSerializerRef.INSTANCE;
        // The scheduled times are written with the non-nullable call, matching how deserialize
        // reads them.
        enc.encodeSerializableElement(descriptor, 14, dateSerializer, self.scheduledArrTime);
        enc.encodeSerializableElement(descriptor, 15, dateSerializer, self.scheduledDepTime);
        enc.encodeNullableSerializableElement(descriptor, 16, dateSerializer, self.depTime);
        enc.encodeNullableSerializableElement(descriptor, 17, dateSerializer, self.arrTime);
        enc.encodeNullableSerializableElement(descriptor, 18, stringSerializer, self.number);
        enc.encodeNullableSerializableElement(descriptor, 19, stringSerializer, self.bookingCode);
        // status is written directly as a string, matching decodeStringElement on the read side.
        enc.encodeStringElement(descriptor, 20, self.status);
        enc.encodeNullableSerializableElement(descriptor, 21, stringSerializer, self.ownership);
        // Closes the structure opened by beginStructure. Encoders need this pairing to finish the
        // object.
        enc.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves element i. BaseHandle.nullable wraps exactly the indices that deserialize
        // reads through decodeNullableSerializableElement. The only unwrapped entries are 3, 6,
        // 14, 15 and 20.
        KSerializer[] serializers = new KSerializer[]{BaseHandle.nullable(LongSerializer.INSTANCE), BaseHandle.nullable(LongSerializer.INSTANCE), BaseHandle.nullable(LongSerializer.INSTANCE), LongSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BaseHandle.nullable(LongSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), ZonedDateTimeSerializerRef.INSTANCE, ZonedDateTimeSerializerRef.INSTANCE, BaseHandle.nullable(ZonedDateTimeSerializerRef.INSTANCE), BaseHandle.nullable(ZonedDateTimeSerializerRef.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE)};
        return serializers;
    }
}
