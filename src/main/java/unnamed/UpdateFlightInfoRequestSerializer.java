/*
 * Serializer for UpdateFlightInfoRequest, which has fifteen nullable fields: status, departure and
 * arrival times, terminals and gates, three numeric ids, and booking and seat details. The static
 * descriptor fixes each field's index. childSerializers, deserialize and serialize all follow that
 * order, so adding or moving a field means changing all four places together. deserialize accepts
 * fields in whatever order the decoder yields them and builds a presence bitmask that goes to the
 * request constructor with the values.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateFlightInfoRequestSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor receives it as
     * its owner.
     */
    public static final UpdateFlightInfoRequestSerializer INSTANCE = new UpdateFlightInfoRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The 15 must equal the number of addElement calls below. The serial name is the class
        // identity in the format.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.UpdateFlightInfoRequest", INSTANCE, 15);
        // false marks each element as not optional. The nullable child serializers are what let
        // each value be null.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("depTime", false);
        serialDescriptor.addElement("arrTime", false);
        serialDescriptor.addElement("depTerminal", false);
        serialDescriptor.addElement("depGate", false);
        serialDescriptor.addElement("arrTerminal", false);
        serialDescriptor.addElement("arrGate", false);
        serialDescriptor.addElement("divAirportId", false);
        serialDescriptor.addElement("aircraftModelId", false);
        serialDescriptor.addElement("aircraftId", false);
        serialDescriptor.addElement("bookingCode", false);
        serialDescriptor.addElement("seatNumber", false);
        serialDescriptor.addElement("seatType", false);
        serialDescriptor.addElement("seatClass", false);
        serialDescriptor.addElement("purpose", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // By index: 0 is a nullable string, 1 and 2 nullable date-times, 3 to 6 nullable strings,
        // 7 to 9 nullable longs, and 10 to 14 nullable strings. The order must match the
        // descriptor, because the two are paired by position.
        KSerializer nullableStatus = BuiltinSerializers.getNullable(stringSerializer);
        ZonedDateTimeSerializerRef zonedDateTimeSerializerRef = ZonedDateTimeSerializerRef.INSTANCE;
        return new KSerializer[]{nullableStatus, BuiltinSerializers.getNullable(zonedDateTimeSerializerRef), BuiltinSerializers.getNullable(zonedDateTimeSerializerRef), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(LongSerializer.INSTANCE), BuiltinSerializers.getNullable(LongSerializer.INSTANCE), BuiltinSerializers.getNullable(LongSerializer.INSTANCE), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Bit i of mask is set once the element with index i has been decoded.
        boolean decoding = true;
        int mask = 0;
        String status = null;
        ZonedDateTime depTime = null;
        ZonedDateTime arrTime = null;
        String depTerminal = null;
        String depGate = null;
        String arrTerminal = null;
        String arrGate = null;
        Long divAirportId = null;
        Long aircraftModelId = null;
        Long aircraftId = null;
        String bookingCode = null;
        String seatNumber = null;
        String seatType = null;
        String seatClass = null;
        String purpose = null;
        while (decoding) {
            // The decoder may yield indices in any order or leave some out. -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The value decoded so far is passed in as the previous value, in case the
                    // same key appears again.
                    status = (String) compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                    // Each bit is 1 << index. Decoding only status and aircraftId gives mask 1 |
                    // 512 = 513.
                    mask |= 1;
                    break;
                case 1:
                    depTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(desc, 1, ZonedDateTimeSerializerRef.INSTANCE, depTime);
                    mask |= 2;
                    break;
                case 2:
                    arrTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(desc, 2, ZonedDateTimeSerializerRef.INSTANCE, arrTime);
                    mask |= 4;
                    break;
                case 3:
                    depTerminal = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, depTerminal);
                    mask |= 8;
                    break;
                case 4:
                    depGate = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, depGate);
                    mask |= 16;
                    break;
                case 5:
                    arrTerminal = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, arrTerminal);
                    mask |= 32;
                    break;
                case 6:
                    arrGate = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, arrGate);
                    mask |= 64;
                    break;
                case 7:
                    divAirportId = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, divAirportId);
                    mask |= 128;
                    break;
                case 8:
                    aircraftModelId = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, aircraftModelId);
                    mask |= 256;
                    break;
                case 9:
                    aircraftId = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 9, LongSerializer.INSTANCE, aircraftId);
                    mask |= 512;
                    break;
                case 10:
                    bookingCode = (String) compositeDecoder.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, bookingCode);
                    mask |= 1024;
                    break;
                case 11:
                    seatNumber = (String) compositeDecoder.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, seatNumber);
                    mask |= 2048;
                    break;
                case 12:
                    seatType = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, seatType);
                    mask |= 4096;
                    break;
                case 13:
                    seatClass = (String) compositeDecoder.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, seatClass);
                    mask |= 8192;
                    break;
                case 14:
                    purpose = (String) compositeDecoder.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, purpose);
                    mask |= 16384;
                    break;
                default:
                    // Any index outside 0 to 14 fails the whole decode instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Arguments follow the mask in descriptor order. A field never seen stays null with its
        // bit clear, so an empty object gives mask 0 and fifteen nulls.
        return new UpdateFlightInfoRequest(mask, status, depTime, arrTime, depTerminal, depGate, arrTerminal, arrGate, divAirportId, aircraftModelId, aircraftId, bookingCode, seatNumber, seatType, seatClass, purpose);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, Object value) {
        // An unchecked cast: a value of any other type throws ClassCastException before anything
        // is written.
        UpdateFlightInfoRequest request = (UpdateFlightInfoRequest) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every field goes through the nullable path, so a null value is accepted. The indices 0
        // to 14 must match the descriptor.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, stringSerializer, request.status);
        ZonedDateTimeSerializerRef zonedDateTimeSerializerRef = ZonedDateTimeSerializerRef.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(desc, 1, zonedDateTimeSerializerRef, request.depTime);
        compositeEncoder.encodeNullableSerializableElement(desc, 2, zonedDateTimeSerializerRef, request.arrTime);
        compositeEncoder.encodeNullableSerializableElement(desc, 3, stringSerializer, request.depTerminal);
        compositeEncoder.encodeNullableSerializableElement(desc, 4, stringSerializer, request.depGate);
        compositeEncoder.encodeNullableSerializableElement(desc, 5, stringSerializer, request.arrTerminal);
        compositeEncoder.encodeNullableSerializableElement(desc, 6, stringSerializer, request.arrGate);
        // Indices 7 to 9 share this one long serializer, just as the string fields share theirs.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(desc, 7, longSerializer, request.divAirportId);
        compositeEncoder.encodeNullableSerializableElement(desc, 8, longSerializer, request.aircraftModelId);
        compositeEncoder.encodeNullableSerializableElement(desc, 9, longSerializer, request.aircraftId);
        compositeEncoder.encodeNullableSerializableElement(desc, 10, stringSerializer, request.bookingCode);
        compositeEncoder.encodeNullableSerializableElement(desc, 11, stringSerializer, request.seatNumber);
        compositeEncoder.encodeNullableSerializableElement(desc, 12, stringSerializer, request.seatType);
        compositeEncoder.encodeNullableSerializableElement(desc, 13, stringSerializer, request.seatClass);
        compositeEncoder.encodeNullableSerializableElement(desc, 14, stringSerializer, request.purpose);
        compositeEncoder.endStructure(desc);
    }
}
