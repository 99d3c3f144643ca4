/*
 * Serializes FlightPartInfo as a five-element structure: airport, scheduled time, real time,
 * terminal and gate, in that index order. childSerializers, deserialize, serialize and the
 * descriptor built in the static block all use the same indices, so adding or moving an element
 * means changing all four together. Airport is required and non-null, while the other four go
 * through nullable wrappers of ZonedDateTimeSerializer or StringSerializer.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightPartInfoSerializer implements GeneratedSerializer {

    public static final FlightPartInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        ZonedDateTimeSerializer timeSerializer = ZonedDateTimeSerializer.INSTANCE;
        KSerializer scheduledTimeSerializer = BuiltinSerializers.getNullable(timeSerializer);
        KSerializer realTimeSerializer = BuiltinSerializers.getNullable(timeSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer terminalSerializer = BuiltinSerializers.getNullable(stringSerializer);
        KSerializer gateSerializer = BuiltinSerializers.getNullable(stringSerializer);
        // Array position is the element index, so this order must match the descriptor's
        // addElement order.
        return new KSerializer[]{AirportInfoSerializer.INSTANCE, scheduledTimeSerializer, realTimeSerializer, terminalSerializer, gateSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlightPartInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        ZonedDateTime scheduledTime = null;
        ZonedDateTime realTime = null;
        String terminal = null;
        String gate = null;
        AirportInfo airport = null;
        boolean reading = true;
        // Each element read sets its own bit, from 1 for airport up to 16 for gate; reading only
        // airport and gate, for example, leaves 17, and the mask goes to the FlightPartInfo
        // constructor with the values.
        int seenMask = 0;

        int index;
        while(reading) {
            // The loop ends when the decoder returns -1, the kotlinx DECODE_DONE marker; elements
            // may arrive in any order.
            index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                airport = (AirportInfo)composite.decodeSerializableElement(descriptor, 0, AirportInfoSerializer.INSTANCE, airport);
                seenMask |= 1;
                break;
            case 1:
                scheduledTime = (ZonedDateTime)composite.decodeNullableSerializableElement(descriptor, 1, ZonedDateTimeSerializer.INSTANCE, scheduledTime);
                seenMask |= 2;
                break;
            case 2:
                realTime = (ZonedDateTime)composite.decodeNullableSerializableElement(descriptor, 2, ZonedDateTimeSerializer.INSTANCE, realTime);
                seenMask |= 4;
                break;
            case 3:
                terminal = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, terminal);
                seenMask |= 8;
                break;
            case 4:
                gate = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, gate);
                seenMask |= 16;
                break;
            default:
                // Any index beyond 4 fails the whole decode with UnknownFieldException rather than
                // being skipped.
                throw new UnknownFieldException(index);
            }
        }

        // endStructure is called only after the loop ends, so the decoder finishes the structure
        // before the result object is built.
        composite.endStructure(descriptor);
        return new FlightPartInfo(seenMask, airport, scheduledTime, realTime, terminal, gate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightPartInfo value2 = (FlightPartInfo)value;
        SerialDescriptor descriptor = FlightPartInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All five elements are written on every call, nulls included, so nothing is left out as a
        // default.
        composite.encodeSerializableElement(descriptor, 0, AirportInfoSerializer.INSTANCE, value2.airport);
        ZonedDateTimeSerializer timeSerializer = ZonedDateTimeSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 1, timeSerializer, value2.scheduledTime);
        composite.encodeNullableSerializableElement(descriptor, 2, timeSerializer, value2.realTime);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value2.terminal);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value2.gate);
        composite.endStructure(descriptor);
    }

    static {
        FlightPartInfoSerializer serializer = new FlightPartInfoSerializer();
        INSTANCE = serializer;
        // The descriptor is built once when the class initializes, with five elements and none of
        // them marked optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.base.FlightPartInfoImpl", serializer, 5);
        generatedDescriptor.addElement("airport", false);
        generatedDescriptor.addElement("scheduledTime", false);
        generatedDescriptor.addElement("realTime", false);
        generatedDescriptor.addElement("terminal", false);
        generatedDescriptor.addElement("gate", false);
        descriptor = generatedDescriptor;
    }
}
