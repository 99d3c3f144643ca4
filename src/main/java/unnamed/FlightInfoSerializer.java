/*
 * Serializes CalendarFlightInfo as a fixed eight-element structure whose element indices are
 * defined once in the descriptor built by the static block. deserialize reads elements in whatever
 * order the decoder reports them, records each seen index in a bitmask and builds the object from
 * the collected values and that mask. serialize writes elements 0 to 6 in index order and writes
 * element 7 only when needed. childSerializers, deserialize and serialize must all use the same
 * index positions as the descriptor.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightInfoSerializer implements ClassSerializer {
    public static final FlightInfoSerializer INSTANCE = new FlightInfoSerializer();
    /**
     * Set once in the static initializer; INSTANCE is assigned before that block runs, so the
     * descriptor can reference the finished serializer.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Array positions match descriptor indices: 0 id, 1 nullable codeshareId, 2 flightIata, 3
        // airlineName, 4 date, 5 departure, 6 arrival, 7 nullable identity.
        Serializer objectSerializer = BuiltinSerializers.nullable(LongSerializer.INSTANCE);
        Serializer identitySerializer = BuiltinSerializers.nullable(CalendarIdentityInfoSerializer.INSTANCE);
        return new Serializer[]{LongSerializer.INSTANCE, objectSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE, CalendarFlightPartInfoSerializer.INSTANCE, CalendarFlightPartInfoSerializer.INSTANCE, identitySerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        boolean continueParsing = true;
        CalendarFlightPartInfo arrivalValue = null;
        long id = 0;
        CalendarIdentityInfo identity = null;
        Long codeshareId = null;
        String flightIata = null;
        String airlineName = null;
        LocalDate date = null;
        CalendarFlightPartInfo departureValue = null;
        // One bit per element read, with value 1 shifted left by the index; reading only id,
        // flightIata and date gives 1 | 4 | 16 = 21.
        int fieldIndex = 0;
        while (continueParsing) {
            int field = structure.decodeElementIndex(desc);
            switch (field) {
                // The kotlinx.serialization decoder returns -1 (DECODE_DONE) once no elements
                // remain, which ends the loop.
                case -1:
                    continueParsing = false;
                    break;
                case 0:
                    id = structure.decodeLongElement(desc, 0);
                    fieldIndex |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so if the decoder reports
                    // index 1 twice the second read receives the first result.
                    codeshareId = (Long) structure.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, codeshareId);
                    fieldIndex |= 2;
                    break;
                case 2:
                    flightIata = structure.decodeStringElement(desc, 2);
                    fieldIndex |= 4;
                    break;
                case 3:
                    airlineName = structure.decodeStringElement(desc, 3);
                    fieldIndex |= 8;
                    break;
                case 4:
                    date = (LocalDate) structure.decodeSerializableElement(desc, 4, LocalDateSerializer.INSTANCE, date);
                    fieldIndex |= 16;
                    break;
                case 5:
                    departureValue = (CalendarFlightPartInfo) structure.decodeSerializableElement(desc, 5, CalendarFlightPartInfoSerializer.INSTANCE, departureValue);
                    fieldIndex |= 32;
                    break;
                case 6:
                    arrivalValue = (CalendarFlightPartInfo) structure.decodeSerializableElement(desc, 6, CalendarFlightPartInfoSerializer.INSTANCE, arrivalValue);
                    fieldIndex |= 64;
                    break;
                case 7:
                    identity = (CalendarIdentityInfo) structure.decodeNullableSerializableElement(desc, 7, CalendarIdentityInfoSerializer.INSTANCE, identity);
                    fieldIndex |= 128;
                    break;
                default:
                    // Any index other than -1 through 7 fails with UnknownFieldException.
                    throw new UnknownFieldException(field);
            }
        }
        // Called only after the loop ends, closing the structure opened by beginStructure before
        // the object is built.
        structure.endStructure(desc);

        // Elements never read keep their initial null or 0, and the seen-index mask is handed to
        // the constructor alongside them.
        return new CalendarFlightInfo(
            fieldIndex,
            id, codeshareId, flightIata, airlineName, date,
            departureValue, arrivalValue, identity
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CalendarFlightInfo str = (CalendarFlightInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        CalendarIdentityInfo identity = str.identity;
        structure.encodeLongElement(desc, 0, str.id);
        structure.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, str.codeshareId);
        structure.encodeStringElement(desc, 2, str.flightIata);
        structure.encodeStringElement(desc, 3, str.airlineName);
        structure.encodeSerializableElement(desc, 4, LocalDateSerializer.INSTANCE, str.date);
        CalendarFlightPartInfoSerializer partSer = CalendarFlightPartInfoSerializer.INSTANCE;
        structure.encodeSerializableElement(desc, 5, partSer, str.departure);
        structure.encodeSerializableElement(desc, 6, partSer, str.arrival);
        // Identity is skipped when it is null and the format does not ask for defaults, which the
        // descriptor permits because element 7 is the only one added as optional.
        if (structure.shouldEncodeElementDefault(desc, 7) || identity != null) {
            structure.encodeNullableSerializableElement(desc, 7, CalendarIdentityInfoSerializer.INSTANCE, identity);
        }
        structure.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.obletro.domain.calendar.CalendarFlightInfo", INSTANCE, 8);
        descriptor2.addElement("id", false);
        descriptor2.addElement("codeshareId", false);
        descriptor2.addElement("flightIata", false);
        descriptor2.addElement("airlineName", false);
        descriptor2.addElement("date", false);
        descriptor2.addElement("departure", false);
        descriptor2.addElement("arrival", false);
        descriptor2.addElement("identity", true);
        descriptor = descriptor2;
    }
}
