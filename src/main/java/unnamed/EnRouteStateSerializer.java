/*
 * Encodes and decodes an en-route flight state as a seven-element structure: departure and arrival
 * times, their optional actual times, an overdue flag, an optional terminal and an optional
 * baggage value. childSerializers lists each element's serializer by index, and the static
 * descriptor fixes the same index order and names. deserialize accepts elements in whatever order
 * the decoder yields them, records which indexes appeared in a bitmask and hands it to the
 * constructor; serialize writes elements in index order and may omit baggage.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EnRouteStateSerializer implements GeneratedFieldSerializer {
    public static final EnRouteStateSerializer INSTANCE = new EnRouteStateSerializer();
    @NotNull
    private static final TypeDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        // Array positions must match descriptor indexes 0 to 6; the nullable wrappers mark
        // elements 1, 3, 5 and 6 as accepting null.
        return new ValueSerializer[]{ZonedDateTimeSerializer.INSTANCE, BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE), ZonedDateTimeSerializer.INSTANCE, BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE), FlagSerializer.INSTANCE, BaseHandle.nullable(TextSerializer.INSTANCE), BaseHandle.nullable(TextSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bitmask of decoded indexes where bit k means element k was present; for example reading
        // elements 0, 2 and 4 gives 1 | 4 | 16 = 21.
        int seenFields = 0;
        boolean isOverdue = false;
        ZonedDateTime departureTime = null;
        ZonedDateTime realDepartureTime = null;
        ZonedDateTime arrivalTime = null;
        ZonedDateTime realArrivalTime = null;
        String arrivalTerminal = null;
        String baggage = null;
        boolean decoding = true;
        while (decoding) {
            // The decoder returns -1 when the structure has no more elements; any index above 6 is
            // rejected by the default branch.
            int index = compositeDecoder.nextElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    departureTime = (ZonedDateTime) compositeDecoder.decodeElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, departureTime);
                    seenFields |= 1;
                    break;
                case 1:
                    realDepartureTime = (ZonedDateTime) compositeDecoder.decodeNullableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, realDepartureTime);
                    seenFields |= 2;
                    break;
                case 2:
                    arrivalTime = (ZonedDateTime) compositeDecoder.decodeElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, arrivalTime);
                    seenFields |= 4;
                    break;
                case 3:
                    realArrivalTime = (ZonedDateTime) compositeDecoder.decodeNullableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, realArrivalTime);
                    seenFields |= 8;
                    break;
                case 4:
                    // The flag is decoded as a primitive boolean, so it needs no element
                    // serializer and cannot be null.
                    isOverdue = compositeDecoder.decodeBoolean(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    arrivalTerminal = (String) compositeDecoder.decodeNullableElement(serialDescriptor, 5, TextSerializer.INSTANCE, arrivalTerminal);
                    seenFields |= 32;
                    break;
                case 6:
                    baggage = (String) compositeDecoder.decodeNullableElement(serialDescriptor, 6, TextSerializer.INSTANCE, baggage);
                    seenFields |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop has consumed every element, matching the
        // beginStructure call above.
        compositeDecoder.endStructure(serialDescriptor);
        // The bitmask goes first so the constructor can tell which elements were absent from the
        // input.
        return new FlightEvent.EnRoute(seenFields, departureTime, realDepartureTime, arrivalTime, realArrivalTime, isOverdue, arrivalTerminal, baggage);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightEvent.EnRoute self = (FlightEvent.EnRoute) value;
        TypeDescriptor descriptor = this.getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor);
        EnRouteCompanion companion = FlightEvent.EnRoute.Companion;
        output.encodeElement(descriptor, 0, ZonedDateTimeSerializer.INSTANCE, self.departureTime);
        output.encodeNullableElement(descriptor, 1, ZonedDateTimeSerializer.INSTANCE, self.realDepartureTime);
        output.encodeElement(descriptor, 2, ZonedDateTimeSerializer.INSTANCE, self.arrivalTime);
        output.encodeNullableElement(descriptor, 3, ZonedDateTimeSerializer.INSTANCE, self.realArrivalTime);
        output.encodeBoolean(descriptor, 4, self.isOverdue);
        output.encodeNullableElement(descriptor, 5, TextSerializer.INSTANCE, self.arrivalTerminal);
        // Baggage is the one optional element, so a null baggage is skipped unless the encoder
        // asks for defaults to be written; every other element is always written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.baggage != null) {
            output.encodeNullableElement(descriptor, 6, TextSerializer.INSTANCE, self.baggage);
        }
        output.endStructure(descriptor);
    }

    static {
        // Seven elements in index order 0 to 6; the second argument marks optionality, and only
        // baggage is optional.
        GeneratedDescriptor sSerialDescriptor = new GeneratedDescriptor("ru.obletro.domain.flights.FlightTimelineState.EnRoute", INSTANCE, 7);
        sSerialDescriptor.addElement("departureTime", false);
        sSerialDescriptor.addElement("realDepartureTime", false);
        sSerialDescriptor.addElement("arrivalTime", false);
        sSerialDescriptor.addElement("realArrivalTime", false);
        sSerialDescriptor.addElement("isOverdue", false);
        sSerialDescriptor.addElement("arrivalTerminal", false);
        sSerialDescriptor.addElement("baggage", true);
        descriptor = sSerialDescriptor;
    }
}
