/*
 * Converts UserTripCommonConnectionResponseObj to and from kotlinx.serialization form as a
 * structure of twelve elements: three longs, eight nullable values and a non-null airport. The
 * element index ties the class together. The addElement order, the childSerializers array, the
 * deserialize cases and the serialize calls all use indices 0 to 11 in the same order, so adding
 * or moving a field means changing all four. deserialize accepts elements in any order and records
 * which ones arrived in a bit mask passed to the constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserTripConnectionSerializer implements GeneratedSerializer {
    @NotNull
    public static final UserTripConnectionSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    public UserTripConnectionSerializer() {
    }

    @NotNull
    @Override
    public KSerializer[] childSerializers() {
        // Position i must hold the serializer for element i. Entries 3 to 10 are wrapped as
        // nullable and entry 11 is not, matching the nullable and plain element calls below.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PostureSerializer.INSTANCE), FlightStatusSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeInput = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        long fromFlightID = 0L;
        long toFlightID = 0L;
        long duration = 0L;
        String risk = null;
        Float relax = null;
        String fromTerminal = null;
        String fromGate = null;
        String toTerminal = null;
        String toGate = null;
        Long mct = null;
        ShareLinkData airlineContacts = null;
        FlightStatusInfo airport = null;
        // Bit i is set when element i is read, so input holding only fromFlightID, duration and
        // mct gives 1 | 4 | 512 = 517; fields that never arrive keep 0L or null.
        int seenMask = 0;

        while(decoding) {
            // The decoder picks the order, and a repeated index is decoded again into the same
            // local.
            int index = compositeInput.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's done marker (CompositeDecoder.DECODE_DONE), which ends the
                // loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    fromFlightID = compositeInput.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    toFlightID = compositeInput.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    duration = compositeInput.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded with the earlier one available.
                    risk = (String)compositeInput.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, risk);
                    seenMask |= 8;
                    break;
                case 4:
                    relax = (Float)compositeInput.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, relax);
                    seenMask |= 16;
                    break;
                case 5:
                    fromTerminal = (String)compositeInput.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, fromTerminal);
                    seenMask |= 32;
                    break;
                case 6:
                    fromGate = (String)compositeInput.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, fromGate);
                    seenMask |= 64;
                    break;
                case 7:
                    toTerminal = (String)compositeInput.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, toTerminal);
                    seenMask |= 128;
                    break;
                case 8:
                    toGate = (String)compositeInput.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, toGate);
                    seenMask |= 256;
                    break;
                case 9:
                    mct = (Long)compositeInput.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, mct);
                    seenMask |= 512;
                    break;
                case 10:
                    airlineContacts = (ShareLinkData)compositeInput.decodeNullableSerializableElement(serialDescriptor, 10, PostureSerializer.INSTANCE, airlineContacts);
                    seenMask |= 1024;
                    break;
                case 11:
                    // airport uses the plain, non-nullable element call, matching its unwrapped
                    // entry in childSerializers.
                    airport = (FlightStatusInfo)compositeInput.decodeSerializableElement(serialDescriptor, 11, FlightStatusSerializer.INSTANCE, airport);
                    seenMask |= 2048;
                    break;
                default:
                    // Any index that is neither -1 nor in the range 0 to 11 fails the whole decode
                    // with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the done marker and closes the structure opened by
        // beginStructure.
        compositeInput.endStructure(serialDescriptor);
        // seenMask is passed along with the decoded values; a field never read keeps its default
        // here, 0L or null.
        return new UserTripCommonConnectionResponseObj(seenMask, fromFlightID, toFlightID, duration, risk, relax, fromTerminal, fromGate, toTerminal, toGate, mct, airlineContacts, airport);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        UserTripCommonConnectionResponseObj response = (UserTripCommonConnectionResponseObj) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // Every element is written in index order 0 to 11 between beginStructure and endStructure.
        compositeEncoder.encodeLongElement(serialDesc, 0, response.fromFlightID);
        compositeEncoder.encodeLongElement(serialDesc, 1, response.toFlightID);
        compositeEncoder.encodeLongElement(serialDesc, 2, response.duration);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, response.risk);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, FloatSerializer.INSTANCE, response.relax);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, response.fromTerminal);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, response.fromGate);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, response.toTerminal);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, response.toGate);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, response.mct);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, PostureSerializer.INSTANCE, response.airlineContacts);
        // airport uses the non-nullable call, mirroring its decode at index 11.
        compositeEncoder.encodeSerializableElement(serialDesc, 11, FlightStatusSerializer.INSTANCE, response.airport);
        compositeEncoder.endStructure(serialDesc);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        UserTripConnectionSerializer instance = new UserTripConnectionSerializer();
        INSTANCE = instance;
        // The last argument, 12, is the element count and must equal the number of addElement
        // calls below; the serializer instance itself is passed as the generated serializer.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.UserTripCommonConnectionResponseObj", instance, 12);
        // The false flag marks each element as not optional, and the names must follow the field
        // order of the indices.
        generatedDescriptor.addElement("fromFlightID", false);
        generatedDescriptor.addElement("toFlightID", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("risk", false);
        generatedDescriptor.addElement("relax", false);
        generatedDescriptor.addElement("fromTerminal", false);
        generatedDescriptor.addElement("fromGate", false);
        generatedDescriptor.addElement("toTerminal", false);
        generatedDescriptor.addElement("toGate", false);
        generatedDescriptor.addElement("mct", false);
        generatedDescriptor.addElement("airlineContacts", false);
        generatedDescriptor.addElement("airport", false);
        descriptor = generatedDescriptor;
    }
}
