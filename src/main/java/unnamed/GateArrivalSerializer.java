/*
 * Serializes and deserializes a gate-arrival timeline entry as a seven-element structure with
 * kotlinx.serialization. The static descriptor fixes element names and indices 0–6, and
 * childSerializers supplies the matching serializers. deserialize and serialize walk the same
 * indices, so all three must stay in step whenever an element is added or reordered. Start and end
 * times are required; the real times, gate and baggage may be null, and isOverdue is the only
 * optional element.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GateArrivalSerializer implements GeneratedSerializer {
    public static final GateArrivalSerializer INSTANCE = new GateArrivalSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the addElement calls below. The second argument marks
        // whether an element may be absent from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.GateArrival", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("realStartTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("realEndTime", false);
        pluginGeneratedSerialDescriptor.addElement("isOverdue", true);
        pluginGeneratedSerialDescriptor.addElement("arrivalGate", false);
        pluginGeneratedSerialDescriptor.addElement("baggage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Array order follows the element indices: 0 and 2 are plain date-times, 1 and 3 nullable
        // date-times, 4 a boolean, and 5 and 6 nullable strings.
        return new KSerializer[]{zonedDateTimeSerializer, BaseHandle.nullable(zonedDateTimeSerializer), zonedDateTimeSerializer, BaseHandle.nullable(zonedDateTimeSerializer), BooleanSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GateArrivalSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int mask = 0;
        boolean isOverdue = false;
        ZonedDateTime startTime = null;
        ZonedDateTime realStartTime = null;
        ZonedDateTime endTime = null;
        ZonedDateTime realEndTime = null;
        String arrivalGate = null;
        String baggage = null;
        boolean reading = true;
        // Elements are read in whatever order the decoder reports until it returns -1. Any index
        // outside 0–6 throws UnknownFieldException.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    startTime = (ZonedDateTime) compositeDecoder.decodeSerializableElement(descriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                    // Reading element n sets bit 1 << n in mask. For input with every element
                    // except isOverdue, mask ends as 1+2+4+8+32+64 = 111, and it is passed to the
                    // GateArrival constructor along with the values.
                    mask |= 1;
                    continue;
                case 1:
                    realStartTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ZonedDateTimeSerializer.INSTANCE, realStartTime);
                    mask |= 2;
                    continue;
                case 2:
                    endTime = (ZonedDateTime) compositeDecoder.decodeSerializableElement(descriptor, 2, ZonedDateTimeSerializer.INSTANCE, endTime);
                    mask |= 4;
                    continue;
                case 3:
                    realEndTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, ZonedDateTimeSerializer.INSTANCE, realEndTime);
                    mask |= 8;
                    continue;
                case 4:
                    isOverdue = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    arrivalGate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, arrivalGate);
                    mask |= 32;
                    continue;
                case 6:
                    baggage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, baggage);
                    mask |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Elements never seen keep their initial values: null for objects and false for isOverdue.
        return new FlightEvent.GateArrival(mask, startTime, realStartTime, endTime, realEndTime, isOverdue, arrivalGate, baggage);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightEvent.GateArrival value = (FlightEvent.GateArrival) obj;
        SerialDescriptor descriptor = GateArrivalSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ResultSerializers resultSerializers = FlightEvent.GateArrival.Companion;
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Elements are written in index order: plain for the required times and nullable for the
        // rest.
        compositeEncoder.encodeSerializableElement(descriptor, 0, zonedDateTimeSerializer, value.startTime);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, zonedDateTimeSerializer, value.realStartTime);
        compositeEncoder.encodeSerializableElement(descriptor, 2, zonedDateTimeSerializer, value.endTime);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, zonedDateTimeSerializer, value.realEndTime);
        // isOverdue is written only when it is true or when compositeEncoder.B() returns true.
        // When read back, a missing element leaves isOverdue false and bit 16 of the mask clear.
        if (compositeEncoder.B() || value.isOverdue) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.isOverdue);
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.arrivalGate);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.baggage);
        compositeEncoder.e();
    }
}
